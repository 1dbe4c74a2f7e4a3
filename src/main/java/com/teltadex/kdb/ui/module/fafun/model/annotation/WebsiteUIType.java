package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 对应websiteUI中的状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WebsiteUIType {

    /**
     * 刷新成功
     */
    int REFRESH_SUCCESS = 0;

    /**
     * 正在走进度
     */
    int PROGRESS_STEP = 1;


    /**
     * 网络错误
     */
    int NETWORK_ERR = 3;

    /**
     * 异常图标
     */
    int EXCEPTION_ICON = 2;

    /**
     * 网站未打开（未进入页面）
     */
    int OPEN_NO = 4;

    /**
     * 房源操作中
     */
    int HOUSE_OPERATING = 5;

    /**
     * 发布房源
     */
    int RELEASE_HOUSE = 6;

    /**
     * 正在维护
     */
    int REPAIRING = 7;

    /**
     * 等待中
     */
    int WAITING = 8;

    /**
     * 切换基站
     */
    int SWITCH_SITE = 9;

    /**
     * 加载中
     */
    int LOADING = 10;

    /**
     * 失败（检测、网站返回失败文案）
     */
    int CHECK_ERR = 11;

    /**
     * 帐号检测（已进入网站代表检测成功）
     */
    int ACC_CHECK = 12;

}
