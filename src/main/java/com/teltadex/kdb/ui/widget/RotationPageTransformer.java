package com.teltadex.kdb.ui.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Gallery-style pages: the side pages turn slightly away and shrink, the centre page is flat and
 * full size.
 */
public class RotationPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_ROTATION = 10f;

    @Override
    public void transformPage(View page, float position) {
        // position is -1 for the page left of the centre, 0 at the centre and 1 to the right.
        float clamped = Math.max(-1f, Math.min(1f, position));
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(clamped));
        page.setPivotX(clamped < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() / 2f);
        page.setRotationY(MAX_ROTATION * -clamped);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
