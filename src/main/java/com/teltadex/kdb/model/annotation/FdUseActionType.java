/*
 * Int codes for user actions; values 1 to 12 run in order, and SCAN_RECORD_HOUSE then jumps to 20.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc: type:1、抢委托 2、联合驻点 3、搜搜 4、邀约分享 5、优特保我宣传 6、注册 7、生成个人海报
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FdUseActionType {
    int ROB_ENTRUST = 1;
    int UNITED_UION = 2;
    int SOSO = 3;
    int SHARE_HOUSE = 4;
    int WECHAT_PROMOTION = 5;
    int REGISTER = 6;
    int PERSON_POSTER = 7;
    int WECHAT_GREETINGS = 8;
    int HOUSE_BUSINESS_CARD = 9;
    int HOUSE_SINGLE_POSTER = 10;
    int NEW_HOUSE_POSTER = 11;
    int NEW_HOUSE_CARD = 12;

    /**
     * Using 20 leaves 13 to 19 unused, so codes added in sequence after 12 stay apart from it.
     */
    int SCAN_RECORD_HOUSE = 20;

    int VIDEO_SHARE = 6;
}
