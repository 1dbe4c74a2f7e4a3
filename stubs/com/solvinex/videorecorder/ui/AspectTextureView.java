// Stand-in for the recorder library (com.solvinex.videorecorder) beside RecorderHelper, not served by any registry: a TextureView that keeps
// a width-to-height ratio, either fitting inside its space (mode 0) or filling it (mode 1).
package com.solvinex.videorecorder.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AspectTextureView extends TextureView {

    public static final int MODE_FITXY = 0;
    public static final int MODE_INSIDE = 1;
    public static final int MODE_OUTSIDE = 2;

    private int mMode = MODE_FITXY;
    private double mTargetAspect = -1.0;

    public AspectTextureView(Context context) {
        super(context);
    }

    public AspectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ratio is width / height.
     */
    public void setAspectRatio(int mode, double ratio) {
        if (ratio < 0) {
            throw new IllegalArgumentException("ratio < 0");
        }
        if (mMode != mode || mTargetAspect != ratio) {
            mMode = mode;
            mTargetAspect = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTargetAspect <= 0 || mMode == MODE_FITXY) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width == 0 || height == 0) {
            return;
        }
        double viewAspect = (double) width / height;
        boolean widthLimits = mTargetAspect > viewAspect;
        if (mMode == MODE_INSIDE ? widthLimits : !widthLimits) {
            height = (int) Math.round(width / mTargetAspect);
        } else {
            width = (int) Math.round(height * mTargetAspect);
        }
        setMeasuredDimension(width, height);
    }
}
