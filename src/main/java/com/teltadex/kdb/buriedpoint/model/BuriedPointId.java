/*
 * Defines the string page and button IDs that the buried-point enums pass as their curId. The type
 * is a runtime-retained annotation, but every member is a constant, implicitly public static
 * final. They are read as BuriedPointId.NAME, and several enum constants may share one value.
 */
package com.teltadex.kdb.buriedpoint.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ***************************************************
 * 描述: 埋点注解常量类
 * **************************************************
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface BuriedPointId {
    // 首页主页面
    String HOME_FRAGMENT_ID = "3616";
    // 首页消息
    String HOME_IM_FRAGMENT_ID = "3618";
    // 首页客户
    String HOME_CUSTOMER = "3617";
    // 首页我的
    String HOME_MEMBER_FRAGMENT_ID = "3619";

    // 首页直卖
    String UNIED_SELL = "3620";
    /**
     * Used as the curId of HomeBuriedPointEnum.FIND_HOUSE.
     */
    String FIND_HOUSE = "3621";
    // 首页发房
    String FAFUN_HOUSE = "3622";
    String SMALL_STORE = "3623";
    String NETWORK_COURSE = "3624";

    // 房源拍摄
    String HOUSE_SHOOT_ID = "3625";
    // 房价评估
    String HOUSE_EVALUATE_PRICE_ID = "3626";
    // 房贷计算
    String MORTGAGE_CALCULATION_ID = "3627";
    /**
     * Used by HomeBuriedPointEnum.TAX_CALCULATION_ID for the tax calculation entry.
     */
    String TAX_CALCULATION_ID = "3628";

    // 合作记录
    String COOPERATION_RECORDS = "3629";
    // 分享获客
    String SHARE_GUEST = "3630";
    
    // 推荐房源列表
    String RECOMMENDED_LISTINGS = "3631";

    // 抢客户按钮
    String GRAB_CUSTOMERS = "3632";
    // 委托客户按钮
    String ENTRUST_CUSTOMERS = "3633";
    // 我的客户按钮
    String MY_CUSTOMERS = "3634";

    // 抢单设置按钮
    String GRAB_SETTING = "3635";
    
    // 系统通知
    String SYSTEMATIC_NOTIFICATION = "3636";
    
    // 个人中心
    String PERSONAL_CENTER = "3637";
    // 分享名片
    String SHARE_BUSINESS_CARD = "3638";
    // 我的账户
    String MY_ACCOUNT = "3639";
    // 主营区域
    String MAIN_AREA = "3640";
    // 关注楼盘
    String ATTENTION_BUILDING = "3641";
    String ABOUT_US = "3643";
    
    // 自定义web浏览器
    String CUSTOM_WEB_BROWSER = "3516";
    /**
     * PRIVACY_AGREEMENT, USER_AGREEMENT and SYSTEM_SETTINGS are read by the MemberBuriedpointEnum
     * constants of the same names.
     */
    String PRIVACY_AGREEMENT = "3644";
    String USER_AGREEMENT = "3645";
    String SYSTEM_SETTINGS = "3646";
}
