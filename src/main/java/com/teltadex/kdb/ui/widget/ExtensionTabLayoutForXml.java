/*
 * Extends the design-library TabLayout so its tab views can be resized and spaced after they
 * exist, reaching the private tab strip and each tab's private label and icon views through
 * reflection. Each sizing method walks the strip's children and reads the tab's label. It then
 * gives the tab new LinearLayout params with a text-wide width and side margins, and invalidates
 * it. setMaxAuto only arms a flag; the next onLayout runs setIndicatorAutoMax once, after the
 * strip has a measured width. The tab methods must run after tabs have been added, since an empty
 * strip gives them nothing to change.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.utils.PhoneCompat;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.lang.reflect.Field;

public class ExtensionTabLayoutForXml extends TabLayout {

    /**
     * Set by either setMaxAuto overload and cleared by onLayout before it calls
     * setIndicatorAutoMax, so the layout pass that the new tab params trigger does not run the
     * resize again.
     */
    private boolean maxAuto;
    /**
     * Side margins in dp, used by setIndicatorAutoMax only when both are above zero; otherwise the
     * centring margins apply. They stay zero until setMaxAuto(int, int) stores them.
     */
    private int marginLeft;
    private int marginRight;

    public ExtensionTabLayoutForXml(Context context) {
        this(context, null);
    }

    public ExtensionTabLayoutForXml(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtensionTabLayoutForXml(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Sets each tab icon's bottom margin to agft, taken as raw pixels with no dp conversion, which
     * sets the gap below the icon; requestLayout on the tab applies it.
     */
    public void setDefaultGapTextIcon(int agft) {
        try {
            // TabLayout keeps its tab views in the private mTabStrip field
            Field mTabStrip_filed = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStrip_filed != null) {
                mTabStrip_filed.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStrip_filed.get(this);
                int tabCount = mTabStrip.getChildCount();
                for (int i = 0; i < tabCount; i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    // The field is looked up on the tab view's own runtime class, so the lookup
                    // only succeeds for TabLayout's internal tab view type.
                    Field mIconView_filed = tabView.getClass().getDeclaredField("mIconView");
                    if (mIconView_filed != null) {
                        mIconView_filed.setAccessible(true);
                        ImageView mIconView = (ImageView) mIconView_filed.get(tabView);
                        ViewGroup.MarginLayoutParams viewLayoutParams = (MarginLayoutParams) mIconView.getLayoutParams();
                        viewLayoutParams.bottomMargin = agft;
                        tabView.requestLayout();
                    }

                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Gives every tab a width equal to its label's drawn text width and fixed side margins
     * converted from dp by PhoneCompat. The argument order puts the right margin before the left.
     */
    public void setIndicatorAuto(Context context, int rightMargin, int leftMargin) {
        try {
            // TabLayout keeps its tab views in the private mTabStrip field
            Field mTabStrip_filed = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStrip_filed != null) {
                mTabStrip_filed.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStrip_filed.get(this);
                int tabCount = mTabStrip.getChildCount();
                for (int i = 0; i < tabCount; i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    tabView.setPadding(0, 0, 0, 0);
                    int tabWidth = getViewWidth(tabView);
                    Field mTextView_filed = tabView.getClass().getDeclaredField("mTextView");
                    int textviewWidth = 0;
                    if (mTextView_filed != null) {
                        mTextView_filed.setAccessible(true);
                        TextView mTextView = (TextView) mTextView_filed.get(tabView);
                        // A bare Paint set to the label's text size measures the string alone,
                        // without the TextView's padding and without the label having been laid
                        // out.
                        Paint paint = new Paint();
                        paint.setTextSize(mTextView.getTextSize());
                        textviewWidth = (int)paint.measureText(mTextView.getText().toString());

                    }
                    LinearLayout.LayoutParams params = null;
                    // The params start as weight 1 with zero width, then the width is replaced by
                    // the text width while the weight stays.
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textviewWidth;
                    params.rightMargin =   PhoneCompat.dp2px(context,rightMargin);
                    params.leftMargin =  PhoneCompat.dp2px(context,leftMargin);
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        } catch (NoSuchFieldException e) {
            // Reflection failures are only printed; tabs handled before the failure keep their new
            // params and the rest keep their old ones.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * A zero indicator height leaves the selected-tab underline with nothing to draw.
     */
    public void setHideIndicator() {
        setSelectedTabIndicatorHeight(0);
    }

    /**
     * Sizes each tab to its label and centres it with equal margins of half the tab's spare width.
     * The tab width is its unconstrained measured width from getViewWidth.
     */
    public void setIndicatorAuto() {
        try {
            // TabLayout keeps its tab views in the private mTabStrip field
            Field mTabStrip_filed = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStrip_filed != null) {
                mTabStrip_filed.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStrip_filed.get(this);
                int tabCount = mTabStrip.getChildCount();
                for (int i = 0; i < tabCount; i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    tabView.setPadding(0, 0, 0, 0);
                    int tabWidth = getViewWidth(tabView);
                    Field mTextView_filed = tabView.getClass().getDeclaredField("mTextView");
                    int textviewWidth = 0;
                    if (mTextView_filed != null) {
                        mTextView_filed.setAccessible(true);
                        TextView mTextView = (TextView) mTextView_filed.get(tabView);
                        LinearLayout.LayoutParams viewLayoutParams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                        // The label's params are switched to wrap content so later layout passes
                        // size it to its text.
                        viewLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        viewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // getWidth is zero before the label has been laid out; measure(0, 0),
                        // where 0 is an UNSPECIFIED spec, then gives its natural width instead.
                        textviewWidth = mTextView.getWidth();
                        if (textviewWidth == 0) {
                            mTextView.measure(0, 0);
                            textviewWidth = mTextView.getMeasuredWidth();
                        }
                    }
                    // center the text inside the tab; fall back to 20dp when there is no spare room
                    int agft = (tabWidth - textviewWidth) / 2;
                    LinearLayout.LayoutParams params = null;
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textviewWidth;
                    // Example: a 200px tab with a 120px label gives agft 40, so the tab becomes
                    // 120px wide with 40px on each side. Only an exact zero takes the 20dp value;
                    // a label wider than the tab yields a negative agft, which is used as is.
                    params.rightMargin = agft == 0 ? ScreenUtil.dip2px(20) : agft;
                    params.leftMargin = agft == 0 ? ScreenUtil.dip2px(20) : agft;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Arms the deferred setIndicatorAutoMax without new margins; any margins stored earlier by the
     * other overload are kept.
     */
    public void setMaxAuto() {
        this.maxAuto = true;
    }

    /**
     * Arms the deferred resize and stores side margins in dp. Both must be above zero to be used,
     * so passing zero for either keeps the centring margins.
     */
    public void setMaxAuto(int marginLeft, int marginRight) {
        this.maxAuto = true;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    /**
     * Splits the strip's measured width evenly between the tabs. An empty strip leaves nothing
     * to size.
     */
    public void setIndicatorAutoMax() {
        try {
            // TabLayout keeps its tab views in the private mTabStrip field
            Field mTabStrip_filed = this.getClass().getSuperclass().getDeclaredField("mTabStrip");
            if (mTabStrip_filed != null) {
                mTabStrip_filed.setAccessible(true);
                LinearLayout mTabStrip = (LinearLayout) mTabStrip_filed.get(this);

                int tabCount = mTabStrip.getChildCount();
                // The strip's measured width is split into equal shares; for example a 900px strip
                // with 3 tabs gives each tab a 300px share.
                int tabWidth = tabCount > 0 ? mTabStrip.getMeasuredWidth() / tabCount : 0;
                for (int i = 0; i < tabCount; i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    tabView.setPadding(0, 0, 0, 0);
                    Field mTextView_filed = tabView.getClass().getDeclaredField("mTextView");
                    int textviewWidth = 0;
                    if (mTextView_filed != null) {
                        mTextView_filed.setAccessible(true);
                        TextView mTextView = (TextView) mTextView_filed.get(tabView);
                        LinearLayout.LayoutParams viewLayoutParams = (LinearLayout.LayoutParams) mTextView.getLayoutParams();
                        viewLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        viewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        textviewWidth = mTextView.getWidth();
                        if (textviewWidth == 0) {
                            mTextView.measure(0, 0);
                            textviewWidth = mTextView.getMeasuredWidth();
                        }
                    }
                    // With a 300px share and a 100px label, agft is 100. Math.max turns a label
                    // wider than its share into zero, which then takes the 20dp fallback.
                    int agft = Math.max(0, (tabWidth - textviewWidth) / 2);
                    LinearLayout.LayoutParams params = null;
                    params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.width = textviewWidth;
                    // with three or more tabs, the first and last tab get no side margins
                    if(mTabStrip.getChildCount() >= 3){
                        // In the 900px, three-tab example only the middle tab gets 100px on each
                        // side; the outer two stay 100px wide with zero margins.
                        if (i != 0 && i != mTabStrip.getChildCount()-1) {
                            if(marginLeft > 0 && marginRight > 0){
                                params.rightMargin =   ScreenUtil.dip2px(marginRight);
                                params.leftMargin =  ScreenUtil.dip2px(marginLeft);
                            }else {
                                params.rightMargin = agft == 0 ? ScreenUtil.dip2px(20) : agft;
                                params.leftMargin = agft == 0 ? ScreenUtil.dip2px(20) : agft;
                            }
                        }
                    }else {
                        // With one or two tabs every tab gets margins: the stored dp values when
                        // both are positive, otherwise the centring ones.
                        if(marginLeft > 0 && marginRight > 0){
                            params.rightMargin =   ScreenUtil.dip2px(marginRight);
                            params.leftMargin =  ScreenUtil.dip2px(marginLeft);
                        }else {
                            params.rightMargin = agft == 0 ? ScreenUtil.dip2px(20) : agft;
                            params.leftMargin = agft == 0 ? ScreenUtil.dip2px(20) : agft;
                        }
                    }

                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        } catch (NoSuchFieldException e) {
            // A missing private field name, as in other TabLayout builds, lands here and leaves
            // later tabs untouched.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Measures the tab with UNSPECIFIED specs in both directions, so the result is the width the
     * tab asks for with no parent limit, not its width on screen.
     */
    private int getViewWidth(View tabView) {
        float density = getResources().getDisplayMetrics().density;
        tabView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED));
        return tabView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout runs first so the strip has been measured before its width is divided
        // among the tabs.
        super.onLayout(changed, l, t, r, b);
        // apply the pending max-auto indicator once the tab strip has been measured
        if (maxAuto) {
            // Clearing the flag before resizing matters: setLayoutParams on each tab requests
            // another layout, and a still-set flag would repeat the resize on that pass.
            maxAuto = false;
            setIndicatorAutoMax();
        }

    }
}
