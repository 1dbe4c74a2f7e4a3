/*
 * A single category flag for recommended-order purchases, kept at runtime retention so it can be
 * read through reflection.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
/**
 *  推荐订单购买房源分类类型
 */
public @interface RecommendType {

    int HOUSE_ENTRUSH = 0;//推荐订单购买房源类型标识 0：出售房源
}
