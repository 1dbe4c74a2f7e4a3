// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry: the application's
// context and package name.
package com.umeng.socialize.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextUtil {

    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context != null ? context.getApplicationContext() : null;
    }

    @SuppressLint("PrivateApi")
    public static Context getContext() {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return sContext;
    }

    public static String getPackageName() {
        Context context = getContext();
        return context != null ? context.getPackageName() : "";
    }
}
