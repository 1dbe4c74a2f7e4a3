package com.teltadex.kdb.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit when the resulting number is below the minimum and can no longer reach it by
 * typing more digits (so "1" is allowed on the way to "12" with a minimum of 10, but "-5" is not
 * allowed with a minimum of 0).
 */
public class LimitedMinInputFilter implements InputFilter {

    private final double mMin;

    public LimitedMinInputFilter(double min) {
        mMin = min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if ("-".equals(result)) {
            return mMin < 0 ? null : dest.subSequence(dstart, dend);
        }
        Double value = parse(result);
        // Only a negative value below the minimum is final: more digits make it smaller still.
        if (value != null && value < mMin && value < 0) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }

    static Double parse(String text) {
        if (text == null || text.length() == 0 || "-".equals(text) || ".".equals(text) || "-.".equals(text)) {
            return null;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
