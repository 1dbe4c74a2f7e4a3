/*
 * A TabLayout whose tabs are resized through reflection on the support TabLayout's private
 * mTabStrip field and on each tab view's private mTextView or mIconView field. Tab selections are
 * reported to BuriedPointManager. The resize methods measure each tab's text and replace the tab's
 * layout params with a text-wide width. The margins come from arguments, from half the spare
 * width, or from a 20 dp fallback through ScreenUtil.dip2px. setMaxAuto raises a flag that the
 * next onLayout clears before running setIndicatorAutoMax once. A missing field only prints a
 * stack trace, possibly after some tabs were already changed.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.utils.PhoneCompat;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.lang.reflect.Field;

/**
 * 自定义TabLayout
 */
public class ExtensionTabLayout2 extends TabLayout {

    /**
     * Set by setMaxAuto and cleared by onLayout just before it runs setIndicatorAutoMax.
     */
    private boolean maxAuto;

    public ExtensionTabLayout2(Context context) {
        this(context, null);
    }

    public ExtensionTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtensionTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on each attach to a window; on selection it tags the layout with the tab's
        // text under BuriedPointManager.TAG_TEXT before reporting.
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                ExtensionTabLayout2.this.setTag(BuriedPointManager.TAG_TEXT,tab.getText());
                try {
                    // The class-name tag goes through String.valueOf, so an unset tag is sent as
                    // the string "null". Any exception from reporting is swallowed, so a failed
                    // report does not interrupt tab selection.
                    BuriedPointManager.distributePointWithTab(ExtensionTabLayout2.this,String.valueOf(ExtensionTabLayout2.this.getTag(BuriedPointManager.TAG_CLASS_NAME)));
                }catch (Exception e){}
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    /**
     * (|tab|icon|) -> (| |icon|)
     */
    public void setDefaultGapTextIcon(int gap) {
        // Sets each tab icon's bottom margin to gap, in pixels as given, then asks that tab to lay
        // out again so the changed margin is used.
        try {
            // getSuperclass() here is the support TabLayout, so this depends on it declaring a
            // field named mTabStrip; getDeclaredField throws instead of returning null, which
            // sends a missing field to the catch block.
            Class<?> tabLayout = getClass().getSuperclass();
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayout2.this);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    final View linearChild = linearLayout.getChildAt(i);
                    // Looked up on the tab view's exact runtime class; a class that does not
                    // itself declare mIconView throws and stops the loop partway.
                    Field mIconView = linearChild.getClass().getDeclaredField("mIconView");
                    if (mIconView != null) {
                        mIconView.setAccessible(true);
                        ImageView view = (ImageView) mIconView.get(linearChild);
                        // A ClassCastException or NullPointerException here is not caught and
                        // reaches the caller.
                        LinearLayout.MarginLayoutParams margin = (LinearLayout.MarginLayoutParams) view.getLayoutParams();
                        margin.bottomMargin = gap;
                        linearChild.requestLayout();
                    }
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 不保留两端距离
     * 用法：(|tab1|未改 tab2未改|) -> (|tab1改了 tab2改了|)
     *
     * @param context
     * @param leftPX   指示器两端距离
     * @param rightDpX 指示器两端距离
     */
    public void setIndicatorAuto(Context context, int leftPX, int rightDpX) {
        // Makes each tab exactly as wide as its text, with fixed margins: leftPX becomes the right
        // margin and rightDpX the left margin, both through PhoneCompat.dp2px with the given
        // context.
        try {
            //      TabLayout的class
            Class<?> tabLayout = getClass().getSuperclass();
            //      TabLayout的成员变量SlidingTabIndicator
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                //      因为这个类是TabLayout的成员变量，因此这句代码的意思就可以获取这个成员变量的SlidingTabIndicator的实例。
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayout2.this);
                //      遍历, 从 0=tab1 1=tab2 开始的游标
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    final View linearChild = linearLayout.getChildAt(i);
                    // Cleared padding keeps the tab's own padding out of both the measurement and
                    // the final width.
                    linearChild.setPadding(0, 0, 0, 0);
                    int tabWidth = getViewWidth(linearChild);
                    //      tab文字的宽
                    Field textView = linearChild.getClass().getDeclaredField("mTextView");
                    int textWidth = 0;
                    if (textView != null) {
                        textView.setAccessible(true);
                        TextView textView1 = (TextView) textView.get(linearChild);
                        //      tab item的内容宽度
                        Paint paint = new Paint();
                        paint.setTextSize(textView1.getTextSize());
                        // The width is measured with a bare Paint that has only the text size, so
                        // other TextView styling is ignored; an empty title gives 0.
                        textWidth = (int) paint.measureText(textView1.getText().toString());
                    }
                    // Weight 1 is kept after the width is overwritten, so the parent LinearLayout
                    // may still share out leftover space by weight.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textWidth;
                    params.rightMargin = PhoneCompat.dp2px(context, leftPX);
                    params.leftMargin = PhoneCompat.dp2px(context, rightDpX);
                    linearChild.setLayoutParams(params);
                    linearChild.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void setHideIndicator() {
        setSelectedTabIndicatorHeight(0);
    }

    /**
     * 保留两端距离
     * 用法：(|tab1未改 tab2未改|) -> (| tab1改了 tab2改了 |)
     */
    public void setIndicatorAuto() {
        // Each tab becomes exactly as wide as its text, with margins of half the gap between its
        // natural, unconstrained width and its text width.
        try {
            //      TabLayout的class
            Class<?> tabLayout = getClass().getSuperclass();
            //      TabLayout的成员变量SlidingTabIndicator
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayout2.this);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    final View linearChild = linearLayout.getChildAt(i);
                    linearChild.setPadding(0, 0, 0, 0);
                    // Natural width from an unconstrained measure, after the padding was cleared.
                    int tabWidth = getViewWidth(linearChild);
                    //      tab文字的宽
                    Field textView = linearChild.getClass().getDeclaredField("mTextView");
                    int textWidth = 0;
                    if (textView != null) {
                        textView.setAccessible(true);
                        TextView textView1 = (TextView) textView.get(linearChild);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView1.getLayoutParams();
                        // These params edits apply on the next layout, not to the getWidth call
                        // just below.
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
//                      tab item的内容宽度
                        textWidth = textView1.getWidth();
                        // A text view not yet laid out reports width 0, so the code measures it
                        // unconstrained instead; measure(0, 0) means UNSPECIFIED in both
                        // directions.
                        if (textWidth == 0) {
                            textView1.measure(0, 0);
                            textWidth = textView1.getMeasuredWidth();
                        }
                    }
                    // Example: a 200px tab with 120px of text gives 40px per side; a 121px tab
                    // gives 0 by integer division and so the 20 dp fallback, while a negative
                    // result passes through unchanged.
                    int auto = (tabWidth - textWidth) / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textWidth;
                    params.rightMargin = auto == 0 ? ScreenUtil.dip2px(20) : auto;
                    params.leftMargin = auto == 0 ? ScreenUtil.dip2px(20) : auto;
                    linearChild.setLayoutParams(params);
                    linearChild.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保留两端距离
     * 用法：(|tab1未改 tab2未改|) -> (| tab1改了 tab2改了 |)
     */
    public void setIndicatorAuto(int extra) {
        // Works like setIndicatorAuto() except that each tab is extra pixels wider than its text,
        // while the margins still come from the text alone. For example, a 200px tab with 120px of
        // text and extra 16 gets width 136 and 40px margins.
        try {
            //      TabLayout的class
            Class<?> tabLayout = getClass().getSuperclass();
            //      TabLayout的成员变量SlidingTabIndicator
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayout2.this);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    final View linearChild = linearLayout.getChildAt(i);
                    linearChild.setPadding(0, 0, 0, 0);
                    int tabWidth = getViewWidth(linearChild);
                    //      tab文字的宽
                    Field textView = linearChild.getClass().getDeclaredField("mTextView");
                    int textWidth = 0;
                    if (textView != null) {
                        textView.setAccessible(true);
                        TextView textView1 = (TextView) textView.get(linearChild);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView1.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
//                      tab item的内容宽度
                        textWidth = textView1.getWidth();
                        if (textWidth == 0) {
                            textView1.measure(0, 0);
                            textWidth = textView1.getMeasuredWidth();
                        }
                    }
                    int auto = (tabWidth - textWidth) / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    // extra is added as given with no unit conversion; a negative value narrows
                    // the tab below its text width.
                    params.width = textWidth + extra;
                    params.rightMargin = auto == 0 ? ScreenUtil.dip2px(20) : auto;
                    params.leftMargin = auto == 0 ? ScreenUtil.dip2px(20) : auto;
                    linearChild.setLayoutParams(params);
                    linearChild.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保留两端距离
     * 用法：(|tab1未改 tab2未改|) -> (| tab1改了 tab2改了 |)
     */
    public void setIndicatorAuto(View.OnTouchListener onTouchListener) {
        // Works like setIndicatorAuto(), and when a listener is given it also attaches it to every
        // tab.
        try {
            //      TabLayout的class
            Class<?> tabLayout = getClass().getSuperclass();
            //      TabLayout的成员变量SlidingTabIndicator
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayout2.this);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    final View linearChild = linearLayout.getChildAt(i);
                    linearChild.setPadding(0, 0, 0, 0);
                    int tabWidth = getViewWidth(linearChild);
                    //      tab文字的宽
                    Field textView = linearChild.getClass().getDeclaredField("mTextView");
                    int textWidth = 0;
                    if (textView != null) {
                        textView.setAccessible(true);
                        TextView textView1 = (TextView) textView.get(linearChild);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView1.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
//                      tab item的内容宽度
                        textWidth = textView1.getWidth();
                        if (textWidth == 0) {
                            textView1.measure(0, 0);
                            textWidth = textView1.getMeasuredWidth();
                        }
                    }
                    if (onTouchListener != null) {
                        // The tab's index is stored as an Integer tag so the shared listener can
                        // tell tabs apart through getTag(); this replaces any plain tag the tab
                        // had. With a null listener, tags and touch listeners are left alone.
                        linearChild.setTag(i);
                        linearChild.setOnTouchListener(onTouchListener);
                    }
                    int auto = (tabWidth - textWidth) / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textWidth;
                    params.rightMargin = auto == 0 ? ScreenUtil.dip2px(20) : auto;
                    params.leftMargin = auto == 0 ? ScreenUtil.dip2px(20) : auto;
                    linearChild.setLayoutParams(params);
                    linearChild.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用法：(|tab1未改 tab2未改|) -> (|  tab1改了   tab2改了  |)
     */
    public void setMaxAuto() {
        // Defers the resize to the next onLayout, when the strip has a measured width to divide.
        maxAuto = true;
    }

    /**
     * 用法：(|tab1未改 tab2未改|) -> (|  tab1改了   tab2改了  |)
     */
    public void setIndicatorAutoMax() {
        // Each tab's spare width comes from an equal share of the strip's measured width rather
        // than from its own natural width, so this gives meaningful results only after the strip
        // has been measured.
        try {
            //      TabLayout的class
            Class<?> tabLayout = getClass().getSuperclass();
            //      TabLayout的成员变量SlidingTabIndicator
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayout2.this);

                // Each tab gets an equal share, e.g. 1080px / 3 = 360px. With no tabs nothing is
                // changed.
                if (linearLayout.getChildCount() == 0) {
                    return;
                }
                int tabWidth = linearLayout.getMeasuredWidth() / linearLayout.getChildCount();

                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    final View linearChild = linearLayout.getChildAt(i);
                    linearChild.setPadding(0, 0, 0, 0);

                    Field textView = linearChild.getClass().getDeclaredField("mTextView");
                    int textWidth = 0;
                    if (textView != null) {
                        textView.setAccessible(true);
                        TextView textView1 = (TextView) textView.get(linearChild);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView1.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
//                      tab item的内容宽度
                        textWidth = textView1.getWidth();
                        if (textWidth == 0) {
                            textView1.measure(0, 0);
                            textWidth = textView1.getMeasuredWidth();
                        }
                    }
                    // Text wider than its share clamps to 0 and so gets the 20 dp fallback: a
                    // 360px share with 400px of text gives -20, which becomes 0.
                    int auto = Math.max(0, (tabWidth - textWidth) / 2);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textWidth;
                    params.rightMargin = auto == 0 ? ScreenUtil.dip2px(20) : auto;
                    params.leftMargin = auto == 0 ? ScreenUtil.dip2px(20) : auto;
                    linearChild.setLayoutParams(params);
                    linearChild.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the view's natural width from a measure with UNSPECIFIED specs, which also replaces
     * the view's stored measured size.
     */
    private int getViewWidth(View linearChild) {
        final DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int childWidthSpec = 0;
        int childHeightSpec = 0;
        childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED);
        childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED);
        linearChild.measure(childWidthSpec, childHeightSpec);
        int screenW = linearChild.getMeasuredWidth();
        return screenW;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The strip must be measured by super.onLayout before setIndicatorAutoMax divides its
        // width.
        super.onLayout(changed, l, t, r, b);
        if (maxAuto) {
            // Cleared first because setIndicatorAutoMax calls setLayoutParams, which requests
            // another layout; if the flag stayed set, the resize would repeat on every pass.
            maxAuto = false;
            setIndicatorAutoMax();
        }
    }
}
