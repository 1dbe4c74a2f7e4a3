/*
 * Lowercase word codes for the three house operations, compared with equals, so a differently
 * cased value never matches.
 */
package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseOperateType {

    /**
     * 下架
     */
    String DOWN = "down";

    /**
     * 发布
     */
    String PUBLISH = "publish";

    /**
     * 刷新
     */
    String REFRESH = "refresh";
}
