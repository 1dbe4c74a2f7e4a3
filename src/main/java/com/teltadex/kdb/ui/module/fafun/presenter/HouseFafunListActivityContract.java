/*
 * Declares the contract for a house list screen, whose view receives tab titles, matching
 * fragments and a city id to show.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

import java.util.List;

public class HouseFafunListActivityContract {
    public interface View extends BaseView {

        void showHouseList(List<String> titleList, List<Fragment> fragmentList, int cityId);
    }

    interface Presenter extends IPresenter<View> {

    }
}
