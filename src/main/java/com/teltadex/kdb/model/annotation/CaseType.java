/*
 * Source-only case type codes. The negatives -1 and -2 name the broad customer and house groups, 1
 * to 4 and 6 name listing kinds with no constant for 5, 101 and 102 the two deal kinds, and 1002
 * the shop search.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CaseType {
    int CASE_TYPE_CUSTOMER = -1;        // 客户
    int CASE_TYPE_HOUSE = -2;           // 房源

    int CASE_TYPE_SALE = 1;             // 二手房出售
    int CASE_TYPE_LEASE = 2;            // 二手房出租
    int CASE_TYPE_BUY_SALE = 3;         // 二手房求购
    int CASE_TYPE_BUY_LEASE = 4;        // 二手房求租
    int CASE_TYPE_NEW_BUILD = 6;        //新房

    int CASE_TYPE_SALE_DEAL = 101;      // 二手房出售成交
    int CASE_TYPE_RENT_DEAL = 102;      // 二手房租房成交
    int CASE_TYPE_SOSO_SHOP = 1002;     // 搜购铺
}
