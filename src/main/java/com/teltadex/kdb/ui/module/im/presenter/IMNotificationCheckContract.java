/*
 * Declares an empty view and presenter pair for the notification permission check.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface IMNotificationCheckContract {
    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {
    }
}
