package com.teltadex.kdb.reactivex;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.model.event.NetworkThrowableEvent;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Default observer of a Completable.
 * It can be disposed from outside. Built with a view, it shows the view's progress bar when the
 * subscription starts and dismisses it when the stream ends. onError hands the error to the
 * current screen by posting a {@link NetworkThrowableEvent} (FrameActivity turns it into a toast,
 * a dialog or the login prompt), so subclasses that override a callback call super to keep this.
 */
public class DefaultDisposableCompletableObserver implements CompletableObserver, Disposable {

    private final AtomicReference<Disposable> upstream = new AtomicReference<>();
    private BaseView view;

    public DefaultDisposableCompletableObserver() {
    }

    public DefaultDisposableCompletableObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(upstream, d)) {
            onStart();
        }
    }

    /**
     * Called once the subscription is made, before any item arrives.
     */
    protected void onStart() {
        if (view != null) {
            view.showProgressBar();
        }
    }

    @Override
    public void onComplete() {
        dismissProgress();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        EventBus.getDefault().post(new NetworkThrowableEvent(e));
    }

    /**
     * Dismisses the progress bar of the view given to the constructor, if any.
     */
    private void dismissProgress() {
        if (view != null) {
            view.dismissProgressBar();
        }
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }
}
