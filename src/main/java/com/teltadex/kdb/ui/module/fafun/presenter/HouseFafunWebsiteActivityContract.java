/*
 * Pairs a presenter with no methods with a View that receives a list of tab names and a list of
 * Fragment pages to show.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

import java.util.List;

public class HouseFafunWebsiteActivityContract {

    interface Presenter extends IPresenter<View> {

    }

    public interface View extends BaseView {

        void showWebsiteList(List<String> tabItemName, List<Fragment> fragmentList);
    }
}
