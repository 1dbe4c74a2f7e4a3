/*
 * Point-of-interest categories whose values are the Chinese category labels themselves, not codes,
 * so any lookup matches on the label text.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PoiType {
    String BANK = "银行";
    String BUS = "公交";
    String SUBWAY = "地铁";
    String FITNESS = "健身";
    String HOSPITAL = "医院";
    String RECREATION = "休闲";
    String REPAST = "餐饮";
    String SCHOOL = "学校";
    String SHOPPING = "购物";
}
