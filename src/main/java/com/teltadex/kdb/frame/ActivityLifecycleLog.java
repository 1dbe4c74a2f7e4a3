/*
 * Logs activity lifecycle transitions under one tag once it is registered as an
 * Application.ActivityLifecycleCallbacks. Each callback first asks debug(). It then formats the
 * activity's package name, simple class name and the callback's name into a single line. Both name
 * helpers catch exceptions and fall back to an empty string, so a failure to read a name does not
 * propagate into the lifecycle call.
 */
package com.teltadex.kdb.frame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class ActivityLifecycleLog implements Application.ActivityLifecycleCallbacks {
    private static final String ACTIVITY_LIFECYCLE = "ActivityLifecycle";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // debug() returns false, so this check, like the one in each other callback, skips the log
        // line.
        if (debug()) {
            // For DouYinEntryActivity this prints
            // "[com.teltadex.kdb.douyinapi][DouYinEntryActivity]:onActivityCreated".
            Log.d(ACTIVITY_LIFECYCLE, String.format("[%s][%s]:%s", getPkgName(activity), getClassName(activity), "onActivityCreated"));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (debug()) {
            Log.d(ACTIVITY_LIFECYCLE, String.format("[%s][%s]:%s", getPkgName(activity), getClassName(activity), "onActivityStarted"));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (debug()) {
            Log.d(ACTIVITY_LIFECYCLE, String.format("[%s][%s]:%s", getPkgName(activity), getClassName(activity), "onActivityResumed"));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (debug()) {
            Log.d(ACTIVITY_LIFECYCLE, String.format("[%s][%s]:%s", getPkgName(activity), getClassName(activity), "onActivityPaused"));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (debug()) {
            Log.d(ACTIVITY_LIFECYCLE, String.format("[%s][%s]:%s", getPkgName(activity), getClassName(activity), "onActivityStopped"));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (debug()) {
            Log.d(ACTIVITY_LIFECYCLE, String.format("[%s][%s]:%s", getPkgName(activity), getClassName(activity), "onActivitySaveInstanceState"));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (debug()) {
            Log.d(ACTIVITY_LIFECYCLE, String.format("[%s][%s]:%s", getPkgName(activity), getClassName(activity), "onActivityDestroyed"));
        }
    }

    private String getClassName(Activity activity) {
        String className = "";
        try {
            className = activity.getClass().getSimpleName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return className;
    }

    private String getPkgName(Activity activity) {
        String pkgName = "";
        try {
            // getPackage() can return null, in which case getName() throws a NullPointerException
            // that the catch turns into an empty package name.
            pkgName = activity.getClass().getPackage().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pkgName;
    }

    /**
     * One switch that gates all seven callbacks together.
     */
    private boolean debug() {
        return false;
    }
}
