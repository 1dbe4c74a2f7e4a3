/*
 * Purchase product codes as digit strings starting at 1, so "0" matches none of them.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PayType {

    //1、M币 2、VIP 3、真房源
    String COIN_TYPE = "1";
    String VIP_TYPE = "2";
    String TRUE_HOUSE = "3";
}
