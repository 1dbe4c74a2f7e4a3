/*
 * Pairs the house-choice list screen's presenter with its view, whose single callback receives tab
 * titles, the matching fragments and the starting case type.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

import java.util.List;

public class HouseChoiceListActivityContract {
    interface Presenter extends IPresenter<View> {

    }

    public interface View extends BaseView {
        void showHouseList(List<String> titles, List<Fragment> fragments, int caseType);
    }
}
