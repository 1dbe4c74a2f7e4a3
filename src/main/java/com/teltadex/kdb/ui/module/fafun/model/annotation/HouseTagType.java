/*
 * String codes for house tags. HAVE_THE_KEY and RECOMMEND share "1", so a switch cannot use both
 * as case labels.
 */
package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseTagType {
    /**
     * 有钥匙
     * 有钥匙标签
     */
    String HAVE_THE_KEY = "1";
    /**
     * 推荐
     * 推荐标签
     */
    String RECOMMEND = "1";
    /**
     * 私盘
     * 私盘标签
     */
    String PRIVATE_BUILD = "2";
    /**
     * 公盘
     * 公盘标签
     */
    String PUBLIC_BUILD = "3";

}
