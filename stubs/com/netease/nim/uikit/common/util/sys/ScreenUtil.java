// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: screen size and dp/sp
// conversion from the display metrics.
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static float scaleDensity;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        density = metrics.density;
        scaleDensity = metrics.scaledDensity;
    }

    private ScreenUtil() {
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * scaleDensity + 0.5f);
    }
}
