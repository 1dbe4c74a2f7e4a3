package com.teltadex.kdb.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.teltadex.kdb.ui.widget.SlideViewPager;

/**
 * The swipe-switchable ViewPager under the name that some screens use: it is a SlideViewPager, so a
 * layout holding one serves screens that bind either type.
 */
public class CustomViewPager extends SlideViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True lets the user swipe between pages, false blocks it.
     */
    public void setScanScroll(boolean isCanScroll) {
        setSlide(isCanScroll);
    }
}
