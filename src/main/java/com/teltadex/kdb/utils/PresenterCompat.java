package com.teltadex.kdb.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.Presenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Wires the presenters of a screen: every field marked {@link Presenter} (in the screen's class
 * and its superclasses) that holds a {@link BasePresenter}.
 */
public class PresenterCompat {

    private PresenterCompat() {
    }

    /**
     * Gives each presenter its view (the host), the application context, the activity, and the
     * intent (activity hosts) or arguments (fragment hosts). Presenters whose fields are still
     * null (not injected) are skipped.
     */
    @SuppressWarnings("unchecked")
    public static void inject(Object host) {
        if (host == null) {
            return;
        }
        FragmentActivity activity = null;
        Context context = null;
        if (host instanceof FragmentActivity) {
            activity = (FragmentActivity) host;
            context = activity;
        } else if (host instanceof Fragment) {
            activity = ((Fragment) host).getActivity();
            context = activity != null ? activity : ((Fragment) host).getContext();
        } else if (host instanceof Activity) {
            context = (Activity) host;
        }
        for (BasePresenter presenter : getPresenters(host)) {
            if (host instanceof BaseView) {
                presenter.attachView((BaseView) host);
            }
            if (context != null) {
                presenter.setApplicationContext(context);
            }
            if (activity != null) {
                presenter.setActivity(activity);
                presenter.setIntent(activity.getIntent());
            } else if (host instanceof Activity) {
                presenter.setIntent(((Activity) host).getIntent());
            }
            if (host instanceof Fragment) {
                presenter.setArguments(((Fragment) host).getArguments());
            }
        }
    }

    /**
     * The non-null presenters held in the host's {@link Presenter} fields, subclass fields first.
     */
    public static List<BasePresenter> getPresenters(Object host) {
        List<BasePresenter> presenters = new ArrayList<>();
        if (host == null) {
            return presenters;
        }
        for (Class<?> clazz = host.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Presenter.class) || !BasePresenter.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(host);
                    if (value != null && !presenters.contains(value)) {
                        presenters.add((BasePresenter) value);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return presenters;
    }
}
