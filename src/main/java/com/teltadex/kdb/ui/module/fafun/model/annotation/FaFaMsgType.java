package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 信息类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FaFaMsgType {
    /**
     * 网站
     */
    int WEBSITE_INFO = 1;

    /**
     * 房源情况
     */
    int HOUSE_INFO = 2;

    /**
     * 发布房源
     */
    int RELEASE_HOUSE = 3;

    /**
     * 任务进度
     */
    int TASK_PROGRESS = 4;

    /**
     * 验证码
     */
    int VERIFY_CODE = 5;

    /**
     * 查找房源
     */
    int SEARCH_HOUSE = 6;

    /**
     * 正在提醒
     */
    int BID_NOTIFICATION = 7;
}
