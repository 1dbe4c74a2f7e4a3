/*
 * ViewPager that sizes itself once to a 9:16 width-to-height box inside its parent. It swaps the
 * pager's internal scroller for an XScroller, so setNoDuration() can make page changes instant.
 * Reflection on ViewPager's private fields lets callers write the page margin directly and mark
 * the next layout as a first layout.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.teltadex.kdb.utils.DensityUtil;

import java.lang.reflect.Field;

public class PromotoViewpager extends ViewPager {

    private XScroller xScroller;

    public PromotoViewpager(Context context) {
        super(context);
    }

    public PromotoViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Only the attribute constructor calls this. It puts xScroller in place of ViewPager's private
     * mScroller, and if reflection fails the stock scroller stays and the error is only printed.
     */
    private void init(Context context) {
        xScroller = new XScroller(context);
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this, xScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * With true it uses ViewPager's public setPageMargin(); with false it writes mPageMargin
     * directly and requests a layout. The value is taken as pixels, as the dip2px call in
     * onMeasure shows.
     */
    public void setPageMargin(int dp, boolean isReflectNotReset) {
        if (isReflectNotReset) {
            setPageMargin(dp);
        } else {
            try {
                Field mPageMargin = getClass().getSuperclass().getDeclaredField("mPageMargin");
                mPageMargin.setAccessible(true);
                mPageMargin.set(this, dp);
                mPageMargin.setAccessible(false);
                requestLayout();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private int widthMeasureSpec;
    private int heightMeasureSpec;
    private boolean isFirst = true;

    /**
     * 重写onMeasure方法, 设置为固定的尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After the first sized pass the cached exact specs are reused, so later changes in the
        // parent's size no longer resize this view.
        if (!isFirst) {
            super.onMeasure(this.widthMeasureSpec, this.heightMeasureSpec);
            return;
        }
        View parentView = (View) getParent();
        if (parentView == null || parentView.getHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        float aspectWH = w / (float) h;
        //限制宽高比为 9 : 16
        float minValue = 9f / 16f;

        if (aspectWH <= minValue) {
            h = (int) (w * (16f / 9f) + 0.5f);
        } else {
            // Example: a 1080 by 1500 spec gives 0.72, wider than 9:16, so w becomes 1500 × 0.5625
            // + 0.5 = 844. Since 844 / 1500 is just above 0.5625, the check below takes the width
            // branch.
            w = (int) (h * minValue + 0.5f);
        }
        isFirst = false;
        float msgAspectWH = w / (float) h;
        if (msgAspectWH <= minValue) {
            //高度不够
            h = Math.min(parentView.getHeight(), h);
        } else {
            w = Math.min(parentView.getWidth(), w);
            if (getScaleX() == 1){
                setPageMargin(DensityUtil.dip2px(getContext(), -10f), true);
            }
        }
        this.heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        this.widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        //设置成新的宽高
        super.onMeasure(this.widthMeasureSpec, this.heightMeasureSpec);
    }

    public void setNoDuration(boolean b) {
        xScroller.setNoDuration(b);
    }

    /**
     * 重置viewpager为首次布局状态
     */
    public void setIsFirstLoad() {
        // Only ViewPager's mFirstLayout is reset. This class's isFirst stays false, so the cached
        // measure specs remain in use.
        try {
            Field mFirstLayout = getClass().getSuperclass().getDeclaredField("mFirstLayout");
            mFirstLayout.setAccessible(true);
            mFirstLayout.set(this, Boolean.TRUE);
            mFirstLayout.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
