/*
 * Two int codes, 1 and 2, tell which kind of use a record belongs to.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc: 枚举：1、FD(分发) 2、抗编引流
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FdUseType {
    int USE_FD = 1;
    int USE_ANBI = 2;
}
