package com.teltadex.kdb.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text in the given colour, without the underline of a plain ClickableSpan.
 */
public abstract class SpannableClickable extends ClickableSpan {

    private final int textColor;

    /**
     * @param textColor ARGB colour of the span's text
     */
    public SpannableClickable(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(textColor);
        ds.setUnderlineText(false);
    }
}
