/*
 * Pairs each new-house sales status id, 1 to 5, with its Chinese display text; 5 is for lease
 * listings and the others are for sale.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc:新房状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NewHouseStatusType {

    int TO_SALE = 1;
    String TO_SALE_TEXT = "待售";

    int IN_SALE = 2;
    String IN_SALE_TEXT = "在售";

    int SALE_OUT = 3;
    String SALE_OUT_TEXT = "售完";

    int ATTRACT_INVESTMENT = 4;
    String ATTRACT_INVESTMENT_TEXT = "招商";

    //出租的房源
    int ATTRACT_LEASE = 5;
    String ATTRACT_LEASE_TEXT = "招租";
}
