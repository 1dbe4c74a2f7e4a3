/*
 * Int ids 0 to 8 name the kinds of tag shown on a listing, plus Chinese labels for the key and UU
 * tags.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseTagType {

    int COOPERATION_TAG_ID = 0;

    int HOUSE_STATUS_TAG_ID = 1;//房源状态

    int HAVE_THE_KEY_ID = 2;//有钥匙tag
    String HAVE_THE_KEY_CN = "有钥匙";

    int UU_TAG_ID = 3;//UU tag
    String UU_TAG_CN = "优优";

    int HOUSE_TAG_ID = 4;//房源状态tag
    /**
     * These two label texts go under HOUSE_TAG_ID, for grab listings and shared listings.
     */
    String PLATE_TYPE_PUBLIC = "抢盘";
    String PLATE_TYPE_SHARE = "公盘";
    int HOUSE_BASE_TAG = 5;//房源基础信息tag
    int HOUSE_UNITED_TAG = 6;//联合tag
    int HOUSE_COOPERATION_TAG = 7;//合作tag
    int HOUSE_COLOR_fa5741_TAG = 8;//fa5741文字

}
