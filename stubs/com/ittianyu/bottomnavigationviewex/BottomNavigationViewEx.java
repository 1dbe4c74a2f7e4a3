// Stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), not served by any
// registry. A small working replacement on the design library's BottomNavigationView: switching
// shifting mode, icon size and labels, selecting items by index, and keeping a ViewPager and the
// selected item in step.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

public class BottomNavigationViewEx extends BottomNavigationView {

    /** Values of the design library's LabelVisibilityMode. */
    private static final int LABEL_VISIBILITY_LABELED = 1;
    private static final int LABEL_VISIBILITY_UNLABELED = 2;

    private OnNavigationItemSelectedListener mUserListener;
    private ViewPager mViewPager;
    private boolean mAnimationEnabled = true;

    private final OnNavigationItemSelectedListener mInnerListener = new OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            boolean accept = mUserListener == null || mUserListener.onNavigationItemSelected(item);
            if (accept && mViewPager != null && mViewPager.getAdapter() != null) {
                int position = getMenuItemPosition(item);
                if (position >= 0 && position < mViewPager.getAdapter().getCount()
                        && mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position, mAnimationEnabled);
                }
            }
            return accept;
        }
    };

    public BottomNavigationViewEx(Context context) {
        super(context);
        super.setOnNavigationItemSelectedListener(mInnerListener);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnNavigationItemSelectedListener(mInnerListener);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnNavigationItemSelectedListener(mInnerListener);
    }

    @Override
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        mUserListener = listener;
        super.setOnNavigationItemSelectedListener(mInnerListener);
    }

    public BottomNavigationViewEx enableAnimation(boolean enable) {
        mAnimationEnabled = enable;
        return this;
    }

    /**
     * Off: every item keeps its label and the same width, whatever the item count.
     */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        if (!enable) {
            setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
        }
        return this;
    }

    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /**
     * Icon size in dp.
     */
    public BottomNavigationViewEx setIconSize(float width, float height) {
        float density = getResources().getDisplayMetrics().density;
        setItemIconSize((int) (Math.max(width, height) * density + 0.5f));
        return this;
    }

    public BottomNavigationViewEx setTextVisibility(boolean visibility) {
        setLabelVisibilityMode(visibility ? LABEL_VISIBILITY_LABELED : LABEL_VISIBILITY_UNLABELED);
        return this;
    }

    /**
     * Index of the selected item in the menu, -1 if none.
     */
    public int getCurrentItem() {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == getSelectedItemId()) {
                return i;
            }
        }
        return -1;
    }

    public BottomNavigationViewEx setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
        return this;
    }

    public int getMenuItemPosition(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Selecting an item shows the page at the item's index; showing a page selects the item at the
     * page's index.
     */
    public BottomNavigationViewEx setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (position < getMenu().size() && getCurrentItem() != position) {
                        setCurrentItem(position);
                    }
                }
            });
        }
        return this;
    }
}
