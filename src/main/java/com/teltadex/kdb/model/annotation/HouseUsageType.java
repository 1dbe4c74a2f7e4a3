/*
 * Int codes 1 to 7 for house usage: housing, villa, commercial-residential, office, industrial,
 * commercial and garage. They are separate from the text labels in HouseUseType, whose list
 * differs.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc: 房屋用途
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseUsageType {
    int DIC_HOUSE_USEAGE_HOUSING = 1;//住宅
    int DIC_HOUSE_USEAGE_VILLA = 2;//别墅
    int DIC_HOUSE_USEAGE_TRADE = 3;//商住公寓
    int DIC_HOUSE_USEAGE_OFFICE = 4;//写字楼
    int DIC_HOUSE_USEAGE_MANUFACT = 5;//工业
    int DIC_HOUSE_USEAGE_STORE = 6;//商业
    int DIC_HOUSE_USEAGE_GARAGE = 7;//车库
}
