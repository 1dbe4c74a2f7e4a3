package com.teltadex.kdb.utils;

import android.app.Activity;

/**
 * Activity state helpers.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * True when there is no activity, or it is finishing or already destroyed, so no UI may be
     * touched through it any more.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
