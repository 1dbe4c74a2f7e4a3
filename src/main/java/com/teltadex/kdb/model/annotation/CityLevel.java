/*
 * Four city level codes, 1 through 4; the annotation itself is discarded after compiling.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CityLevel {
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
}
