/*
 * Holds the two string codes for the purchase type: second-hand house and new house.
 */
package com.teltadex.kdb.ui.module.customer.model.anotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 购房类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BuyHouseType {
    String SECOND_HAND_HOUSE = "1";
    String NEW_HOUSE = "2";
}
