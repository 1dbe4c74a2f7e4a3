package com.teltadex.kdb.utils;

import android.net.Uri;

/**
 * Result of FrescoLoadUtil.loadImageBitmap, delivered on the main thread.
 */
public interface FrescoBitmapCallback<T> {

    void onSuccess(Uri uri, T result);

    void onFailure(Uri uri, Throwable throwable);

    void onCancel(Uri uri);
}
