/*
 * Shows one short toast at a time. Calls from a background thread are reposted to the main looper
 * and re-enter showToast there. On the main thread, the toast held in sToast is cancelled before a
 * new one, built on the application context, replaces it.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts that replace each other instead of queueing. Safe to call from any thread.
 */
public class ToastUtils {

    /**
     * Most recent toast, kept so the next showToast or cancel can dismiss it.
     */
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showToast(final Context context, final CharSequence message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, message);
                }
            });
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
