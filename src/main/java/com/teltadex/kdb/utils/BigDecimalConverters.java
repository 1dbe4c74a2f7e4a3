/*
 * Converts between Double and BigDecimal, passing null through in both directions.
 */
package com.teltadex.kdb.utils;

import java.math.BigDecimal;

/**
 * @description 金额BigDecimal转换器
 */

public class BigDecimalConverters {

    public static BigDecimal fromTimestamp(Double value) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes 0.1 rather than the long
        // binary expansion that new BigDecimal(0.1) would give.
        return value == null ? null : BigDecimal.valueOf(value);
    }

    public static Double dateToTimestamp(BigDecimal date) {
        // doubleValue may round values that have more digits than a double holds.
        return date == null ? null : date.doubleValue();
    }
}
