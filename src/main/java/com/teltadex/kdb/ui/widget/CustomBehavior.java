/*
 * An AppBarLayout behavior that cuts short an app bar fling as soon as a new nested pre-scroll
 * arrives. The attribute constructor puts its own OverScroller into the mScroller field two
 * superclasses up. The fling then runs on an object this class can check and abort in
 * onNestedPreScroll. The no-argument constructor skips this, leaving mScroller null so no abort
 * happens.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    private OverScroller mScroller;

    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    /**
     * 通过反射把自己的OverScroller注入父类的mScroller,以便在滑动时终止fling
     */
    private void getParentScroller(Context context) {
        // Ensures the scroller is created and injected at most once.
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        try {
            // The lookup starts from the runtime class, so a subclass of CustomBehavior would
            // search one level too low and fall into the catch.
            Field field = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, mScroller);
        } catch (Exception e) {
            // 反射失败时父类沿用自己的Scroller
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // 如果还在执行fling,则立即终止
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        // FLING状态下AppBarLayout已在顶部时,停止target的NestedScroll
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            // The offset check reads the behavior's own top-and-bottom offset; the nested scroll
            // is stopped only when that offset is 0 and the scroll is non-touch.
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            default:
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }

}
