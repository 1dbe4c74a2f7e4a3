/*
 * Declares three int constants, 0, 1 and -1, on an annotation type.
 */
package com.teltadex.kdb.ui.module.home.model.annotation;

public @interface CurCheckedExpertPost {
    int CHECKED_HOUSE_EXPERT = 0;
    int CHECKED_NEW_HOUSE_EXPERT = 1;
    int CHECK_NOTHING = -1; // 都没选中
}
