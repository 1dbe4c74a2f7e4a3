/*
 * Widens each tab of a TabLayout to its text width plus PhoneCompat.dp2px(context, 96). It reaches
 * the tab strip and each tab's text view through the private mTabStrip and mTextView fields by
 * reflection. setMaxAuto only sets a flag; the next onLayout clears it and runs
 * setIndicatorAutoMax once, after the strip has been laid out.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.utils.PhoneCompat;

import java.lang.reflect.Field;

public class ExtensionTabLayoutForSmallStore extends TabLayout {

    /**
     * Set by setMaxAuto and cleared by onLayout before it runs setIndicatorAutoMax.
     */
    private boolean maxAuto;

    public ExtensionTabLayoutForSmallStore(Context context) {
        this(context, null);
    }

    public ExtensionTabLayoutForSmallStore(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtensionTabLayoutForSmallStore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    /**
     * 用法：(|tab1未改 tab2未改|) -> (|  tab1改了   tab2改了  |)
     */
    public void setMaxAuto() {
        maxAuto = true;
    }

    /**
     * 用法：(|tab1未改 tab2未改|) -> (|  tab1改了   tab2改了  |)
     */
    public void setIndicatorAutoMax() {
        // The new params set no margins, so each tab's spacing comes only from the added 96 dp. A
        // missing field ends in the catch block with a printed stack trace, possibly after some
        // tabs were already resized.
        try {
            //      TabLayout的class
            Class<?> tabLayout = getClass().getSuperclass();
            //      TabLayout的成员变量SlidingTabIndicator
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayoutForSmallStore.this);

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
                        // A text view not yet laid out reports width 0, so it is measured
                        // unconstrained instead; measure(0, 0) passes UNSPECIFIED specs.
                        if (textWidth == 0) {
                            textView1.measure(0, 0);
                            textWidth = textView1.getMeasuredWidth();
                        }
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    // For example, 120px of text, with dp2px returning 288 for 96, gives a 408px
                    // tab; weight 1 from the constructor is kept, so the parent may still share
                    // out leftover space.
                    params.width = textWidth + PhoneCompat.dp2px(getContext(), 96);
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
        super.onLayout(changed, l, t, r, b);
        // Cleared before the call because setLayoutParams inside it requests another layout; if
        // the flag stayed set, the resize would run on every pass.
        if (maxAuto) {
            maxAuto = false;
            setIndicatorAutoMax();
        }
    }
}
