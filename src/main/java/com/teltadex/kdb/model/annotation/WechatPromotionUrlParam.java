/*
 * The query parameter name that selects which page index a promotion URL opens.
 */
package com.teltadex.kdb.model.annotation;

/**
 * 网址参数传递
 */
public @interface WechatPromotionUrlParam {
    String WEB_WECHAT_URL_CHECK_INDEX_PARAM = "checkIndex"; //选择第几个页面
}
