/*
 * Sharing sub-option codes kept at runtime, valued 1, 2, 5 and 6, with 3 and 4 not assigned.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
/**
 * 分享时细分选项
 */
public @interface SubOptionType {
    int SELF_CARD_SHARE = 1; //个人名片分享
    int SMALL_STORE_SHARE = 2; //个人小店
    int WECHAT_GRETTING_SHARE = 5; //微信问候分享
    int MARKETING_SHARE = 6; //营销管理分享
}
