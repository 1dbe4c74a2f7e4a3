/*
 * Int task states: 0 and 1 come before completion, 2 means success, and both failure kinds are
 * negative, so status < 0 catches either.
 */
package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FaFaTaskStatusType {

    //初始化状态码
    int WAITING = 0;
    //处理中
    int DOING = 1;
    //成功
    int SUCCESS = 2;
    //一般异常
    int FAIL_COMMON = -1;
    //特殊异常
    int FAIL_EXCEPTION = -2;
}
