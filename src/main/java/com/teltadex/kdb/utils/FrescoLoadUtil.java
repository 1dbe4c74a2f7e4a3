/*
 * Fetches an image by url through Fresco's pipeline and hands a FrescoBitmapCallback either a
 * decoded bitmap, the failure or the cancellation. A lazily created singleton holds one
 * main-thread Handler. Because of CallerThreadExecutor, the subscriber runs on whatever thread the
 * pipeline calls it from, so each result is routed through post to reach the callback on the main
 * thread.
 */
package com.teltadex.kdb.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Loads decoded bitmaps through the Fresco pipeline.
 */
public class FrescoLoadUtil {

    private static volatile FrescoLoadUtil sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private FrescoLoadUtil() {
    }

    public static FrescoLoadUtil getInstance() {
        // Double-checked locking: the volatile field ensures other threads see the instance only
        // once it is fully built. The second check stops two threads that both saw null from each
        // creating an instance.
        if (sInstance == null) {
            synchronized (FrescoLoadUtil.class) {
                if (sInstance == null) {
                    sInstance = new FrescoLoadUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Fetches and decodes the picture at the url. The callback gets a copy of the bitmap (the
     * pipeline's own one is released after the call), on the main thread.
     */
    public void loadImageBitmap(String url, final FrescoBitmapCallback<Bitmap> callback) {
        final Uri uri = Uri.parse(url);
        ImageRequest request = ImageRequest.fromUri(uri);
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null || bitmap.isRecycled()) {
                    post(() -> callback.onFailure(uri, new IllegalStateException("no bitmap")));
                    return;
                }
                // The copy is made synchronously, before this method returns, while the pipeline's
                // bitmap is still valid. A null config falls back to ARGB_8888 because copy needs
                // a config.
                final Bitmap copy = bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), false);
                post(() -> callback.onSuccess(uri, copy));
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
                final Throwable cause = source.getFailureCause();
                post(() -> callback.onFailure(uri, cause));
            }

            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> source) {
                post(() -> callback.onCancel(uri));
            }
        }, CallerThreadExecutor.getInstance());
    }

    private void post(Runnable runnable) {
        // On the main thread the callback runs at once, so it may fire before loadImageBitmap has
        // returned; on any other thread it is queued to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }
}
