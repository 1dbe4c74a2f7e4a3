package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc: 1、链接 2、大图片 3、微信链接 4、长图
 * shareType -- 分享的类型-1:链接(现在使用) 2:大图片 3:微信链接 4:长图
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseShareType {
    int SHARE_TYPE_LINK = 1;
    int SHARE_TYPE_BIG_PHOTO = 2;
    int SHARE_TYPE_WECHAT = 3;
    int SHARE_TYPE_LONG = 4;
    /**
     * Types 5 and 6 go beyond the 1 to 4 list in the type comment.
     */
    int SHARE_HOUSE_BOOK = 5;

    int SHARE_VIDEO = 6;
}
