/*
 * Splash contract: the view can open either the main screen or the shortcut login screen; the
 * presenter adds nothing to the base contract.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface SplashCtract {

    interface View extends BaseView {
        void navigateToMainActivity();
        void navigatetoLogingShortcut();
    }

    interface Presenter extends IPresenter<View> {

    }
}
