/*
 * Names the admin configuration keys as string constants. Fields of an annotation type are
 * implicitly public static final, and SOURCE retention drops the annotation itself after compiling
 * while the constants stay usable. Each value is the literal key text and matches its constant
 * name, except for SHOW_STORE_INDEX_URL. The keys cover URLs, prices, limits and on/off switches,
 * as the inline comments describe.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 管理员参数配置
 */

@Retention(RetentionPolicy.SOURCE)
public @interface AdminParamsConfig {

    String SHARE_HOUSE_INTEGRAL = "SHARE_HOUSE_INTEGRAL";         //佣金、收录试卷分配价格配置

    String VIEW_HOUSE_INTEGRAL = "VIEW_HOUSE_INTEGRAL";              // 想要、看房价格配置(包含新房)

    String BULLET_PUBLISH_URL = "BULLET_PUBLISH_URL";               //配置子弹发布URL

    String BULLET_DETAIL_URL = "BULLET_DETAIL_URL";               //配置子弹详情URL

    String BULLET_LIST_URL = "BULLET_LIST_URL";               //配置子弹列表URL

    String BULID_FROM_ALI_URL = "BULID_FROM_ALI_URL";              //配置新房组件URL

    String PANORAMA_DEMO = "PANORAMA_DEMO";                    //全景拍摄示例视频

    String SMALL_STORE_REFRESH_INTERVAL_TIME = "SMALL_STORE_REFRESH_INTERVAL_TIME";  //展示门店刷新间隔时间

    String CLOUD_SERVICE_URL_AJGW = "CLOUD_SERVICE_URL_AJGW";        //云客服上传图片接口URL

    String SCRIPT_INJECT_CONFIG_AJGW = "SCRIPT_INJECT_CONFIG_AJGW";      //webview 注入js功能json配置

    String ZHIYE_ANDROID_ROUTE_URL = "ZHIYE_ANDROID_ROUTE_URL";      //住也ET 地址

    /**
     * The key text here is DEPT_EXP_ROUTE_URL, not the constant's name, so anything matching on
     * the string itself uses that value.
     */
    String SHOW_STORE_INDEX_URL = "DEPT_EXP_ROUTE_URL";      //金牌门店部门店展示路径url

    String KDB_CANCEL_ACCOUNT = "KDB_CANCEL_ACCOUNT"; // 注销账号URL

    String AD_KEY_WORDS = "AD_KEY_WORDS"; //广告关键词

    String CUST_LIST_URL = "CUST_LIST_URL"; // 客户列表URL

    String CUST_STATISTICS_URL = "CUST_STATISTICS_URL"; // 客户统计URL

    String CALLCAR_DEPOSIT_STATE = "CALLCAR_DEPOSIT_STATE"; //专车押金开通状态

    String PERSONAL_MEMBER_EQUITY_URL = "PERSONAL_MEMBER_EQUITY_URL"; // 会员权益URL

    String RENT_STAGE_LIMIT = "RENT_STAGE_LIMIT"; //设置租约上限

    String EXAMINATION_URL = "EXAMINATION_URL";       //信贷专员考试url

    String APP_LOGO_URL = "APP_LOGO_URL"; //住也app_logo url

    /**
     * One of three keys with the KDB_MINI_H5_ prefix, alongside KDB_MINI_H5_CLIENT_DETAIL and
     * KDB_MINI_H5_CLIENT below.
     */
    String KDB_MINI_H5_MY_ACCOUNT = "KDB_MINI_H5_MY_ACCOUNT"; // 小程序H5打开账户URL

    String CODE_SACN_ROOM_RECORD = "CODE_SACN_ROOM_RECORD"; // 扫描房源二维码埋点URL

    String SHOW_SALARY_ALLOCATION = "SHOW_SALARY_ALLOCATION";

    String KDB_MINI_H5_CLIENT_DETAIL = "KDB_MINI_H5_CLIENT_DETAIL"; //小程序 客户详情加密

    String KDB_MINI_H5_CLIENT = "KDB_MINI_H5_CLIENT"; // 小程序 H5 客户 URL

    /**
     * APP_HOUSE_BID_DISCOUNT further down is the separate second-hand counterpart to this building
     * key.
     */
    String APP_BUILD_BID_DISCOUNT = "APP_BUILD_BID_DISCOUNT"; // App端楼盘竞价折扣

    String REALHOUSE_RULE_URL = "REALHOUSE_RULE_URL";

    /**
     * YOUYOU_GRAB_COIN_DISCOUNT below holds the discounted counterpart under its own key.
     */
    String YOUYOU_GRAB_COIN_ORIGINAL = "YOUYOU_GRAB_COIN_ORIGINAL";// 抢房券原价

    String USER_LEADERBOARD = "USER_LEADERBOARD";// 房源点赞排行配置
    String ACTIVITY_CASH_OUTLIMIT = "ACTIVITY_CASH_OUTLIMIT";// 现金券超额活动
    String PLUS_ROB_NUM = "PLUS_ROB_NUM";//付费额外抢人数控制

    String APP_WITHDRAWALS_URL = "APP_WITHDRAWALS_URL";//提现统计说明

    String YOUYOU_GRAB_COIN_DISCOUNT = "YOUYOU_GRAB_COIN_DISCOUNT"; // 抢房券折扣价

    String APP_BUSINESS_MANAGE_URL = "APP_BUSINESS_MANAGE_URL"; // app 端商圈管理

    String ALLOW_INPUT_PHONE = "ALLOW_INPUT_PHONE"; //发帖时是否允许输入电话
    /**
     * A separate key from BUILD_BIDDING_DESC_URL further down; the two strings differ and each is
     * read on its own.
     */
    String NEW_BUILD_BIDDING_DESC_URL = "NEW_BUILD_BIDDING_DESC_URL"; //楼盘竞价说明URL

    String COMMISSION_RETURN_SWITCH = "COMMISSION_RETURN_SWITCH"; // APP端经纪人退佣入口开关

    String BROKER_NEED_FACEAUTH = "BROKER_NEED_FACEAUTH"; //是否需要真人认证

    /**
     * Counted in the same unit as VOIP_PHONE_COST_LIMIT, but configured under its own key.
     */
    String AXB_PHONE_COST_LIMIT = "AXB_PHONE_COST_LIMIT"; //虚拟电话分开设置的限流, 单位为：条

    String NEW_BUILD_REPORT_LIMIT="NEW_BUILD_REPORT_LIMIT";//新房报备限制

    String NEW_BUILD_REPORT_VERTYPE="NEW_BUILD_REPORT_VERTYPE";//楼盘首次报备验证开关

    String LIKE_COST = "LIKE_COST";

    String PRIVACY_AGREEMENT="PRIVACY_AGREEMENT";// 隐私协议

    String IS_OPEN_ALI_MINI = "IS_OPEN_ALI_MINI"; //是否开通钉钉相关功能

    String PERSONAL_MEMBER_RECHARGE_URL = "PERSONAL_MEMBER_RECHARGE_URL"; // 会员购买记录链接

    String NORMAL_AUTONYM_LIMITE = "NORMAL_AUTONYM_LIMITE"; //实名认证限制

    String UNITED_AUTONYM_LIMITE = "UNITED_AUTONYM_LIMITE"; // 联合经纪实名限制开关

    String SWITCH_TRAINING_VOCHCER = "SWITCH_TRAINING_VOCHCER"; //点学抵学费时的选择界面

    String RECOVER_VIDEO = "RECOVER_VIDEO";

    String FDD_NEWHOUSE_OPEN_FLAG = "FDD_NEWHOUSE_OPEN_FLAG"; //租也-首页更多-新房代租  | 新房预约

    String INSTALMENT_NEED_IMAGE = "INSTALMENT_NEED_IMAGE"; //分期租金，需要多少张合同图

    String RENT_STAGES_BIZ_PHONE = "RENT_STAGES_BIZ_PHONE"; //分期入租业务联系电话

    /**
     * RENTSTAGE_QRCODE_RENTER below is the renter-view counterpart to this owner-view key.
     */
    String RENTSTAGE_QRCODE_OWNER = "RENTSTAGE_QRCODE_OWNER"; //分期租住协议二维码 房东视角

    String RENTSTAGE_QRCODE_RENTER = "RENTSTAGE_QRCODE_RENTER"; //分期租金二维码 租客视角

    String RENTSTAGE_URL = "RENTSTAGE_URL"; //RN 唤起的 H5地址路由地址

    String RENTSTAGE_SHOW_IDCARD = "RENTSTAGE_SHOW_IDCARD"; //分期租住获取数据 展示身份证照片

    String INSTALMENT_NEED_TRUE = "INSTALMENT_NEED_TRUE"; //分期入租是否是需要线上创建订单后才可支付

    String IS_CAN_ATTENDANCE_STATISTICS = "IS_CAN_ATTENDANCE_STATISTICS"; //是否展示考勤数据

    String IS_CAN_LEADERBOARD = "IS_CAN_LEADERBOARD"; //是否展示考勤排行榜

    String TRACK_UPLOAD_DURATION = "TRACK_UPLOAD_DURATION"; //考勤 轨迹上传时长

    String TRACK_UPLOAD_DISTANCE = "TRACK_UPLOAD_DISTANCE"; //考勤 轨迹上传距离

    String APP_SHARE_TRUE_HOUSE_ACTIVITY = "APP_SHARE_TRUE_HOUSE_ACTIVITY"; // 使用配置中心分享房源活动配置项目

    String APP_SHARE_TRUE_HOUSE_BONUS = "APP_SHARE_TRUE_HOUSE_BONUS"; // 使用配置中心分享房源相关配置

    String SHARE_POSTER_URL = "SHARE_POSTER_URL"; // 共享房源，分享出去的h5经纪人信息和房源信息路由地址

    String SELECT_TIME_URL = "SELECT_TIME_URL"; // web中链接跳转到住也客户端选择 密码有效时间 界面

    String APPOINTMENT_PLAN_MANAGER_URL = "APPOINTMENT_PLAN_MANAGER_URL"; // 预约看房管理中，APP上飞期望佣金入口带入到 新房销售后台 地址

    String SHARE_TRUE_HOUSE_PHOTO = "SHARE_TRUE_HOUSE_PHOTO"; //真房源人机交互页面--分享房源，图片数据配置

    String SHARE_TRUE_HOUSE_URL_AND = "SHARE_TRUE_HOUSE_URL_AND"; //真房源人机交互页面--跳转地址

    /**
     * Distinct key text from NEW_BUILD_BIDDING_DESC_URL above.
     */
    String BUILD_BIDDING_DESC_URL = "BUILD_BIDDING_DESC_URL"; //app  楼盘竞价说明 URL 地址

    String COOPERATE_PROPORTION="COOPERATE_PROPORTION";//经纪人成单比例未签合同弹窗链接

    String COUPON_URL = "COUPON_URL"; //合作界面

    String TUISHOU_CASHBACK_STATE = "TUISHOU_CASHBACK_STATE"; //推手返现广告开通状态

    String IM_KEY_WORDS_PROHIBIT = "IM_KEY_WORDS_PROHIBIT"; //禁忌词描述

    String IM_KEY_WORDS_ALLOW = "IM_KEY_WORDS_ALLOW"; //许可词描述

    String IM_ENTRUST_HOUSE_DESC = "IM_ENTRUST_HOUSE_DESC"; //房源详情介绍文案

    String IM_ENTRUST_BUILD_DES = "IM_ENTRUST_BUILD_DES"; //楼盘详情介绍文案

    String LEASE_INSTALLMENT_WARN_TIPS = "LEASE_INSTALLMENT_WARN_TIPS"; //分期入租上传贷下信息 底部警告说明

    String APP_HOUSE_BID_DISCOUNT = "APP_HOUSE_BID_DISCOUNT"; //二手房竞价默认金额

    String APP_RUN_MODE_URL = "APP_RUN_MODE_URL"; //app run_mode url

    String APP_POLICY_PARAMETERS_URL = "APP_POLICY_PARAMETERS_URL"; //app 行业政策参数   url

    String OPEN_GONE_WEB = "OPEN_GONE_WEB"; //废弃房源url

    String VOIP_PHONE_FIXED_MONEY = "VOIP_PHONE_FIXED_MONEY"; //语音对讲固定通话费

    String VOIP_PHONE_COST_LIMIT = "VOIP_PHONE_COST_LIMIT"; //VOIP电话分开设置的限流, 单位为：条

    String VR_DEMO = "VR_DEMO"; //VR拍摄示例视频

    String VR_VIDEO = "VR_VIDEO"; //VR视频示例视频

    String FLAGSHIP_STORE_SETTING_URL = "FLAGSHIP_STORE_SETTING_URL"; //旗舰店设置

    String FDD_COOPERATION = "FDD_COOPERATION"; //代租 合作房源协议

    String FDD_COMMON_OPEN_FLAG = "FDD_COMMON_OPEN_FLAG";   //租也- 5   新房通用预约跳转开关

    String FDD_NEWHOUSE_BANNER_INFO = "FDD_NEWHOUSE_BANNER_INFO";   //租也- 5  banner 代租信息

    String IS_SHOW_ATTENDANCE = "IS_SHOW_ATTENDANCE";   //是否展示 钉钉考勤

    String FDD_USER_ID = "FDD_USER_ID";   //代租 用户ID

    String FDD_SYSTEM_TIME = "FDD_SYSTEM_TIME";   //代租 系统时间

    String VR_TEACHING = "VR_TEACHING"; //VR培训视频

    String IS_SHOW_PROFIT_DATA = "IS_SHOW_PROFIT_DATA";   //是否展示 分析列表

    String COMP_FRAME_MANAGE_URL = "COMP_FRAME_MANAGE_URL";

    String UPLOAD_START_PHOTO = "UPLOAD_START_PHOTO";

    String ZHI_YE_PAY_CASH_URL = "ZHI_YE_PAY_CASH_URL";

}
