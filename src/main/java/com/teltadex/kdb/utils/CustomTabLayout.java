/*
 * Draws a horizontal row of tabs inside a scroll view, tracks which tab is selected, and can be
 * bound to a ViewPager so tabs and pages stay in step. newTab builds a Tab with its TabView,
 * addTab places that view in the strip, and selectTab is the single path through which selection
 * changes, whether it starts from a click, from code or from the pager. Selection sets each
 * child's selected state, moves the strip's indicator, scrolls in scrollable mode, and then
 * notifies the listeners. When bound to a pager, tabs are rebuilt from the adapter's titles
 * whenever its data changes, and page scrolling drives the indicator offset.
 */
package com.teltadex.kdb.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A small tab strip in the manner of the design library's TabLayout, with fixed and scrollable
 * modes, an indicator under the selected tab and ViewPager binding. Its internals are laid out the
 * way ExtensionTabLayout reaches them by reflection: the strip is the field mTabStrip (a
 * SlidingTabStrip, a LinearLayout) declared on this class, and each tab view declares mTextView
 * and mIconView. Tab widths and margins set on the tab views are respected, and the indicator
 * spans the tab view itself (or indicatorWidth dp centred on it when that is set).
 */
public class CustomTabLayout extends HorizontalScrollView {

    /**
     * Mode and gravity are plain ints and are not range-checked; any gravity other than
     * GRAVITY_CENTER lays out like GRAVITY_FILL.
     */
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;

    private static final int DEFAULT_TEXT_SIZE_SP = 15;
    private static final int DEFAULT_INDICATOR_HEIGHT_DP = 2;
    private static final int SCROLLABLE_TAB_PADDING_DP = 12;

    /**
     * The single child of the scroll view; tab views are its children, in the same order as mTabs,
     * so a child index equals Tab.getPosition().
     */
    private final SlidingTabStrip mTabStrip;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mSelectedListeners = new ArrayList<>();
    /**
     * Set before any listener is called in selectTab, so a listener that selects again sees the
     * new tab as current.
     */
    private Tab mSelectedTab;
    private int mMode = MODE_FIXED;
    private int mTabGravity = GRAVITY_FILL;
    private ColorStateList mTabTextColors;
    /**
     * Already in pixels (converted from sp in the constructor), so TabView applies it with
     * COMPLEX_UNIT_PX.
     */
    private float mTabTextSize;

    /**
     * Pager, adapter and both pager listeners are kept so that rebinding or unbinding can detach
     * the previous ones first.
     */
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private DataSetObserver mPagerAdapterObserver;
    private TabLayoutOnPageChangeListener mPageChangeListener;
    private ViewPagerOnTabSelectedListener mCurrentVpSelectedListener;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // With fill-viewport on and the strip at MATCH_PARENT in fixed mode, the strip is at least
        // as wide as this view, so weighted tabs can share its full width.
        setFillViewport(true);
        mTabStrip = new SlidingTabStrip(context);
        mTabStrip.setIndicatorHeight(dp(DEFAULT_INDICATOR_HEIGHT_DP));
        mTabStrip.setIndicatorColor(resolveAccentColor(context));
        // Goes through super.addView because a scroll view holds one direct child, and the strip
        // is that child.
        super.addView(mTabStrip, 0, new HorizontalScrollView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Unselected text uses a fixed gray and selected text uses the theme accent, the same
        // color as the indicator.
        mTabTextColors = createColorStateList(Color.parseColor("#666666"), resolveAccentColor(context));
        mTabTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE_SP, getResources().getDisplayMetrics());
        // Runs after the strip has its layout params, so the width switch between MATCH_PARENT and
        // WRAP_CONTENT takes effect.
        applyModeAndGravity();
    }

    // ---- public API ----

    public Tab newTab() {
        Tab tab = new Tab();
        tab.mParent = this;
        tab.mView = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(Tab tab) {
        // Only the first tab added to an empty layout is selected automatically.
        addTab(tab, mTabs.isEmpty());
    }

    public void addTab(Tab tab, boolean setSelected) {
        if (tab.mParent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        }
        // The position is the list size before adding, so it matches the child index in the strip.
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        mTabStrip.addView(tab.mView, createLayoutParamsForTabs());
        int padding = mMode == MODE_SCROLLABLE ? dp(SCROLLABLE_TAB_PADDING_DP) : 0;
        // Scrollable tabs get side padding (SCROLLABLE_TAB_PADDING_DP converted to px, e.g. 12dp
        // at density 1.5 gives 18px); fixed tabs get none.
        tab.mView.setPadding(padding, 0, padding, 0);
        if (setSelected) {
            tab.select();
        }
    }

    public void removeAllTabs() {
        // The tabs are detached without any unselected callback; mSelectedTab is simply cleared,
        // so the next selectTab reports only onTabSelected.
        mTabStrip.removeAllViews();
        for (Tab tab : mTabs) {
            tab.mParent = null;
            tab.mView = null;
            tab.mPosition = -1;
        }
        mTabs.clear();
        mSelectedTab = null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.getPosition() : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null and duplicate listeners are ignored, so each listener is notified at most once per
        // event.
        if (listener != null && !mSelectedListeners.contains(listener)) {
            mSelectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        mSelectedListeners.remove(listener);
    }

    public void setTabMode(int mode) {
        if (mMode != mode) {
            mMode = mode;
            applyModeAndGravity();
        }
    }

    public int getTabMode() {
        return mMode;
    }

    public void setTabGravity(int gravity) {
        if (mTabGravity != gravity) {
            mTabGravity = gravity;
            applyModeAndGravity();
        }
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        mTabTextColors = createColorStateList(normalColor, selectedColor);
        for (Tab tab : mTabs) {
            // Each TabView re-reads mTabTextColors from this layout in update().
            tab.mView.update();
        }
    }

    public void setSelectedTabIndicatorHeight(int height) {
        mTabStrip.setIndicatorHeight(height);
    }

    public void setSelectedTabIndicatorColor(int color) {
        mTabStrip.setIndicatorColor(color);
    }

    /**
     * Fills the tabs from the pager adapter's page titles and keeps tabs and pages in step.
     * Null unbinds.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        // The previous pager loses only the page listener; the tab-side listener is removed just
        // below, whether or not a pager was bound.
        if (mViewPager != null) {
            if (mPageChangeListener != null) {
                mViewPager.removeOnPageChangeListener(mPageChangeListener);
            }
        }
        if (mCurrentVpSelectedListener != null) {
            removeOnTabSelectedListener(mCurrentVpSelectedListener);
            mCurrentVpSelectedListener = null;
        }
        if (viewPager != null) {
            mViewPager = viewPager;
            // One page listener is created lazily and reused across bindings.
            if (mPageChangeListener == null) {
                mPageChangeListener = new TabLayoutOnPageChangeListener();
            }
            viewPager.addOnPageChangeListener(mPageChangeListener);
            // A new tab-side listener is made for each pager because it holds that pager.
            mCurrentVpSelectedListener = new ViewPagerOnTabSelectedListener(viewPager);
            addOnTabSelectedListener(mCurrentVpSelectedListener);
            // The adapter is read once at bind time; it then drives the tab list through its
            // data-set observer.
            setPagerAdapter(viewPager.getAdapter());
        } else {
            mViewPager = null;
            setPagerAdapter(null);
        }
    }

    // ---- internals ----

    private void setPagerAdapter(PagerAdapter adapter) {
        if (mPagerAdapter != null && mPagerAdapterObserver != null) {
            // The shared observer is unregistered from the old adapter before being registered on
            // the new one, so an old adapter no longer rebuilds the tabs.
            mPagerAdapter.unregisterDataSetObserver(mPagerAdapterObserver);
        }
        mPagerAdapter = adapter;
        if (adapter != null) {
            if (mPagerAdapterObserver == null) {
                mPagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPagerAdapter();
                    }

                    @Override
                    public void onInvalidated() {
                        populateFromPagerAdapter();
                    }
                };
            }
            adapter.registerDataSetObserver(mPagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (mPagerAdapter == null) {
            return;
        }
        int count = mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Tabs are added unselected so that the one matching the pager can be selected
            // afterwards.
            addTab(newTab().setText(mPagerAdapter.getPageTitle(i)), false);
        }
        if (mViewPager != null && count > 0) {
            int current = mViewPager.getCurrentItem();
            // A current item outside the adapter range falls back to tab 0; e.g. count 3 and
            // current 5 selects tab 0, and the pager listener then moves the pager to page 0.
            Tab tab = getTabAt(current >= 0 && current < count ? current : 0);
            if (tab != null) {
                selectTab(tab);
            }
        }
    }

    void selectTab(Tab tab) {
        Tab current = mSelectedTab;
        // Selecting the current tab again only fires onTabReselected; selecting null while nothing
        // is selected does nothing.
        if (current == tab) {
            if (current != null) {
                // Listeners are called from last added to first, here and in the two loops below.
                for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
                    mSelectedListeners.get(i).onTabReselected(tab);
                }
            }
            return;
        }
        mSelectedTab = tab;
        int position = tab != null ? tab.getPosition() : -1;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            // Setting the selected state on each child lets the ColorStateList and any custom view
            // show the selection.
            mTabStrip.getChildAt(i).setSelected(i == position);
        }
        if (position != -1) {
            // Offset 0 places the indicator exactly under the new tab, overriding any partial
            // offset left by page scrolling.
            mTabStrip.setSelection(position, 0f);
            scrollToTab(position);
        }
        // Unselected is always reported before selected.
        if (current != null) {
            for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
                mSelectedListeners.get(i).onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (int i = mSelectedListeners.size() - 1; i >= 0; i--) {
                mSelectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    private void scrollToTab(int position) {
        View child = mTabStrip.getChildAt(position);
        // In fixed mode every tab is already visible, so no scroll is needed.
        if (child == null || mMode != MODE_SCROLLABLE) {
            return;
        }
        // Centers the tab in the viewport; e.g. a tab at left 300 with width 100 in a 400px view
        // gives 350 - 200 = 150. Negative targets are clamped to 0.
        int target = child.getLeft() + child.getWidth() / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    private void applyModeAndGravity() {
        int padding = mMode == MODE_SCROLLABLE ? dp(SCROLLABLE_TAB_PADDING_DP) : 0;
        // Centering applies only in fixed mode with GRAVITY_CENTER; every other combination starts
        // at the leading edge.
        mTabStrip.setGravity(mMode == MODE_FIXED && mTabGravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        ViewGroup.LayoutParams stripParams = mTabStrip.getLayoutParams();
        if (stripParams != null) {
            stripParams.width = mMode == MODE_FIXED ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View child = mTabStrip.getChildAt(i);
            // Every existing tab gets fresh params and padding, so switching mode or gravity
            // restyles the tabs already present.
            child.setLayoutParams(createLayoutParamsForTabs());
            child.setPadding(padding, 0, padding, 0);
        }
        requestLayout();
    }

    private LinearLayout.LayoutParams createLayoutParamsForTabs() {
        if (mMode == MODE_FIXED && mTabGravity == GRAVITY_FILL) {
            // Width 0 with weight 1 makes fixed, fill tabs share the strip's width equally.
            return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        }
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private int dp(float value) {
        // The cast truncates toward zero, so fractional pixels are dropped.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static int resolveAccentColor(Context context) {
        TypedValue value = new TypedValue();
        // With reference resolution on, the accent is used only when it resolves to a literal
        // color int; anything else, such as a drawable or an unresolved attribute, falls back to a
        // fixed color.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.parseColor("#FF8400");
    }

    private static ColorStateList createColorStateList(int defaultColor, int selectedColor) {
        // A ColorStateList takes the first state set that matches; the empty set matches any
        // state, so it must come after state_selected or the selected color would never show.
        return new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{selectedColor, defaultColor});
    }

    // ---- nested types ----

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private CharSequence mText;
        private Drawable mIcon;
        private View mCustomView;
        private Object mTag;
        private int mPosition = -1;
        CustomTabLayout mParent;
        TabView mView;

        public Tab setText(CharSequence text) {
            mText = text;
            updateView();
            return this;
        }

        public CharSequence getText() {
            return mText;
        }

        public Tab setIcon(Drawable icon) {
            mIcon = icon;
            updateView();
            return this;
        }

        public Drawable getIcon() {
            return mIcon;
        }

        public Tab setCustomView(View view) {
            mCustomView = view;
            updateView();
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public Tab setTag(Object tag) {
            mTag = tag;
            return this;
        }

        public Object getTag() {
            return mTag;
        }

        public int getPosition() {
            return mPosition;
        }

        public boolean isSelected() {
            // Compares positions, so after removeAllTabs (parent null, position -1) this is false.
            return mParent != null && mParent.getSelectedTabPosition() == mPosition;
        }

        public void select() {
            if (mParent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            mParent.selectTab(this);
        }

        private void updateView() {
            if (mView != null) {
                mView.update();
            }
        }
    }

    /**
     * The view of one tab: an icon above a one-line title, or the tab's custom view.
     */
    class TabView extends LinearLayout {
        private final Tab mTab;
        private final TextView mTextView;
        private final ImageView mIconView;
        private View mCustomView;

        TabView(Context context, Tab tab) {
            super(context);
            mTab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setClickable(true);
            mIconView = new ImageView(context);
            LayoutParams iconParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(mIconView, iconParams);
            mTextView = new TextView(context);
            mTextView.setSingleLine(true);
            mTextView.setEllipsize(TextUtils.TruncateAt.END);
            mTextView.setGravity(Gravity.CENTER);
            addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A click goes through Tab.select, and so through selectTab, exactly as a selection
            // made in code does.
            setOnClickListener(v -> mTab.select());
            update();
        }

        void update() {
            View custom = mTab.getCustomView();
            // Only a changed custom view is swapped; the previous one is removed before the new
            // one is attached.
            if (custom != mCustomView) {
                if (mCustomView != null) {
                    removeView(mCustomView);
                }
                mCustomView = custom;
                if (custom != null) {
                    // A view may have only one parent, so the custom view is first taken out of
                    // any group it is in; addView would throw otherwise.
                    if (custom.getParent() instanceof ViewGroup) {
                        ((ViewGroup) custom.getParent()).removeView(custom);
                    }
                    addView(custom);
                }
            }
            boolean hasCustom = mCustomView != null;
            // A custom view hides both the built-in icon and the title; without one, empty text
            // hides the title and a null icon hides the icon.
            mTextView.setVisibility(hasCustom || TextUtils.isEmpty(mTab.getText()) ? GONE : VISIBLE);
            mTextView.setText(mTab.getText());
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
            mTextView.setTextColor(mTabTextColors);
            mIconView.setVisibility(hasCustom || mTab.getIcon() == null ? GONE : VISIBLE);
            mIconView.setImageDrawable(mTab.getIcon());
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            mTextView.setSelected(selected);
            mIconView.setSelected(selected);
            if (mCustomView != null) {
                mCustomView.setSelected(selected);
            }
        }
    }

    /**
     * The row of tab views, which also draws the selection indicator.
     */
    public static class SlidingTabStrip extends LinearLayout {
        /**
         * Indicator width in dp, centred under the tab; 0 or less spans the whole tab view.
         */
        public int indicatorWidth;
        private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mIndicatorHeight;
        private int mSelectedPosition;
        private float mSelectionOffset;

        SlidingTabStrip(Context context) {
            super(context);
            // LinearLayout does not draw itself by default, and then the framework can skip draw()
            // entirely; turning this off lets the indicator be painted.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
        }

        void setIndicatorColor(int color) {
            mIndicatorPaint.setColor(color);
            invalidate();
        }

        void setIndicatorHeight(int height) {
            mIndicatorHeight = height;
            invalidate();
        }

        void setSelection(int position, float offset) {
            mSelectedPosition = position;
            mSelectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // The indicator follows child positions, which are known only after layout, so it is
            // redrawn then.
            invalidate();
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            // Nothing is drawn until a height is set and the selected position names an existing
            // child.
            if (mIndicatorHeight <= 0 || mSelectedPosition < 0 || mSelectedPosition >= getChildCount()) {
                return;
            }
            float[] bounds = indicatorBounds(getChildAt(mSelectedPosition));
            // While a page scrolls, both edges move linearly toward the next tab; e.g. edges 100
            // to 200, next tab 200 to 300, offset 0.25 gives 125 to 225.
            if (mSelectionOffset > 0f && mSelectedPosition < getChildCount() - 1) {
                float[] next = indicatorBounds(getChildAt(mSelectedPosition + 1));
                bounds[0] = bounds[0] + (next[0] - bounds[0]) * mSelectionOffset;
                bounds[1] = bounds[1] + (next[1] - bounds[1]) * mSelectionOffset;
            }
            if (bounds[1] > bounds[0]) {
                // The bar sits on the bottom edge, mIndicatorHeight pixels tall.
                canvas.drawRect(bounds[0], getHeight() - mIndicatorHeight, bounds[1], getHeight(), mIndicatorPaint);
            }
        }

        private float[] indicatorBounds(View child) {
            float left = child.getLeft();
            float right = child.getRight();
            if (indicatorWidth > 0) {
                // Converts dp to px; e.g. 20dp at density 2 is 40px, so a tab centered at 150 gets
                // an indicator from 130 to 170.
                float width = indicatorWidth * getResources().getDisplayMetrics().density;
                float center = (left + right) / 2f;
                left = center - width / 2f;
                right = center + width / 2f;
            }
            return new float[]{left, right};
        }
    }

    private class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Moves only the indicator during a drag; the selected tab does not change until
            // onPageSelected.
            mTabStrip.setSelection(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            // The position check stops a page change that came from a tab click from selecting the
            // same tab again and firing onTabReselected.
            if (tab != null && getSelectedTabPosition() != position) {
                selectTab(tab);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager mViewPager;

        ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            // The check skips calling setCurrentItem when the pager is already on that page, such
            // as when the selection itself came from the pager.
            if (mViewPager.getCurrentItem() != tab.getPosition()) {
                mViewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }
}
