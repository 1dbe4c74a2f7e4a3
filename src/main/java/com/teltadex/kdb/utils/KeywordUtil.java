/*
 * Builds a coloured SpannableString for search results, marking each case-insensitive match of a
 * keyword inside a title.
 */
package com.teltadex.kdb.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Highlights search keywords.
 */
public class KeywordUtil {

    private KeywordUtil() {
    }

    /**
     * Colours every occurrence of the keyword in the text (ignoring case). Null text gives an
     * empty string.
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        // The span wraps the original text, not the lowered copy, so the user sees the original
        // casing while match positions come from the lowered copy.
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        String lowerText = text.toLowerCase(Locale.getDefault());
        String lowerKey = keyword.toLowerCase(Locale.getDefault());
        int index = lowerText.indexOf(lowerKey);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + lowerKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of the previous match, so matches never overlap:
            // "aaa" with keyword "aa" colours only the first two characters.
            index = lowerText.indexOf(lowerKey, index + lowerKey.length());
        }
        return spannable;
    }
}
