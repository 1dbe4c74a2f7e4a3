package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Values are strings. FaFaHouseRetryStatus and FaFaHouseErrorStatus reuse "1001" and "1002", the
 * same text as FaFaCheckAccountResultType codes, so a value's meaning depends on where it came
 * from.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FaFaReleaseType {

    /**
     * 房源初始化status
     */
    String FaFaHouseInitStatus = "94";

    /**
     * 房源发布 status
     */
    String FaFaHousePublishStatus = "95";


    /**
     * 房源下架 status
     */
    String FaFaHouseUndercarriageStatus = "96";

    /**
     * 房源刷新 status
     */
    String FaFaHouseRefreshStatus = "98";

    /**
     * 房源失败 status
     */
    String FaFaHouseUnifiedErrorStatus = "30";


    /**
     * 房源成功 status
     */
    String FaFaHouseSuccessStatus = "201";


    /**
     * 房源重试
     */
    String FaFaHouseRetryStatus = "1001";

    /**
     * 房源网站异常 status
     */
    String FaFaHouseErrorStatus = "1002";

    /**
     * 房源操作成功等待网站 status
     */
    String FaFaHouseWaitStatus = "1003";

    /**
     * 刷新成功 等待网站 status
     */
    String FaFaHouseRefreshSuccessStatus = "1004";


}
