/*
 * Reporting event type codes 1 to 5, one per event kind; RUNTIME retention keeps the annotation
 * readable at run time.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BuriedPointType {

    // 点击类型
    int CLICK = 1;

    // 页面浏览
    int BROWSE = 2;

    // tabLayout
    int TABLAYOUT = 3;

    // web 打开
    int CLICK_WEB = 4;

    // 权限请求
    int PERMISSION = 5;

}
