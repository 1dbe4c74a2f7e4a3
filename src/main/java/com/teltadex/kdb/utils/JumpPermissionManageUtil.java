/*
 * Opens a system settings screen for this app by walking a chain of fallbacks until one activity
 * starts. GoToSetting builds each candidate intent and hands it to start, which reports success as
 * a boolean so the chain stops at the first screen that opens. If all three attempts fail, nothing
 * is shown and no exception reaches the caller.
 */
package com.teltadex.kdb.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the screen where the user can grant this app's permissions (notifications included).
 */
public class JumpPermissionManageUtil {

    private JumpPermissionManageUtil() {
    }

    /**
     * Tries the app notification settings (API 26+), then the app details page, then the general
     * settings.
     */
    public static void GoToSetting(Context context) {
        if (context == null) {
            return;
        }
        String packageName = context.getPackageName();
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
            // Returning at once on success keeps a second settings screen from being stacked on
            // top of the first.
            if (start(context, intent)) {
                return;
            }
        }
        // The "package" URI carrying the package name tells the details screen which app to show.
        intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        if (start(context, intent)) {
            return;
        }
        start(context, new Intent(Settings.ACTION_SETTINGS));
    }

    private static boolean start(Context context, Intent intent) {
        // A context that is not an Activity, such as the application context, has no task to join,
        // so NEW_TASK is needed to start an activity from it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
