package com.teltadex.kdb.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Device, screen, keyboard and small text helpers shared by the screens.
 */
public class PhoneCompat {

    /**
     * Query parameters understood by the H5 time picker page.
     */
    public static final String PARAM_SELECT_TIME = "selectTime";
    public static final String PARAM_NOT_CHOOSE_PAST_TIME = "notChoosePastTime";
    public static final String PARAM_NOT_CHOOSE_FUTURE_TIME = "notChooseFutureTime";

    /**
     * Highlight colour used by getSpan when none is given.
     */
    private static final String DEFAULT_SPAN_COLOR = "#FF8400";

    private static long sLastClickTime;

    private PhoneCompat() {
    }

    /**
     * True when the previous call that returned false was less than intervalMillis ago, so a
     * second tap inside the interval is reported as a repeat. The first call is never a repeat.
     */
    public static synchronized boolean isFastDoubleClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (sLastClickTime != 0 && now - sLastClickTime < intervalMillis) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    public static int dp2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }

    public static int px2dp(Context context, float pxValue) {
        return DensityUtil.px2dip(context, pxValue);
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhoneHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the status bar from the system dimension, or 25dp when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return dp2px(context, 25);
    }

    /**
     * HTML text with the middle part in the highlight colour, e.g. ("a", "1", "b") gives
     * "a<font color='#FF8400'>1</font>b". Meant for Html.fromHtml. Null parts count as empty.
     */
    public static String getSpan(String prefix, String highlight, String suffix) {
        return getSpan(prefix, highlight, suffix, DEFAULT_SPAN_COLOR);
    }

    public static String getSpan(String prefix, String highlight, String suffix, String color) {
        return nonNull(prefix) + colored(highlight, color) + nonNull(suffix);
    }

    /**
     * Like getSpan with two highlighted parts: text1 + [count1] + text2 + [count2] + text3.
     */
    public static String getSpanForBiddingPayCard(String text1, String count1, String text2, String count2, String text3, String color) {
        return nonNull(text1) + colored(count1, color) + nonNull(text2) + colored(count2, color) + nonNull(text3);
    }

    private static String colored(String text, String color) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return "<font color='" + (TextUtils.isEmpty(color) ? DEFAULT_SPAN_COLOR : color) + "'>" + text + "</font>";
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        @SuppressLint("MissingPermission") NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Lays the content out behind a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Dark status bar icons (for light backgrounds) when dark is true, light icons otherwise.
     * Needs API 23; older systems keep their icons.
     */
    public static void setStatusBarFontIconDark(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    public static void setNavigationBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }

    public static void hideNavigationBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * True when the display has a cutout (API 28 and later); older systems report none.
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * Adds the preselected time range ("yyyy-MM-dd HH:mm-HH:mm") for the time picker page.
     */
    public static String addUrlSelectTimeParameter(String url, String selectTime) {
        if (TextUtils.isEmpty(selectTime)) {
            return url;
        }
        return addParameter(url, PARAM_SELECT_TIME, selectTime);
    }

    /**
     * Tells the time picker page to offer no time before now.
     */
    public static String addNotChoosePastTimeParameter(String url) {
        return addParameter(url, PARAM_NOT_CHOOSE_PAST_TIME, "1");
    }

    /**
     * Tells the time picker page to offer no time after now.
     */
    public static String addNotChooseFutureTimeParameter(String url) {
        return addParameter(url, PARAM_NOT_CHOOSE_FUTURE_TIME, "1");
    }

    private static String addParameter(String url, String name, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String pair = name + "=" + Uri.encode(value);
        int fragmentIndex = url.indexOf('#');
        String base = fragmentIndex >= 0 ? url.substring(0, fragmentIndex) : url;
        String fragment = fragmentIndex >= 0 ? url.substring(fragmentIndex) : "";
        String separator = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        return base + separator + pair + fragment;
    }
}
