/*
 * Share-format codes in three groups: 0 to 4, 10 to 15, and -1 for no share type.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareType {
    int SHARE_POSTER = 0; //图片分享
    int SHARE_BROCHURE = 1; //册子分享
    int SHARE_MULTI_IMAGE = 2; //多图分享
    int SHARE_HOUSE_LINK = 3; //房源链接分享
    int SHARE_KIT = 4; //使用卡包分享

    int SHARE_NEWS = 10; //使用资讯分享
    int SHARE_HOUYIN = 11; //使用抖音分享
    int SHARE_ZERO_BROKERAGE = 15; //零佣金分享

    /**
     * 13 and 14 are declared after 15, and 5 to 9 and 12 have no constant.
     */
    int SHARE_HOUSE_BUSINESS_CARD = 13; //房源个人名片
    int SHARE_HOUSE_SINGLE_POSTER = 14; //房源个人海报
    int EMPTY = -1; //无分享类型
}
