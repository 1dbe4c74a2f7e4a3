/*
 * Holds the state every presenter shares: the attached view, plus the context, intent, arguments
 * and activity handed over by its screen. Each value is only stored and read back, so a getter
 * returns null until its setter has run. netExceptionMessage maps a set of network failures onto
 * one user-facing message.
 */
package com.teltadex.kdb.frame;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class BasePresenter<V extends BaseView> implements LifecycleObserver, IPresenter<V> {
    private V view;
    private Context context;
    private Intent intent;
    private Bundle arguments;
    private FragmentActivity mFragmentActivity;


    @Override
    public void attachView(V view) {
        this.view = view;
    }


    @Override
    public final V getView() {
        return view;
    }


    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public void setApplicationContext(Context context) {
        // Only the application context is kept, so this field does not hold on to an activity; a
        // null argument throws here.
        this.context = context.getApplicationContext();
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }

    @Override
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    @Override
    public FragmentActivity getActivity() {
        return mFragmentActivity;
    }

    @Override
    public void setActivity(FragmentActivity mFragmentActivity) {
        this.mFragmentActivity = mFragmentActivity;
    }

    @Override
    public String netExceptionMessage(Throwable e) {
        // An unknown host, a refused connection, a socket timeout and no route to host all yield
        // the same retry message. Any other throwable, or null, yields null, which lets callers
        // tell network errors from the rest.
        return e instanceof UnknownHostException
                || e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof NoRouteToHostException
                ? "网络异常\n请点击屏幕重试" : null;
    }
}
