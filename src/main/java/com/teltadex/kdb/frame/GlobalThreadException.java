package com.teltadex.kdb.frame;

import android.content.Context;

import com.teltadex.kdb.utils.ToastUtils;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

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

        // Without a context no toast is shown.
        if (mContext != null) {
            ToastUtils.showToast(mContext, "未知异常");
        }

        // Non-null exceptions are then passed on to the captured handler, except the errors that
        // RxJava hands over without ending the thread: those end here.
        e.printStackTrace();
        if (e instanceof OnErrorNotImplementedException || e instanceof UndeliverableException) {
            return;
        }
        if (mDefautHandler != null && mDefautHandler != this) {
            mDefautHandler.uncaughtException(t, e);
        }
    }
}
