package com.teltadex.kdb.frame;

import android.app.Activity;
import android.os.Bundle;

import com.teltadex.kdb.utils.MyLifecycleHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered by the application: keeps the stack of live activities (weakly) and which one is
 * current, and, through MyLifecycleHandler, whether the app is in the foreground.
 */
public class AppLifecycleTracker extends MyLifecycleHandler {

    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();
    private WeakReference<Activity> mCurrentActivity;

    /**
     * The activity most recently created or resumed that is still alive; null when none.
     */
    public Activity getmCurrentActivity() {
        Activity activity = mCurrentActivity == null ? null : mCurrentActivity.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        // Fall back to the top of the stack.
        synchronized (mActivities) {
            for (int i = mActivities.size() - 1; i >= 0; i--) {
                Activity candidate = mActivities.get(i).get();
                if (candidate != null && !candidate.isFinishing()) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Finishes every live activity, closing the app's screens.
     */
    public void exit() {
        List<Activity> activities = new ArrayList<>();
        synchronized (mActivities) {
            for (WeakReference<Activity> reference : mActivities) {
                Activity activity = reference.get();
                if (activity != null) {
                    activities.add(activity);
                }
            }
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                activities.get(i).finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        synchronized (mActivities) {
            mActivities.add(new WeakReference<>(activity));
        }
        mCurrentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        mCurrentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        synchronized (mActivities) {
            for (int i = mActivities.size() - 1; i >= 0; i--) {
                Activity candidate = mActivities.get(i).get();
                if (candidate == null || candidate == activity) {
                    mActivities.remove(i);
                }
            }
        }
        if (mCurrentActivity != null && mCurrentActivity.get() == activity) {
            mCurrentActivity = null;
        }
    }
}
