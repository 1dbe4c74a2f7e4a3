/*
 * getSize and draw hand every alignment but ALIGN_CENTER to the platform span; for centre they
 * reserve line height around the drawable and shift the canvas so the drawable's middle meets the
 * text's middle.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.text.style.ImageSpan;

/**
 * Image span that can sit on the vertical centre of the text line (ALIGN_CENTER = 2), which the
 * platform span only offers from API 29 on.
 */
public class CustomImageSpan extends ImageSpan {

    public static final int ALIGN_CENTER = 2;

    private final int alignment;

    public CustomImageSpan(Context context, @DrawableRes int resourceId, int verticalAlignment) {
        // The superclass gets ALIGN_BOTTOM for the centre mode; only this class's own methods act
        // on ALIGN_CENTER.
        super(context, resourceId, verticalAlignment == ALIGN_CENTER ? ALIGN_BOTTOM : verticalAlignment);
        this.alignment = verticalAlignment;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (alignment != ALIGN_CENTER) {
            return super.getSize(paint, text, start, end, fm);
        }
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            int fontHeight = fontFm.bottom - fontFm.top;
            int drawableHeight = rect.bottom - rect.top;
            // Worked example: drawable 40 px high, font 32 px high gives top 20 - 8 = 12 and
            // bottom 20 + 8 = 28, so ascent and top become -28 and descent and bottom 12.
            int top = drawableHeight / 2 - fontHeight / 4;
            int bottom = drawableHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // Width is the right bound, which equals the drawable width when its left bound is 0.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (alignment != ALIGN_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        canvas.save();
        // Centre of the text: the baseline moved by half of ascent plus descent.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: baseline 100, ascent -28, descent 8 puts the text centre at 90; a 40 px
        // drawable then starts at 70.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
