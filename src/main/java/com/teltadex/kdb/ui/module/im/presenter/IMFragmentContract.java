/*
 * Pairs an empty view with a presenter whose one operation switches IM notification handling on or
 * off.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface IMFragmentContract {
    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {
        void changeNotifacation(boolean isOpen);
    }
}
