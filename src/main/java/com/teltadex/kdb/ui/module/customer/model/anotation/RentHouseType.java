/*
 * Holds the two string codes for the rent type: joint rent and entire tenancy.
 */
package com.teltadex.kdb.ui.module.customer.model.anotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 租房类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RentHouseType {
    String JOINT_RENT = "1";
    String ENTIRE_TENANCY = "2";
}
