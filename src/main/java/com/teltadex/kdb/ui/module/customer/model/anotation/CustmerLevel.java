/*
 * Holds the three string codes for customer levels A, B and C, numbered one to three.
 */
package com.teltadex.kdb.ui.module.customer.model.anotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 客户等级
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CustmerLevel {
    String LEVEL_A = "1";
    String LEVEL_B = "2";
    String LEVEL_C = "3";
}
