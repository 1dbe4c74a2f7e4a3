/*
 * Yes/no flags in two forms: strings "1" and "0" plus a third state "2", and ints 1 and 0.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:判断类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface JudgeType {

    String RIGHT = "1"; //正确
    String WRONG = "0"; //错误
    String TWO = "2"; //锁为二状态
    int CONFIRM = 1;
    int NEGATIVE = 0;//否
}
