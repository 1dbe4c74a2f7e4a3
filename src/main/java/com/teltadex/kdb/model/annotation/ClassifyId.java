/*
 * Single classify id constant, 8, in a source-only annotation.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ClassifyId {
    int SHARE_ZERO_BROKERAGE = 8; // 分享零佣金
}
