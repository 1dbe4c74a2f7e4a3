/*
 * Draws a scan-box overlay: four corner brackets around a centred square, a line that sweeps down
 * inside it, and a prompt below it. onMeasure sizes the square from the view width and stores its
 * edges in the float fields and in middleRect. onDraw reads those edges, moves lineRect one step
 * and requests another redraw of the box area after ANIMATION_DELAY, so the animation keeps
 * running while the view is shown. getScanImageRect turns the same box into a rectangle for an
 * image of another height.
 */
package com.teltadex.kdb.ui.module.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.PhoneCompat;

public class FinderView extends View {

    /** * 刷新界面的时间 */
    private static final long ANIMATION_DELAY = 30L;
    /** * 扫描边界的宽度 */
    private int borderWidth;

    /**
     * 扫描线的高度
     */
    private int lineHeight;

    /**
     * Edges of the scan box in view pixels, set in onMeasure; the corner brackets are drawn just
     * outside them and the prompt below bottom.
     */
    private float left;

    private float right;

    private float top;

    private float bottom;

    private int measureedWidth;

    private int measureedHeight;

    /**
     * The same box as an integer rect; it bounds the scan line's travel, limits each redraw
     * request and is the source for getScanImageRect.
     */
    private Rect middleRect = new Rect();

    /**
     * Current position of the scan line, moved on every onDraw pass and reset to the top of the
     * box when it reaches the bottom.
     */
    private Rect lineRect = new Rect();

    private Paint finderMaskPaint;

    public FinderView(Context context) {
        super(context);
        init(context);
    }

    public FinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        //左上角
        int width=10;
        int height=50;
        canvas.drawRect(left-width, top-width, left+height-width, top + width-width, finderMaskPaint);
        canvas.drawRect(left-width, top-width, left+width-width, top + height-width, finderMaskPaint);
        //右上角

        canvas.drawRect(right-height+width, top-width, right+width, top + width-width, finderMaskPaint);
        canvas.drawRect(right, top-width, right+1+width, top + height-width, finderMaskPaint);
        //左下角
        canvas.drawRect(left-width, bottom+1-height+width, left+width-width, bottom +1+width, finderMaskPaint);
        canvas.drawRect(left-width, bottom,left+height-width,bottom+1+width,finderMaskPaint);
        //右下角
        canvas.drawRect(right, bottom+1-height+width, right+1+width, bottom +1+width, finderMaskPaint);
        canvas.drawRect(right-height+width,bottom,right+width,bottom+1+width,finderMaskPaint);


        // The line steps 15 px per frame until its bottom is within 10 px of the box bottom, then
        // restarts 10 px below the box top with height lineHeight; at 30 ms per frame that is
        // about 500 px per second.
        if(lineRect.bottom < middleRect.bottom-10){
            lineRect.top = lineRect.top+15;
            lineRect.bottom = lineRect.bottom+15;
        }else{
            lineRect.set(10+(measureedWidth - borderWidth) / 2,
                    10+(measureedHeight - borderWidth) / 2,
                    -10+(measureedWidth - borderWidth) / 2 + borderWidth,
                    +(measureedHeight - borderWidth) / 2 + borderWidth);
            lineRect.bottom = lineRect.top+lineHeight;
        }
        // 绘制扫描线
        canvas.drawRect(lineRect, finderMaskPaint);
        // The prompt is centred on the view width, with its baseline 40 px below the box.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setTextSize(PhoneCompat.dp2px(App.getInstance(), 22.0F));
        String text = "将二维码放入框内，即可自动扫描";
        float length = paint.measureText(text);
        canvas.drawText(text,
                measureedWidth / 2 - length / 2, bottom+40, paint);

        // 只刷新扫描框的内容，其他地方不刷新
        postInvalidateDelayed(ANIMATION_DELAY, middleRect.left,
                middleRect.top, middleRect.right, middleRect.bottom);
    }

    private void init(Context context) {

        finderMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        finderMaskPaint.setColor(getResources().getColor(R.color.new_house_detail_status));
        // Set here because onMeasure reads lineHeight to size the first scan line.
        lineHeight = 6;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measureedWidth = MeasureSpec.getSize(widthMeasureSpec);
        measureedHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The box is a square, half the width plus 100 px, centred in the view; for 1080 x 1920
        // that gives 640, so left 220, right 860, top 640 and bottom 1280.
        borderWidth = measureedWidth / 2 + 100;

        left = (measureedWidth - borderWidth) / 2;
        right = (measureedWidth - borderWidth) / 2 + borderWidth;
        top = (measureedHeight - borderWidth) / 2;
        bottom = (measureedHeight - borderWidth) / 2 + borderWidth;
        middleRect.set((measureedWidth - borderWidth) / 2,
                (measureedHeight - borderWidth) / 2,
                (measureedWidth - borderWidth) / 2 + borderWidth,
                (measureedHeight - borderWidth) / 2 + borderWidth);

        // The first line sits at the box top, inset 10 px from each side and lineHeight tall.
        lineRect.set(10+(measureedWidth - borderWidth) / 2,
                (measureedHeight - borderWidth) / 2,
                -10+(measureedWidth - borderWidth) / 2 + borderWidth,
               + (measureedHeight - borderWidth) / 2 + borderWidth);
        lineRect.bottom = lineRect.top+lineHeight;
    }

    /**
     * Top and bottom are scaled by height over the measured view height, and left and right are
     * copied unchanged; for a 960 px tall image over a 1920 px view, top 640 and bottom 1280
     * become 320 and 640.
     */
    public Rect getScanImageRect(int width, int height) {
        Rect rect = new Rect();
        rect.left = middleRect.left;
        rect.right = middleRect.right;
        float factor = (float) height / (float) measureedHeight;
        rect.top = (int) (middleRect.top * factor);
        rect.bottom = (int) (middleRect.bottom * factor);
        return rect;
    }
}
