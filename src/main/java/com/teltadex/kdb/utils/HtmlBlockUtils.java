/*
 * Builds a SpannableString whose whole text is bold. Dagger can inject it because it has no
 * dependencies.
 */
package com.teltadex.kdb.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import javax.inject.Inject;

/**
 * Bold labels for titles and section headers.
 */
public class HtmlBlockUtils {

    @Inject
    public HtmlBlockUtils() {
    }

    /**
     * The text in bold; null gives "".
     */
    public SpannableString blockText(String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // An empty text is returned with no span, since there is nothing to style.
        if (spannable.length() > 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
