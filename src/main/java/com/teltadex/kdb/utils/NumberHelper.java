package com.teltadex.kdb.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formatting with DecimalFormat patterns such as "##0.##".
 */
public class NumberHelper {

    private NumberHelper() {
    }

    /**
     * Formats with the pattern, rounding half up, e.g. 12.345 and "##0.##" give "12.35", 3.0 gives
     * "3". A dot is always the decimal separator.
     */
    public static String formatNumber(double number, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }

    /**
     * Parses the text first; empty or non-numeric text gives "0" formatted with the pattern.
     */
    public static String formatNumber(String number, String pattern) {
        double value = 0;
        if (!TextUtils.isEmpty(number)) {
            try {
                value = Double.parseDouble(number.trim());
            } catch (NumberFormatException ignored) {
                value = 0;
            }
        }
        return formatNumber(value, pattern);
    }
}
