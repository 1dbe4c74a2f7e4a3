/*
 * Presenter for the entrust screen whose create and destroy lifecycle hooks are empty, so it keeps
 * no fields and does no work beyond what BasePresenter provides.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.frame.BasePresenter;

import javax.inject.Inject;

public class CustomerEntrustPresenter extends BasePresenter<CustomerEntrustContract.View> implements CustomerEntrustContract.Presenter {


    @Inject
    public CustomerEntrustPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyFragment() {
    }

}
