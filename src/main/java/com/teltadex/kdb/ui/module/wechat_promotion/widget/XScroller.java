/*
 * Scroller whose scrolls can be made instant. While noDuration is set, startScroll() passes a
 * duration of 0 instead of the caller's, so the scroll reaches its end at once. PromotoViewpager
 * installs it and toggles the flag.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class XScroller extends Scroller {
    private boolean noDuration = false;

    public XScroller(Context context) {
        super(context);
    }

    public XScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public XScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, noDuration ? 0 : duration);
    }

    public void setNoDuration(boolean b) {
        noDuration = b;
    }
}
