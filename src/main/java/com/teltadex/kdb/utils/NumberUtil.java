package com.teltadex.kdb.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Prices and areas as shown to users.
 */
public class NumberUtil {

    private NumberUtil() {
    }

    /**
     * At most two decimals, rounded half up, without trailing zeros: 89.50 gives "89.5", 100.0
     * gives "100", 1.005 gives "1.01". Null gives "0".
     */
    public static String formatData(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return "0";
        }
        BigDecimal decimal = new BigDecimal(String.valueOf(value)).setScale(2, BigDecimal.ROUND_HALF_UP);
        return rvZeroAndDot(decimal.toPlainString());
    }

    public static String formatData(double value) {
        return formatData(Double.valueOf(value));
    }

    /**
     * Parses the text; empty or non-numeric text is returned as given ("" for null).
     */
    public static String formatData(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            return formatData(Double.valueOf(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * Drops trailing zeros after the decimal point and then a trailing dot: "12.50" gives "12.5",
     * "100.0" gives "100". Text without a dot is returned unchanged; null gives "".
     */
    public static String rvZeroAndDot(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        if (value.indexOf('.') > 0) {
            value = value.replaceAll("0+?$", "");
            value = value.replaceAll("[.]$", "");
        }
        return value;
    }
}
