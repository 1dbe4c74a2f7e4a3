package com.teltadex.kdb.model.annotation;

/**
 * 返回从微信首页跳转时checkIndex的定义
 */
public @interface WechatPromotionCheckDef {
    int HOUSE_ARTICLE = 1; //房源推荐
    int DOUYIN = 2; //抖音部分
    int HOUSE_POSTER = 3; //房源分享
    int PERSONAL_POSTER = 4; //个人分享
}
