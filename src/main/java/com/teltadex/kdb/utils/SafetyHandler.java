/*
 * Android Handler that forwards each message to a Delegate held through a weak reference. Once the
 * delegate has been garbage-collected, messages are dropped silently.
 */
package com.teltadex.kdb.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 通过弱引用持有Delegate，避免Handler造成内存泄露
 */

public class SafetyHandler extends Handler {

    private final WeakReference<Delegate> mWeakReference;

    private SafetyHandler() {
        this(null);
    }

    /**
     * The implicit Handler() call binds to the Looper of the creating thread, so create must run
     * on a thread that has one.
     */
    private SafetyHandler(Delegate delegate) {
        mWeakReference = new WeakReference<>(delegate);
    }

    public static SafetyHandler create(Delegate delegate) {
        return new SafetyHandler(delegate);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (null != mWeakReference && null != mWeakReference.get()) {
            mWeakReference.get().onReceivedHandlerMessage(msg);
        }
    }

    public interface Delegate {
        void onReceivedHandlerMessage(Message msg);
    }
}
