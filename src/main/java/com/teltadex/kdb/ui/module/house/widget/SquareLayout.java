/*
 * Forces itself and its children into a square whose side is the width this layout is given.
 */
package com.teltadex.kdb.ui.module.house.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/*
** 继承于RelativeLayout，使其子view呈现正方形
*/
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }
    /**
     * 重写onMeasure，重新计算宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default size of 0, each dimension takes the spec's size for AT_MOST and EXACTLY,
        // and 0 for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();

        // Both specs become the width as EXACTLY, so super measures the children and this layout
        // as a square; for example, a 300 by 500 space yields 300 by 300.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
