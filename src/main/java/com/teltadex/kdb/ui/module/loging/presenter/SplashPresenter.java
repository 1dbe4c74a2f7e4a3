/*
 * On creation the presenter always sends the view to the shortcut login screen; nothing here calls
 * the main-screen route in its contract.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.frame.BasePresenter;

import javax.inject.Inject;

/**
 * 欢迎页presenter
 */
public class SplashPresenter extends BasePresenter<SplashCtract.View> implements SplashCtract.Presenter {

    @Inject
    public SplashPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        getView().navigatetoLogingShortcut();
    }
}
