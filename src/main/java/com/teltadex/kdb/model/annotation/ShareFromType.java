/*
 * Share-origin codes; values 4 to 6 are not assigned, so the zero-commission source at 7 sits
 * apart from the rest.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ShareFromType {

    int HOUSE = 0; //二手房
    int NEW_HOUSE = 1; //新房
    int PERSON_POSTER = 2;//个人海报
    int WECHAT_GRETTING = 3;//微信问候
    int ZERO_BROKERAGE = 7; //0佣金分享
}
