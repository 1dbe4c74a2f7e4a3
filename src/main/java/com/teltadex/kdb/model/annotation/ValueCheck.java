/*
 * A runtime annotation for fields and types that pairs a required error message with one or more
 * check kinds, which default to the single kind EMPTY when none are given.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数值检查
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface ValueCheck {

    enum CheckType{
        PHONE,
        EMAIL,
        NUMBER,
        IDCARD,
        EMPTY,
        ;
    }

    String errorMsg();
    CheckType[] checkType() default CheckType.EMPTY;
}
