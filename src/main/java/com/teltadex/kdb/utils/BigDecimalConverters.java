package com.teltadex.kdb.utils;

import java.math.BigDecimal;

/**
 * @description 金额BigDecimal转换器
 */

public class BigDecimalConverters {

    public static BigDecimal fromTimestamp(Double value) {
        // new BigDecimal(double) keeps the exact binary value: 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625.
        return value == null ? null : new BigDecimal(value);
    }

    public static Double dateToTimestamp(BigDecimal date) {
        return date == null ? null : date.doubleValue();
    }
}
