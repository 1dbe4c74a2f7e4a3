package com.teltadex.kdb.ui.module.loging.weidget;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

/**
 * Tells the main screen that the login state changed, so its tabs reload. MainActivity listens for
 * {@link #ACTION_REFRESH_MAIN} and calls onRefresh on each OnRefreshManiListener fragment.
 */
public class LogingRefreshUtils {

    public static final String ACTION_REFRESH_MAIN = "MAINACTVITY_BROADCAST";

    @Inject
    public LogingRefreshUtils() {
    }

    public void sendRefreshBroadcast(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION_REFRESH_MAIN);
        // Kept inside the app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
