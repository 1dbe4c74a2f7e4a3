/*
 * Draws a faint full ring, a progress arc starting at the top, and the whole-number percentage
 * centred inside it. max and progress are guarded by the instance lock and trigger postInvalidate,
 * so their setters may run off the UI thread; onDraw copies both under the lock before using them.
 * The ring fits the smaller padded dimension of the view.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress with the percentage in its centre. With the small percent symbol, the "%" is
 * drawn at half the size of the number.
 */
public class RoundProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The default of 100 makes progress equal the shown percentage until setMax changes it.
     */
    private long max = 100;
    private long progress;
    private boolean smallPercentSymbol;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(Color.parseColor("#66FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3396FB"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    public synchronized long getMax() {
        return max;
    }

    /**
     * A negative maximum is ignored.
     */
    public synchronized void setMax(long max) {
        if (max < 0) {
            return;
        }
        this.max = max;
        // Lowering the maximum pulls progress down with it, so progress never exceeds max.
        if (progress > max) {
            progress = max;
        }
        postInvalidate();
    }

    public synchronized long getProgress() {
        return progress;
    }

    /**
     * Kept between 0 and the maximum; may be called from any thread.
     */
    public synchronized void setProgress(long progress) {
        // Example with max 100: 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    public void setSmallPercentSymbol(boolean smallPercentSymbol) {
        this.smallPercentSymbol = smallPercentSymbol;
        // This uses invalidate, not postInvalidate, so this setter belongs on the UI thread.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Nothing is drawn when the padded area cannot hold the stroke.
        if (size <= stroke) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the stroke is subtracted so the stroke stays inside the area: with size 100 and
        // stroke 6 the radius is 47 and the outer edge sits at 50.
        float radius = (size - stroke) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, ringPaint);

        long currentMax;
        long currentProgress;
        // Both values are read under one lock, so a concurrent setMax cannot pair a new max with
        // an old progress.
        synchronized (this) {
            currentMax = max;
            currentProgress = progress;
        }
        // Integer division truncates: progress 33 of max 200 gives 3300 / 200 = 16. A max of 0
        // shows 0 instead of dividing by zero.
        int percent = currentMax > 0 ? (int) (currentProgress * 100 / currentMax) : 0;
        // The sweep comes from the truncated percent, so the arc moves in whole 1 % steps; -90
        // degrees is the top of the circle.
        canvas.drawArc(oval, -90, 360f * percent / 100, false, progressPaint);

        String number = String.valueOf(percent);
        float numberSize = radius * 0.6f;
        float symbolSize = smallPercentSymbol ? numberSize / 2 : numberSize;
        textPaint.setTextSize(numberSize);
        float numberWidth = textPaint.measureText(number);
        textPaint.setTextSize(symbolSize);
        float symbolWidth = textPaint.measureText("%");
        // The number and the symbol are measured at their own sizes so that together they are
        // centred on cx.
        float startX = cx - (numberWidth + symbolWidth) / 2;
        textPaint.setTextSize(numberSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so this places the baseline where the number's glyphs are vertically
        // centred on cy.
        float baseline = cy - (fm.ascent + fm.descent) / 2;
        canvas.drawText(number, startX, baseline, textPaint);
        textPaint.setTextSize(symbolSize);
        // The symbol shares the number's baseline, so a smaller "%" sits on the same line.
        canvas.drawText("%", startX + numberWidth, baseline, textPaint);
    }
}
