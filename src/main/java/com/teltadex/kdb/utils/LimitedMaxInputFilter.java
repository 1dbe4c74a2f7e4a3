package com.teltadex.kdb.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit when the resulting number would exceed the maximum. Text that is not yet a
 * number (empty, "-", ".") is let through.
 */
public class LimitedMaxInputFilter implements InputFilter {

    private final double mMax;

    public LimitedMaxInputFilter(double max) {
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        Double value = LimitedMinInputFilter.parse(result);
        if (value != null && value > mMax) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
