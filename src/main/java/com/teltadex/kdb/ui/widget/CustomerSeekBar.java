/*
 * setText stores the text and redraws; onDraw paints the bar first, then places the text's centre
 * at the thumb's share of the padded width and clamps it so the text is not cut off at either
 * edge.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * SeekBar that shows a text (the current value, set by the screen) above its thumb.
 */
public class CustomerSeekBar extends AppCompatSeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private String text;

    public CustomerSeekBar(Context context) {
        this(context, null);
    }

    public CustomerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.parseColor("#191F25"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Room above the bar for the text.
        setPadding(getPaddingLeft(), Math.max(getPaddingTop(), (int) (22 * density)), getPaddingRight(), getPaddingBottom());
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // A max of 0 keeps the text at the left padding instead of dividing by zero; e.g. width
        // 300, padding 20 each side, progress 25 of 100 gives x = 20 + 260 * 0.25 = 85.
        float fraction = getMax() > 0 ? (float) getProgress() / getMax() : 0;
        float x = getPaddingLeft() + available * fraction;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Kept inside the view at both ends.
        float half = textBounds.width() / 2f;
        // x is the text's centre, so a 40 px wide text on a 300 px view stays between 20 and 280.
        x = Math.max(half, Math.min(getWidth() - half, x));
        // The baseline sits 4 px above the top padding, less the part of the glyphs below it, so
        // the text ends just above the bar area.
        canvas.drawText(text, x, getPaddingTop() - textBounds.bottom - 4, textPaint);
    }
}
