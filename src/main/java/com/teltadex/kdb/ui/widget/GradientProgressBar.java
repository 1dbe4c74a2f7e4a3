/*
 * Draws a circular progress ring made of four layers. A light gray full circle sits underneath,
 * with a gradient arc from twelve o'clock on top whose sweep is the percent of 360 degrees. Fifty
 * white tick marks cross the ring, and the percent is drawn as centered text. setPercent clamps
 * the value to 0..100 and calls invalidate so that onDraw repaints. onMeasure forces a square size
 * so the ring stays round and the width-based center is also the vertical center.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.teltadex.kdb.utils.StringUtil;

public class GradientProgressBar extends View{
    /**
     * 画背景圆的paint
     */
    private Paint backCirclePaint;
    /**
     * 画渐变圆的paint
     */
    private Paint gradientCirclePaint;
    /**
     * 画线的paint
     */
    private Paint linePaint;
    /**
     * 圆环宽
     */
    private float circleBorderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    /**
     * 画圆的范围
     */
    private float circlePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,getResources().getDisplayMetrics());
    /**
     * 画文字的paint
     */
    private Paint textPaint;
    /**
     * 文字大小
     */
    private float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21,getResources().getDisplayMetrics());
    /**
     * 进度百分比
     */
    private double percent = 0;
    /**
     * 颜色渐变颜色
     */
    private int gradientColorArray[] = {0xFF00FF00,Color.parseColor("#23b3fe"), Color.parseColor("#369cfe"),Color.parseColor("#4986ff")};

    public GradientProgressBar(Context context) {
        super(context);

        init();
    }

    public GradientProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public GradientProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Paints are created once and reused on every draw. The background and gradient paints share
     * circleBorderWidth as stroke width.
     */
    private void init() {
        //初始化画笔
        backCirclePaint = new Paint();
        // 可以抗锯齿
        backCirclePaint.setAntiAlias(true);
        //设置画笔颜色
        backCirclePaint.setColor(Color.LTGRAY);
        //以描边的形式
        backCirclePaint.setStyle(Paint.Style.STROKE);
        // The dp value is converted to pixels once, when the field is initialised.
        backCirclePaint.setStrokeWidth(circleBorderWidth);

        //初始化渐变画笔
        gradientCirclePaint = new Paint();
        //抗锯齿
        gradientCirclePaint.setAntiAlias(true);
        // This color is hidden once onDraw sets the shader, which then supplies the arc's color.
        gradientCirclePaint.setColor(Color.LTGRAY);
        gradientCirclePaint.setStyle(Paint.Style.STROKE);
        gradientCirclePaint.setStrokeWidth(circleBorderWidth);

        //初始化画线画笔
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        // Tick width is 5 raw pixels, not scaled by screen density.
        linePaint.setStrokeWidth(5);

        //初始化画文本画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Both sides take the smaller spec size and the mode is ignored, e.g. 300 by 200 gives a
        // 200 by 200 view.
        setMeasuredDimension(Math.min(mWidth, mHeight),Math.min(mWidth, mHeight));
    }

    /**
     * 获取渐变圆形状
     */
    private Shader getGradientShader() {
        // Diagonal gradient from the inset top-left to the inset bottom-right. A null positions
        // array spreads the four colors evenly, and MIRROR reflects them past the ends. It is
        // built from the measured size, so onDraw recreates it on each pass.
        return new LinearGradient(
                circlePadding,
                circlePadding,
                getMeasuredWidth()-circlePadding,
                getMeasuredHeight()-circlePadding,
                gradientColorArray,
                null, Shader.TileMode.MIRROR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画圆
        RectF rectFBackCircle = new RectF(circlePadding*2,circlePadding*2,getMeasuredWidth()-circlePadding*2,getMeasuredHeight()-circlePadding*2);
        // A start of -90 degrees is twelve o'clock. The oval is inset by twice circlePadding, so
        // the stroke, which extends half its width on each side of the path, stays inside the
        // view.
        canvas.drawArc(rectFBackCircle, -90,360, false, backCirclePaint);

        //画渐变圆
        gradientCirclePaint.setShader(getGradientShader());
        RectF GradientCircleRectF = new RectF(circlePadding*2,circlePadding*2,getMeasuredWidth()-circlePadding*2,getMeasuredHeight()-circlePadding*2);
        // For percent 25, 25/100 times 360 gives a 90 degree clockwise sweep, a quarter of the
        // ring.
        float moveAngle = (float) (percent  / 100) * 360;
        canvas.drawArc(GradientCircleRectF, -90,moveAngle, false, gradientCirclePaint);


        // 画刻度 圆心在画布的正中央
        float lineR =(getMeasuredWidth()-circlePadding*3)/2;
        // Half the width serves as both x and y of the center, which only holds because onMeasure
        // made the view square.
        int size = getMeasuredWidth() / 2;
        float degree = 0;
        // 画50条线
        while (degree < 360) {
            // Each tick runs radially from lineR minus circleBorderWidth out to lineR, so its
            // length equals the ring width. With sin for x and cos for y, degree 0 points straight
            // down.
            double cx = size + (lineR - circleBorderWidth) * Math.sin(Math.PI * degree / 180);
            double cy = size + (lineR - circleBorderWidth) * Math.cos(Math.PI * degree / 180);

            double px = size + lineR * Math.sin(Math.PI * degree / 180);
            double py = size + lineR * Math.cos(Math.PI * degree / 180);

            // The end point is shifted by one pixel on each axis.
            canvas.drawLine((float)cx, (float)cy,(float) (px + 1),(float) (py + 1), linePaint);
            // 7.2 degree steps give 360 / 7.2 = 50 ticks around the circle.
            degree += 7.2;

        }
        // The text is measured so it can be shifted left by half its width and centered
        // horizontally.
        float textWidth = textPaint.measureText(StringUtil.parseInteger(percent)+"%");
        // 计算文字高度
        int textHeight = (int) (Math.ceil(textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) + 2);
        // The baseline is moved down by a quarter of the font's line height so the digits sit
        // roughly at the vertical center.
        canvas.drawText(StringUtil.parseInteger(percent)+"%", size - textWidth / 2, size+ textHeight / 4, textPaint);
    }
    /**
     * Out-of-range input is clamped, e.g. 130 becomes 100 and -5 becomes 0, before the redraw is
     * requested.
     */
    public void setPercent(double percent){
        if (percent < 0){
            percent = 0;
        }else if (percent > 100){
            percent = 100;
        }
        this.percent = percent;
        invalidate();
    }
}
