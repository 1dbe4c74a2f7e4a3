/*
 * Promotion sub-type codes 0 to 2, with 0 as a catch-all for anything other than the two named
 * kinds.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@SuppressWarnings("unused")
public @interface WechatPromotoSubType {
//    0：其他 1：个人分享 2：微信问候

    int OTHERS = 0;
    int PERSON_POSTER = 1;
    int WECHAT_GRETTING = 2;
}
