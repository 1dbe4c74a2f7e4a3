package com.teltadex.kdb.ui.module.customer.model.anotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 客户状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CustomerStatus {
    //客户状态为有效
    String STATUS_VALID = "1";
    //客户状态为无效
    String STATUS_INVALID = "0";
    //不筛选客户状态
    String STATUS_NOT_FILTER = null;
}
