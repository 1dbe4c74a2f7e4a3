/*
 * String codes "1" to "7" for a house's status, one per constant with no gaps or repeats. SOURCE
 * retention drops the annotation at compile time, leaving only the inlined constant values.
 */
package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseStatusType {

    /**
     * 有效
     */
    String HOUSE_VALID = "1";

    /**
     * 结束
     */
    String HOUSE_CLOSE = "2";

    /**
     * 暂停
     */
    String HOUSE_PAUSE = "3";

    /**
     * 保留
     */
    String HOUSE_RESERVE = "4";

    /**
     * 内成交长斩
     */
    String HOUSE_INTERIOR_CLINCH = "5";

    /**
     * 外成交长斩
     */
    String HOUSE_EXTERNAL_CLINCH = "6";

    /**
     * 无效
     */
    String HOUSE_INVALID = "7";
}
