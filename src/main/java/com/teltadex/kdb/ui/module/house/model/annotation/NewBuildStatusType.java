/*
 * Groups five int status constants, 1 to 5, under an annotation kept only in source, not in class
 * files.
 */
package com.teltadex.kdb.ui.module.house.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NewBuildStatusType {
    int WAITING_TO_SALE = 1;
    int NOW_TO_SALE = 2;
    int NO_BUILD_TO_SALE = 3;
    int ATTRACT_INVESTMENT = 4;
    int NOW_TO_RENT = 5;
}
