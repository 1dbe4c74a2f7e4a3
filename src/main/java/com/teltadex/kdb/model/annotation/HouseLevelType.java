/*
 * Int level codes 1 to 3 for COMMON, COMMEND and PASSWORD listings.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseLevelType {
    int COMMON = 1;
    int COMMEND = 2;
    int PASSWORD = 3;
}
