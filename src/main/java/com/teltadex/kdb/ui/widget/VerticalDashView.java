/*
 * Draws a single vertical dashed line down the horizontal center of the view, in light grey by
 * default. The line is 2dp thick, with 4dp dashes and 2dp gaps. These sizes are converted from dp
 * to pixels once, at construction. The bounds from the latest layout pass give the line's position
 * and length at draw time. setColor swaps the paint colour and requests a redraw.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class VerticalDashView extends View {
    private Paint mDashPaint;
    private Rect mRect;

    /**
     * Only the XML-inflation constructor exists, so creating this view in code requires passing an
     * AttributeSet.
     */
    public  VerticalDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // Drawing into a software layer keeps the dash path effect applied to drawLine even in a
        // hardware-accelerated window.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.HONEYCOMB)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        DisplayMetrics metrics= getResources().getDisplayMetrics();
        // Example: at a density of 3, the stroke is 6px, each dash 12px and each gap 6px.
        float strokeWidth= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        float dashGap= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
        float dashWidth= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);

        mDashPaint= new Paint();
        mDashPaint.setColor(0xFFE7E7E7);
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setStrokeWidth(strokeWidth);
        mDashPaint.setAntiAlias(true);
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));

        mRect=new Rect();
    }

    @Override
    protected void onLayout(boolean changed, int left,int top,int right,int bottom){
        super.onLayout(changed, left, top, right, bottom);
        // These bounds are relative to the parent; onDraw uses only their differences, which are
        // the view's width and height.
        mRect.left=left;
        mRect.top=top;
        mRect.right=right;
        mRect.bottom=bottom;
    }

    @Override
    protected void onDraw(Canvas canvas){
        // Example: a 10px-wide view puts the line at x=5, running from local y=0 down to the
        // view's height.
        float halfDashWidth= (mRect.right - mRect.left)/2f;
        canvas.drawLine(halfDashWidth, 0, halfDashWidth, 0+ mRect.bottom-mRect.top, mDashPaint);
    }

    public  void setColor(int color){
        mDashPaint.setColor(color);
        invalidate();
    }
}
