package com.teltadex.kdb.frame;

import android.arch.lifecycle.Lifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Base view contract for presenters: a progress indicator, toasts and a lifecycle provider for
 * binding Rx streams.
 */
public interface BaseView {


    /**
     * Provide an {@link LifecycleProvider<Lifecycle.Event>} instance for binding {@link Observable} to lifecycle.
     *
     * @return lifecycle provider.
     */
    LifecycleProvider<Lifecycle.Event> getLifecycleProvider();

    void dismissProgressBar();

    void showProgressBar();

    void showProgressBar(CharSequence message);

    void showProgressBar(CharSequence message, boolean cancellable);

    boolean isShowing();

    void toast(CharSequence message);
}
