package com.teltadex.kdb.frame;

import android.content.Context;

import com.teltadex.kdb.utils.ToastUtils;

/**
 * app全局异常捕获类
 */
public class GlobalThreadException implements Thread.UncaughtExceptionHandler {

    private static Context mContext;
    private static Thread.UncaughtExceptionHandler mDefautHandler;
    private static volatile GlobalThreadException mGlobalThreadException;

    /**
     * Each call replaces the stored context and re-captures the current default handler. Only the
     * first call creates the instance.
     */
    public static GlobalThreadException newInstance(Context context) {
        mContext = context;
        if (mGlobalThreadException == null) {
            synchronized (GlobalThreadException.class) {
                mGlobalThreadException = new GlobalThreadException();
            }
        }
        mDefautHandler = Thread.getDefaultUncaughtExceptionHandler();
        return mGlobalThreadException;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (e == null && mDefautHandler != null) {
            mDefautHandler.uncaughtException(t, e);
            return;
        }

        // Without a context the exception is dropped silently.
        if (mContext == null) {
            return;
        }

        // Non-null exceptions end here and are not passed on to the captured handler.
        ToastUtils.showToast(mContext, "未知异常");
        e.printStackTrace();
    }
}
