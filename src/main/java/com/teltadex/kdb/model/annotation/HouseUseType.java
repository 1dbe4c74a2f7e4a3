/*
 * Chinese text labels for house usage; the set differs from HouseUsageType's codes, so the two
 * don't map one to one.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc:房屋用途
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseUseType {
    String HOUSE = "住宅";
    String SHOP = "商铺";
    String OFFICEBUILDING = "写字楼";
    String VILLA = "别墅";
    String GARAGE = "车库";
    String WORKSHOP = "厂房";
    String WAREHOUSE = "仓库";
}
