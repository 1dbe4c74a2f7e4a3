/*
 * Extends ViewPager so that swiping can be switched off. While isSlide is false, both touch hooks
 * return false, so the pager neither takes touches from its children nor consumes them itself.
 * Paging by finger works only after setSlide(true).
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可判断是否滑动的ViewPager
 *
 */

public class SlideViewPager extends ViewPager {

    /**
     * Starts false, so a new pager ignores swipes until setSlide(true) is called.
     */
    private boolean isSlide = false;

    public SlideViewPager(Context context) {
        super(context);
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    /**
     * 屏蔽ViewPager滑动事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isSlide) return false;
        else
            return super.onInterceptTouchEvent(event);
    }

    /**
     * 不可滑动时ViewPager不消费触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSlide) return false;
        else
            return super.onTouchEvent(event);
    }
}
