/*
 * Detects MIUI through a system property read by reflection, and Flyme through the build display
 * string. A failed property lookup counts as not MIUI.
 */
package com.teltadex.kdb.utils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Detects vendor ROMs.
 */
public class OsUtil {

    private OsUtil() {
    }

    /**
     * MIUI sets the ro.miui.ui.version.name system property.
     */
    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Flyme names itself in the display id.
     */
    public static boolean isFlyme() {
        String display = Build.DISPLAY;
        return display != null && display.toLowerCase().contains("flyme");
    }

    private static String getSystemProperty(String key) {
        try {
            // SystemProperties is outside the public SDK, so it is reached by reflection; any
            // failure lands in the catch and gives null.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
