/*
 * Presenter bound to RechargeAnbiContract.View, with an injectable no-argument constructor. Its
 * ON_CREATE lifecycle hook and its private helper have empty bodies, so it adds no behaviour of
 * its own on top of BasePresenter.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class RechargeAnbiPresenter extends BasePresenter<RechargeAnbiContract.View> implements RechargeAnbiContract.Presenter {

    @Inject
    public RechargeAnbiPresenter() {

    }

    @SuppressWarnings("WeakerAccess")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {



    }


    private void getRechargeCoin() {

    }

}
