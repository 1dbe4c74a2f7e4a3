/*
 * Lists the string codes for task actions, from "0" to "12", with no constant using "3". As
 * constant strings, the values are inlined into callers at compile time, so changing one requires
 * recompiling every class that uses it.
 */
package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FaFaTaskActionType {
    //异常
    String ACTION_INVALID = "0";
    //发布
    String ACTION_PUB = "1";
    //下架
    String ACTION_DOWN = "2";
    //刷新
    String ACTION_REF = "4";

    //下架再发布
    String ACTION_DOWN_REPUB = "5";
    //基站切换
    String ACTION_STAION_CONFIG = "6";

    //同步再登录链接
    String ACTION_SYNC_DATA_URL = "7";
    //已发布房源刷新
    String ACTION_APPOINT_REF = "8";

    //同步登录数据
    String ACTION_SYNC_DATA = "9";

    //同步房源数据
    String ACTION_SYNC_HOUSE_TRENDS = "10";

    //上传日志
    String ACTION_UPLOAD_LOG = "11";

    //账号资料
    String ACTION_UPDATE_ACC_INFO = "12";

}
