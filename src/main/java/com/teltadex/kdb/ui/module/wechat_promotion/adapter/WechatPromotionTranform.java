package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Stacked-cards transformer for the batch share templates: the centre page is full size, the
 * neighbours shrink and fade with their distance from the centre.
 */
public class WechatPromotionTranform implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    private final ViewPager mViewPager;

    public WechatPromotionTranform(ViewPager viewPager) {
        this.mViewPager = viewPager;
    }

    @Override
    public void transformPage(View page, float position) {
        // With padding on the pager the centre page does not sit at 0, so the offset is
        // measured from the padded left edge.
        float offset = position;
        int clientWidth = mViewPager.getMeasuredWidth() - mViewPager.getPaddingLeft() - mViewPager.getPaddingRight();
        if (clientWidth > 0) {
            offset = (float) (page.getLeft() - mViewPager.getScrollX() - mViewPager.getPaddingLeft()) / clientWidth;
        }
        float distance = Math.min(1f, Math.abs(offset));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
