/*
 * Small view helpers. setIndicator resizes a TabLayout's tabs by reaching its private tab strip
 * through reflection. The getColorString overloads wrap text in a SpannableStringBuilder with a
 * foreground color span, and two of them substitute "--" for empty text. The remaining methods
 * disable views and collect a view's descendants.
 */
package com.teltadex.kdb.utils;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class UiUtils {

    /**
     * Gives every tab an equal share of the strip's width, with left and right margins in dip. If
     * the mTabStrip field cannot be found or read, or the strip has no children, it returns
     * without changing anything.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (tabStrip == null) {
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The dip values are converted with the system display metrics and truncated to int. For
        // example, 10 dip at density 2.0 becomes 20 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        if (ll_tab == null || ll_tab.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes every tab take an equal share of the strip. The margins
            // set below then inset each tab on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The span covers the whole text. Null or empty input becomes "--", so the span length is
     * never zero.
     */
    public static SpannableStringBuilder getColorString(String price,int color) {
        SpannableStringBuilder spannableStringBuilder ;
        if(TextUtils.isEmpty(price)){
            price = "--";
        }
        spannableStringBuilder = new SpannableStringBuilder(price);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0,price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * There is no empty-text fallback here. start and end must lie within price; otherwise setSpan
     * throws IndexOutOfBoundsException.
     */
    public static SpannableStringBuilder getColorString(String price, int start, int end, int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(price);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder getColorString(String price) {
        SpannableStringBuilder spannableStringBuilder ;
        if(TextUtils.isEmpty(price)){
            price = "--";
        }
        spannableStringBuilder = new SpannableStringBuilder(price);
        // The color always comes from R.color.titleTextColor, resolved through the App instance.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.titleTextColor)), 0,price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 设置EditText不可编辑
     */
    public static void setEditTextEnableFalse(EditText editText){
        // The view stays enabled and its text can still be set in code. Only the cursor and focus
        // are removed, so the user cannot type into it.
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    public static void setViewEnableFalse(View view){
        view.setEnabled(false);
    }

    //获取所有子view
    public static List<View> getAllChildViews(View view) {

        // Collects depth-first in pre-order: each child is followed by all of its descendants. The
        // starting view itself is not included, and a view that is not a ViewGroup gives an empty
        // list.
        List<View> allchildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewchild = vp.getChildAt(i);
                allchildren.add(viewchild);
                allchildren.addAll(getAllChildViews(viewchild));
            }
        }
        return allchildren;
    }
}
