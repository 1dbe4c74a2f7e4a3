package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 内嵌网页的分享
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WebShareType {
    int TYPE_HOUSE_MINI = 1;//二手房小程序
    int TYPE_HOUSE_POSTER = 2;//二手房海报
    int TYPE_HOUSE_CARD = 3;//二手房名片
    int TYPE_HOUSE_BOOK = 4;//二手房小册子
    int TYPE_HOUSE_LINK = 5;//二手房链接分享
    int TYPE_NEW_HOUSE_POSTER = 6;//新房海报
    int TYPE_NEW_HOUSE_CARD = 7;//新房名片
    int TYPE_PERSONAL_SMALL_STORE = 8; //个人小店
    int TYPE_PERSONAL_CARD = 9; //个人名片
    int TYPE_GREETINGS_POSTER = 10; //问候海报
    int TYPE_HOUSE_NEWS = 11; //房源新闻
    int TYPE_NEW_HOUSE_BOOK = 12; //新房小册子
    int TYPE_NEW_HOUSE_LINK = 13; //新房链接分享
    int TYPE_NEW_HOUSE_MINI = 14; //新房小程序
    int TYPE_COMMISSION_RETURN = 16; //0佣金模板
}
