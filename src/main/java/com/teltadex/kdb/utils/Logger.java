package com.teltadex.kdb.utils;

import android.util.Log;

/**
 * Debug logging that can be switched off in one place.
 */
public class Logger {

    public static boolean DEBUG = true;

    private Logger() {
    }

    public static void LOGD(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg == null ? "null" : msg);
        }
    }

    public static void LOGE(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg == null ? "null" : msg);
        }
    }
}
