/*
 * Holds the string keys of dictionary categories, and each key's value is exactly its own constant
 * name, so a key read back from data matches by string equality. The @interface only holds
 * constants: its fields are implicitly public static final, and SOURCE retention drops any use of
 * it as an annotation at compile time.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DicType {
    //自己定義
    String ABILITY_TYPE = "ABILITY_TYPE";
    /**
     * These are two distinct price unit keys; matching is on the whole string, so PRICE_UNIT never
     * matches PRICE_UNIT_ALL.
     */
    String PRICE_UNIT_ALL = "PRICE_UNIT_ALL";
    String PRICE_UNIT = "PRICE_UNIT"; //单位

    String AGE_TYPE = "AGE_TYPE";
    String BUILDPHOTO_TYPE = "BUILDPHOTO_TYPE";
    String BUY_NUM = "BUY_NUM";
    String BUY_PAYTYPE = "BUY_PAYTYPE";
    String BUY_QUALIFY = "BUY_QUALIFY";
    String HOUSE_ROUND = "HOUSE_ROUND"; //轮次
    String LENGTH_TYPE = "LENGTH_TYPE";
    String TRACK_TYPE = "TRACK_TYPE";
    String CAREER_TYPE = "CAREER_TYPE";
    String HOUSE_TYPE = "HOUSE_TYPE";
    String HOUSE_FITMENT = "HOUSE_FITMENT"; //装修
    String CASE_TYPE = "CASE_TYPE";
    String CREDIT_TYPE = "CREDIT_TYPE";
    String CURRENT_STATUS = "CURRENT_STATUS";
    String CUST_LEVEL = "CUST_LEVEL";
    String GOAL_TYPE = "GOAL_TYPE";
    String HOUSE_DIRECT = "HOUSE_DIRECT"; //朝向
    String HOUSE_LEVEL = "HOUSE_LEVEL";
    String HOUSE_REGION = "HOUSE_REGION"; //小区

    String HOUSE_RIGHT = "HOUSE_RIGHT"; //产权年限
    String HOUSE_SOURCE = "HOUSE_SOURCE";
    String HOUSE_STATUS = "HOUSE_STATUS"; //状态
    String HOUSE_USEAGE = "HOUSE_USEAGE"; //用途
    String MENTALITY_TYPE = "MENTALITY_TYPE";
    String OWNERSHIP_TYPE = "OWNERSHIP_TYPE";
    String PERFORMANCE_TYPE = "PERFORMANCE_TYPE";
    String PLATE_TYPE = "PLATE_TYPE";

    String ROLE_TYPE = "ROLE_TYPE"; //角色
    String SHARE_TEMPLATE_CLASSFIY = "SHARE_TEMPLATE_CLASSFIY";
    String STATISTICS_TYPE = "STATISTICS_TYPE";
    String USER_POLITY = "USER_POLITY";
    String USER_SCHLRECORD = "USER_SCHLRECORD";
    String VEHICLE_TYPE = "VEHICLE_TYPE";
    String FUN_TAG = "FUN_TAG";

    /**
     * RENT_ACCOUNT and TAX_TYPE keep the same rule: each value equals its name.
     */
    String RENT_ACCOUNT = "RENT_ACCOUNT";

    String TAX_TYPE = "TAX_TYPE";
}
