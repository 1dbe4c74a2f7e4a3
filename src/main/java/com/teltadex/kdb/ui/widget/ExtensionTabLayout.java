/*
 * Adjusts the tabs of a CustomTabLayout by using reflection to reach the superclass's private
 * mTabStrip field, the LinearLayout that holds one child view per tab, and then each tab view's
 * private mTextView or mIconView field. The setIndicator methods measure each tab's text and give
 * every tab new LinearLayout.LayoutParams whose width is the text width. The side margins come
 * from the arguments, from half the spare width, or from a 20 dp fallback. setMaxAuto only raises
 * a flag; the next onLayout clears it and runs setIndicatorAutoMax once, when the strip already
 * has a measured width. A missing field ends in a printed stack trace, which can leave some tabs
 * changed and others not.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.App;
import com.teltadex.kdb.utils.CustomTabLayout;
import com.teltadex.kdb.utils.PhoneCompat;

import java.lang.reflect.Field;

/**
 * 自定义TabLayout
 */
public class ExtensionTabLayout extends CustomTabLayout {

    /**
     * Set by setMaxAuto and cleared by onLayout, which then runs setIndicatorAutoMax a single
     * time.
     */
    private boolean maxAuto;
    public ExtensionTabLayout(Context context) {
        this(context, null);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtensionTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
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
        // Sets the bottom margin of each tab's icon view to gap, in pixels as given, and asks that
        // tab for a new layout; the text views are not touched.
        try {
            // getSuperclass() is CustomTabLayout here, so the lookup works only if that class
            // declares mTabStrip itself; getDeclaredField throws NoSuchFieldException rather than
            // returning null, so a missing field goes straight to the catch block.
            Class<?> tabLayout = getClass().getSuperclass();
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayout.this);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    final View linearChild = linearLayout.getChildAt(i);
                    // The lookup uses the tab view's exact runtime class, so a tab whose class
                    // does not itself declare mIconView throws and ends the loop, leaving earlier
                    // tabs changed and later ones not.
                    Field mIconView = linearChild.getClass().getDeclaredField("mIconView");
                    if (mIconView != null) {
                        mIconView.setAccessible(true);
                        ImageView view = (ImageView) mIconView.get(linearChild);
                        // The cast assumes the icon's params carry margins; a ClassCastException
                        // or NullPointerException is not among the caught exceptions and
                        // propagates to the caller.
                        LinearLayout.MarginLayoutParams margin = (LinearLayout.MarginLayoutParams) view.getLayoutParams();
                        margin.bottomMargin = gap;
                        // Editing the margin object in place does not relayout by itself, so this
                        // request is what makes the new gap show.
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
        // Sizes every tab to exactly its text width with fixed margins on both sides: leftPX goes
        // to the right margin and rightDpX to the left margin, each through PhoneCompat.dp2px with
        // the given context.
        try {
            //      TabLayout的class
            Class<?> tabLayout = getClass().getSuperclass();
            //      TabLayout的成员变量SlidingTabIndicator
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                //      因为这个类是TabLayout的成员变量，因此这句代码的意思就可以获取这个成员变量的SlidingTabIndicator的实例。
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayout.this);
                //      遍历, 从 0=tab1 1=tab2 开始的游标
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    final View linearChild = linearLayout.getChildAt(i);
                    // Padding is cleared first so it neither counts in measurement nor adds to the
                    // width set below.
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
                        // A fresh Paint carries only the text size, so typeface and other TextView
                        // styling are not counted in the width; an empty title gives a width of 0.
                        textWidth = (int) paint.measureText(textView1.getText().toString());
                    }
                    // Weight 1 from the constructor stays after the width is overwritten, so the
                    // parent LinearLayout may still hand leftover space out among the tabs by
                    // weight.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textWidth;
                    params.rightMargin = PhoneCompat.dp2px(context, leftPX);
                    params.leftMargin = PhoneCompat.dp2px(context, rightDpX);
                    // setLayoutParams replaces whatever params the tab had and schedules a new
                    // layout.
                    linearChild.setLayoutParams(params);
                    linearChild.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 不保留两端距离
     * 用法：(|tab1未改 tab2未改|) -> (|tab1 tab2|)
     *
     * @param dpX 指示器宽度
     */
    public void setIndicatorAbsoluteWidth(Context context, int dpX) {
        // Reads mTabStrip as a SlidingTabStrip rather than a plain LinearLayout and stores dpX in
        // its indicatorWidth field, with no unit conversion here. It then resizes each tab the
        // same way setIndicatorAuto() does.
        try {
            //      TabLayout的class
            Class<?> tabLayout = getClass().getSuperclass();
            //      TabLayout的成员变量SlidingTabIndicator
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                //      因为这个类是TabLayout的成员变量，因此这句代码的意思就可以获取这个成员变量的SlidingTabIndicator的实例。
                SlidingTabStrip slidingTabIndicator = (SlidingTabStrip) tabStrip.get(ExtensionTabLayout.this);
                slidingTabIndicator.indicatorWidth = dpX;
                //      遍历, 从 0=tab1 1=tab2 开始的游标
                for (int i = 0; i < slidingTabIndicator.getChildCount(); i++) {
                    final View linearChild = slidingTabIndicator.getChildAt(i);
                    linearChild.setPadding(0, 0, 0, 0);
                    // getViewWidth measures the tab with no width limit, so tabWidth is its
                    // natural width once its padding is cleared.
                    int tabWidth = getViewWidth(linearChild);
                    //      tab文字的宽
                    Field textView = linearChild.getClass().getDeclaredField("mTextView");
                    int textWidth = 0;
                    if (textView != null) {
                        textView.setAccessible(true);
                        TextView textView1 = (TextView) textView.get(linearChild);
                        // Switching the text view to WRAP_CONTENT only edits its params in place;
                        // this takes effect on the next layout pass, not for the getWidth call
                        // below.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView1.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
//                      tab item的内容宽度
                        textWidth = textView1.getWidth();
                        // getWidth is 0 until the text view has been laid out, so before the first
                        // layout the width comes from an unconstrained measure; measure(0, 0)
                        // passes UNSPECIFIED, because a spec of 0 has that mode.
                        if (textWidth == 0) {
                            textView1.measure(0, 0);
                            textWidth = textView1.getMeasuredWidth();
                        }
                    }
                    // Half the spare width goes to each side. For example, a 200px tab with 120px
                    // of text gives 40px on both sides. A 121px tab gives 1 / 2 = 0 by integer
                    // division, which selects the 20 dp fallback below.
                    int auto = (tabWidth - textWidth) / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textWidth;
                    params.rightMargin = auto == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : auto;
                    params.leftMargin = auto == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : auto;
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
        // natural width and its text width; the indicator width is not touched.
        try {
            //      TabLayout的class
            Class<?> tabLayout = getClass().getSuperclass();
            //      TabLayout的成员变量SlidingTabIndicator
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayout.this);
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
                    // Only an exact 0 selects the 20 dp fallback; a negative half-gap is not
                    // clamped and becomes a negative margin.
                    int auto = (tabWidth - textWidth) / 2;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textWidth;
                    params.rightMargin = auto == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : auto;
                    params.leftMargin = auto == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : auto;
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
        // Only records the request; the resize runs in the next onLayout, once the strip has a
        // measured width.
        maxAuto = true;
    }

    /**
     * 用法：(|tab1未改 tab2未改|) -> (|  tab1改了   tab2改了  |)
     */
    public void setIndicatorAutoMax() {
        // Unlike setIndicatorAuto(), the spare width here comes from an equal share of the strip's
        // measured width rather than from each tab's own natural width, so the results are
        // meaningful only after the strip has been measured.
        try {
            //      TabLayout的class
            Class<?> tabLayout = getClass().getSuperclass();
            //      TabLayout的成员变量SlidingTabIndicator
            Field tabStrip = tabLayout.getDeclaredField("mTabStrip");
            if (tabStrip != null) {
                tabStrip.setAccessible(true);
                final LinearLayout linearLayout = (LinearLayout) tabStrip.get(ExtensionTabLayout.this);

                // Each tab gets an equal share of the strip. For example, 1080px / 3 tabs = 360px,
                // and 100px of text then gives 130px margins. With no tabs the share is 0 and the
                // loop below does nothing.
                int tabWidth = linearLayout.getChildCount() == 0 ? 0 : linearLayout.getMeasuredWidth() / linearLayout.getChildCount();

                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    final View linearChild = linearLayout.getChildAt(i);
                    // With padding cleared, the tab's width below is exactly its text width.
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
                    // Clamping turns text wider than its share into 0, which then picks the 20 dp
                    // fallback. For example, a 360px share with 400px of text gives -20, which is
                    // clamped to 0, so each side gets 20 dp.
                    int auto = Math.max(0, (tabWidth - textWidth) / 2);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textWidth;
                    params.rightMargin = auto == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : auto;
                    params.leftMargin = auto == 0 ? PhoneCompat.dp2px(App.getInstance(), 20) : auto;
                    linearChild.setLayoutParams(params);
                    linearChild.invalidate();
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    public void setTabIndicatorBackground() {

    }

    /**
     * Measures the view with UNSPECIFIED specs of size 0 in both directions, so the result is its
     * natural width with no parent limit; the call also replaces the view's stored measured size
     * until it is measured again.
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
        // super.onLayout runs first so the strip's measured width is in place before
        // setIndicatorAutoMax divides it.
        super.onLayout(changed, l, t, r, b);
        if (maxAuto) {
            // The flag is cleared before the call because the setLayoutParams calls inside it
            // request another layout; if the flag stayed set, the resize would run again on every
            // pass.
            maxAuto = false;
            setIndicatorAutoMax();
        }
    }
}
