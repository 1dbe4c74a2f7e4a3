/*
 * Handles the result of a capture that CaptureAndShareTask starts: a Bitmap hides the fragment's
 * progress bar and shares the image to the task's media, an error only hides the bar, and an empty
 * completion does nothing.
 */
package com.teltadex.kdb.ui.module.common.fragment;

import android.graphics.Bitmap;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

class CaptureAndShareObserver implements MaybeObserver<Bitmap> {
    final CaptureAndShareTask task;

    CaptureAndShareObserver(CaptureAndShareTask task) {
        super();
        this.task = task;
    }

    public void onSubscribe(Disposable d) {
    }

    public void onSuccess(Bitmap bitmap) {
        this.task.fragment.dismissProgressBar();
        this.task.fragment.sharePic(bitmap, this.task.socialShareMediaEnum);
    }

    public void onError(Throwable e) {
        this.task.fragment.dismissProgressBar();
    }

    public void onComplete() {
    }
}
