/*
 * Converts between dp and px using the display density and reports the screen size in pixels.
 * Every method reads DisplayMetrics through metrics, which falls back to the App instance when the
 * context is null. The dp2px forms all delegate to dip2px.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.teltadex.kdb.App;

/**
 * dp/px conversion and screen size. The forms without a Context use the application's metrics.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = metrics(context).density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(float dpValue) {
        return dip2px(App.getInstance(), dpValue);
    }

    public static int dp2px(float dpValue) {
        return dip2px(App.getInstance(), dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = metrics(context).density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    private static DisplayMetrics metrics(Context context) {
        Context c = context != null ? context : App.getInstance();
        return c.getResources().getDisplayMetrics();
    }
}
