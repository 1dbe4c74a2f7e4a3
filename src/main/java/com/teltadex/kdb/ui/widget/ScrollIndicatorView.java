/*
 * Draws a rounded track with a thumb inside it that the caller sizes and positions, so it works as
 * a scroll-position indicator. The constructor inflates the layout and reads two colors. onMeasure
 * repaints both pieces as pills and reapplies the stored thumb width. updateIndicatorVisibleWidth
 * sets that width from the track's laid-out width, and updateIndicatorPost moves the thumb by its
 * left margin, so both should run after layout.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teltadex.kdb.R;

public class ScrollIndicatorView extends LinearLayout {

    /**
     * Track container. The cast in updateIndicatorPost needs the thumb's layout params to be
     * LinearLayout params.
     */
    private LinearLayout layout;
    private View indicator;
    private int backColor;
    private int foregroundColor;
    /**
     * Thumb width in pixels. It stays 0 until updateIndicatorVisibleWidth runs, so before that the
     * thumb measures at zero width.
     */
    private int indicatorVisibleWidth;
    private int sureWidth;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadLayout(context, attrs);
    }

    private void loadLayout(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_smooth_scroll_indicator, this);
        layout = inflate.findViewById(R.id.layout);
        indicator = inflate.findViewById(R.id.indicator);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollIndicatorView);
        // Styled index 0 is the track color and 1 the thumb color; each falls back to an app color
        // resource.
        backColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.color_gray_d9d9d9));
        foregroundColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.colorPrimary));
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        GradientDrawable backDrawable = new GradientDrawable();
        backDrawable.setColor(backColor);
        // A radius of half the measured height gives the rectangle fully rounded ends.
        backDrawable.setCornerRadius(getMeasuredHeight() / 2);

        layout.setBackground(backDrawable);

        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        layoutParams.width = indicatorVisibleWidth;
        indicator.setLayoutParams(layoutParams);

        GradientDrawable foregroundDrawable = new GradientDrawable();
        foregroundDrawable.setColor(foregroundColor);
        foregroundDrawable.setCornerRadius(getMeasuredHeight() / 2);
        indicator.setBackground(foregroundDrawable);
    }

    public void updateIndicatorVisibleWidth(float rate, int sureWidth) {
        this.sureWidth = sureWidth;
        // The thumb takes 55% of the track's current width: a 200 px track gives a 110 px thumb.
        // Before layout the track width, and so the thumb width, is 0.
        indicatorVisibleWidth = (int) (layout.getWidth() * 0.55f);
        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        layoutParams.width = indicatorVisibleWidth;
        indicator.setLayoutParams(layoutParams);
    }


    public void updateIndicatorPost(float rate) {
        LayoutParams layoutParams = (LayoutParams) indicator.getLayoutParams();
        // Maps the rate onto the free travel: with track 200, thumb 110 and rate 0.5 this gives 45
        // px. The checks below clamp out-of-range rates, so 1.2 (108 px) becomes 90 and negative
        // rates become 0.
        layoutParams.leftMargin = (int) (rate * (layout.getWidth() - indicatorVisibleWidth));
        if (layoutParams.leftMargin > layout.getWidth() - indicator.getWidth()) {
            layoutParams.leftMargin = layout.getWidth() - indicator.getWidth();
        }
        if (layoutParams.leftMargin < 0) {
            layoutParams.leftMargin = 0;
        }
        indicator.setLayoutParams(layoutParams);
    }

}
