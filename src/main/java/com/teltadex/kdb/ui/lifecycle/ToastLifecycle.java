/*
 * Cancels any toast shown through ToastUtils when the observed lifecycle owner is destroyed.
 */
package com.teltadex.kdb.ui.lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.hjq.toast.ToastUtils;

public class ToastLifecycle implements LifecycleObserver{

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyToast() {

        ToastUtils.cancel();
    }
}
