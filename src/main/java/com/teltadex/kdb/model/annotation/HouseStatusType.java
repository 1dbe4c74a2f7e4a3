/*
 * Pairs each house status id with its Chinese display label: valid, closed, paused, reserved,
 * internal deal, external deal and invalid, ids 1 to 7 in that order, so a status can be stored as
 * the id and shown as the text.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc: 房源状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseStatusType {

    int HOUSE_VALID_ID = 1;
    String HOUSE_VALID_CN = "有效";

    int HOUSE_CLOSE_ID = 2;
    String HOUSE_CLOSE_CN = "封盘";

    int HOUSE_PAUSE_ID = 3;
    String HOUSE_PAUSE_CN = "暂缓";

    int HOUSE_RESERVE_ID = 4;
    String HOUSE_RESERVE_CN = "预订";

    int HOUSE_INTERIOR_CLINCH_ID = 5;
    String HOUSE_INTERIOR_CLINCH_CN = "内成交";

    int HOUSE_EXTERNAL_CLINCH_ID = 6;
    String HOUSE_EXTERNAL_CLINCH_CN = "外成交";

    int HOUSE_INVALID_ID = 7;
    String HOUSE_INVALID_CN = "无效";
}
