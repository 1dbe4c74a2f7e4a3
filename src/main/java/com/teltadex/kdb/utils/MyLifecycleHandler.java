package com.teltadex.kdb.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started and stopped activities to tell whether any screen of the app is in front. The
 * counts are static, so any registered instance keeps isApplicationInForeground up to date
 * (AppLifecycleTracker extends this class and is registered by the application).
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static int started;
    private static int stopped;
    private static int resumed;
    private static int paused;

    public static boolean isApplicationVisible() {
        return started > stopped;
    }

    public static boolean isApplicationInForeground() {
        return resumed > paused;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
