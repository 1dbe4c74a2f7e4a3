/*
 * Caps this LinearLayout's measured height. init reads the cap and an on/off flag from XML
 * attributes, and onMeasure measures children against that cap instead of the parent's height
 * constraint whenever the flag is on.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class MaxHeightLinearLayout extends LinearLayout {
    private int maxHeight;
    /**
     *是否支持最大高度
     * */
    private boolean enableMaxHeight;
    public MaxHeightLinearLayout(Context context) {
        super(context);
        init(context,null);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setEnableMaxHeight(boolean enableMaxHeight) {
        this.enableMaxHeight = enableMaxHeight;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);
        // Index 1 gives the cap in pixels, defaulting to 50dp; index 0 gives the flag, defaulting
        // to true, so the cap applies unless it is disabled.
        maxHeight = typedArray.getDimensionPixelOffset(1, DensityUtil.dp2px(50));
        enableMaxHeight = typedArray.getBoolean(0, true);
        typedArray.recycle();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (enableMaxHeight){
            // The parent's spec is discarded. For example, with maxHeight 150px, content wanting
            // 400px is measured to 150px, while content wanting 100px stays at 100px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
