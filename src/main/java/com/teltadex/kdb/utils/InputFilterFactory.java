/*
 * Provides EditText input filters that strip characters as they are typed: one shared filter for
 * CJK characters and punctuation, and a new whitespace filter on each call. Both go through
 * removeMatching, which follows the InputFilter contract of returning null to accept the input
 * unchanged.
 */
package com.teltadex.kdb.utils;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Shared input filters.
 */
public class InputFilterFactory {

    /**
     * Drops Chinese (CJK) characters from the typed text, e.g. for account names.
     */
    public static final InputFilter CHINESE_FILTER = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return removeMatching(source, start, end, true);
        }
    };

    private InputFilterFactory() {
    }

    /**
     * A filter that drops whitespace from the typed text.
     */
    public static InputFilter nonSpaceFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return removeMatching(source, start, end, false);
            }
        };
    }

    /**
     * Returns null (keep as typed) when nothing is removed, else the text without the removed
     * characters.
     */
    private static CharSequence removeMatching(CharSequence source, int start, int end, boolean chinese) {
        boolean changed = false;
        // Only the range from start to end of the source is scanned. Characters are appended one
        // at a time, so the source's spans are not carried over. With the whitespace filter,
        // typing "a b" returns "ab", while typing "ab" returns null.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // isWhitespace covers tabs and line breaks; isSpaceChar adds spaces such as the
            // non-breaking space.
            boolean remove = chinese ? isChinese(c) : Character.isWhitespace(c) || Character.isSpaceChar(c);
            if (remove) {
                changed = true;
            } else {
                builder.append(c);
            }
        }
        return changed ? builder : null;
    }

    private static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        // Besides ideographs, this also removes the half-width and full-width forms block and
        // general punctuation such as curly quotes.
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }
}
