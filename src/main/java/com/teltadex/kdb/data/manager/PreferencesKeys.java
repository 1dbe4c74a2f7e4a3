/*
 * Collects the string keys under which the app's persisted settings and cached values are stored,
 * so every reader and writer of an entry uses one spelling. Each constant is a compile-time String
 * that Java inlines into the classes using it, so a changed value reaches a caller only after that
 * caller is recompiled. The value, not the identifier, is what addresses stored data. The class
 * has no state or methods, so no call order applies.
 */
package com.teltadex.kdb.data.manager;

/**
 * Final and made only of static constants, so callers reach keys as PreferencesKeys.NAME. Renaming
 * an identifier leaves stored data reachable; editing a value does not, because data saved under
 * the old string is no longer found through this class.
 */
public final class PreferencesKeys {

    /**
     * Only keys marked public can be read outside com.teltadex.kdb.data.manager; the rest are
     * package-private and reachable only from classes in this package.
     */
    public static final String PREF_COOPERATION_CHANGE_INFO = "pref_cooperation_change_info";
    public static final String PREF_COOPERATION_CHANGE_INFO_TIME = "pref_cooperation_change_info_time";
    /**
     * The value repeats the identifier's spelling exactly, and keys are matched as whole strings,
     * so changing any character of the value would address a different entry and previously saved
     * state would appear missing.
     */
    public static final String PREF_COOPERATION_NOTICATION_CLOSE = "pref_cooperation_notication_close";
    public static final String PREF_COOPERATION_CHANGE_RED = "pref_cooperation_change_red";
    public static final String PREF_UNTITED_HOUSE_LIST_NOTICATION_CLOSE = "pref_untited_house_list_notication_close";

    /**
     * Unlike the four keys above, the value has no pref_ prefix, so code that selects entries by
     * that prefix would not include it.
     */
    public static final String NEW_HOUSE_JOIN = "new_house_join";


    /**
     * 登录密码
     */
    static final String PREF_LOGIN_PASSWORD = "pref_login_password";
    /**
     * 登录手机号
     */
    static final String PREF_LOGIN_MOBILE = "pref_login_mobile";

    /**
     * 推荐报备信息
     */
    static final String PREF_MATCH_HOUSE_UUID = "pref_match_house_uuid";
    /**
     * 登录报备状态
     */
    static final String PREF_MATCH_STATUS = "pref_match_status";
    /**
     * 预约信息
     */
    static final String PREF_TIPS_UUID = "pref_tips_uuid";
    /**
     * 带看专用
     */
    static final String PREF_CALL_UUID = "pref_tips_uuid";
    /**
     * 优惠消息uuid key
     */
    static final String PREF_TIPS_UUID_DISCOUNT = "pref_tips_uuid_discount";
    /**
     * The value is upper case and identical to the identifier, while most keys around it are lower
     * case; String equality is case-sensitive, so "last_task_id" would be a separate entry.
     */
    static final String LAST_TASK_ID = "LAST_TASK_ID";
    /**
     * 心联时间辍
     */
    static final String LASTTIME = "lastTime";
    /**
     * 新手引导安装时间
     */
    static final String PREF_GUIDE_INSTALL = "pref_guide_install";
    /**
     * 用户来源
     */
    static final String PREF_USER_SOURCE = "pref_user_source";

    /**
     * 登录时间
     */
    static final String PREF_LOGIN_TIME = "pref_login_time";

    /**
     * 城市ID
     */
    static final String PREF_CITY_ID = "PREF_CITY_ID";
    /**
     * 城市名字
     */
    static final String PREF_CITY_NAME = "PREF_CITY_NAME";
    /**
     * 位置信息 经度
     */
    static final String PREF_LOCATION_LNG = "PREF_LOCATION_LNG";
    /**
     * 位置信息 纬度
     */
    static final String PREF_LOCATION_LAT = "PREF_LOCATION_LAT";
    /**
     * 位置信息 地址
     */
    static final String PREF_LOCATION_ADDRESS = "PREF_LOCATION_ADDRESS";

    /**
     * Identifier and value are spelled differently here (FALG in the name, flag in the value); the
     * identifier can be renamed freely, but the value must stay as it is for stored entries to be
     * read back.
     */
    static final String PREF_HOUSE_TRUE_FALG = "pref_house_true_flag";

    static final String PREF_PANORMA_WIFI = "pref_panorma_wifi";
    /**
     * 设备Id--IMEI
     */
    static final String PREF_IMEI = "pref_imei";
    /**
     * PC端标记key
     */
    static final String PREF_CLIENT_KEY = "pref_client_key";
    /**
     * App端client_key
     */
    static final String PREF_APP_CLIENT_KEY = "pref_app_client_key";
    /**
     * 通过抢单获取的房源ID P
     */
    static final String PREF_HOUSE_ID = "pref_house_id";
    /**
     * 通过抢单获取的房源状态 P
     */
    static final String PREF_HOUSE_STATE = "pref_house_state";
    /**
     * 通过抢单获取的房源代理UuId P
     */
    static final String PREF_HOUSE_UUID = "pref_house_uuid";
    /**
     * 预约UUID
     */
    static final String PREF_COOPERATION_UUID = "pref_cooperation_uuid";
    /**
     * 预约
     */
    static final String PREF_COOPERATION_STATUS = "pref_cooperation_status";
    /**
     * 推荐的报备成功
     */
    static final String PREF_RECOMMEND_STATUS = "pref_recommend_status";
    /**
     * 房源信息是否是协同变更
     */
    static final String PREF_HOUSE_COOPERATE = "pref_house_cooperate";
    /**
     * 协商信息是否需要展示
     */
    static final String PREF_COOPERATED_FLAG = "pref_cooperated_flag";
    /**
     * 佣金标识
     */
    static final String PREF_COMMISSION_SHOW = "PREF_COMMISSION_SHOW";

    /**
     * PREF_IS_ALLOCATION_DEFAULT and the two discount keys below each have their own value;
     * pref_discount_notice is not a prefix of pref_discount_broker_notice, so a prefix match on
     * one never picks up the other.
     */
    static final String PREF_IS_ALLOCATION_DEFAULT = "pref_is_allocation_default";
    static final String PREF_DISCOUNT_NOTICE = "pref_discount_notice";

    static final String PREF_DISCOUNT_BROKER_NOTICE = "pref_discount_broker_notice";

    /**
     * 客服（订制）
     */
    static final String PREF_CUSTOMER_SERVICE = "pref_customer_service";
    static final String PREF_IKNOWN_LIKE_MONEY = "pref_iknown_like_money";
    static final String PREF_IS_SHOW_ENTRUST_FINISH_DIALOG = "pref_is_show_entrust_finish_dialog";
    /**
     * 是否是第一次进入房源详情
     */
    static final String PREF_IS_FIRST_ENTER_HOUSE_DETAIL = "pref_is_first_enter_house_detail";
    /**
     * 是否是第一次进入房源委托设置
     */
    static final String PREF_IS_FIRST_ENTRUST_SETTING = "pref_is_first_entrust_setting";
    /**
     * 字典最后更新的版本号
     */
    static final String PREF_DICDEFINITIONS_VERSION_CODE = "pref_edicdefinitions_version_code";
    /**
     * 拓展字段fun_tags 字典最后更新的版本号
     */
    static final String PREF_DICFUNTAG_VERSION_CODE = "pref_dicfuntag_version_code";
    /**
     * Distinct from the PREF_DICFUNTAG_VERSION_CODE value above, so updating or clearing one of
     * the two leaves the other untouched.
     */
    static final String PREF_LAST_UPDATED_DIC_FUN_TAGS_TIMES = "pref_last_updated_dic_fun_tags_times";

    /**
     * IM聊天用户token
     */
    static final String PREF_IM_TOKEN = "pref_im_token";
    /**
     * IM在顶部标记
     */
    static final String PREF_IM_STICK = "pref_im_stick";
    /**
     * IM消息提醒
     */
    static final String PREF_IM_REMIND = "pref_im_remind";
    /**
     * 是否启用勿扰模式
     */
    static final String PREF_IS_ENABLED_NO_DISTURBING = "pref_is_enabled_no_disturbing";
    /**
     * 是否接收新消息通知
     */
    static final String PREF_IS_RECEIVE_NOTIFY_FOR_NEW_MESSAGES = "pref_is_receive_notify_for_new_messages";
    /**
     * 是否接收接听提醒
     */
    static final String PREF_IS_RECEIVE_TEL = "pref_is_receive_tel";
    /**
     * 是否接收推荐提醒
     */
    static final String PREF_IS_RECEIVE_RECOMMEND = "pref_is_receive_recommend";

    /**
     * 更新popupwindow
     */
    static final String PREF_SHOW_UPDATE_POPUPWINDOW = "pref_show_update_popupwindow";

    /**
     * 是否有新版本
     */
    static final String PREF_HAS_NEW_VERSION = "pref_has_new_version";
    static final String PREF_IS_SHOWN_FAFUN_HOUSE_EDIT_TIP = "pref_is_shown_fafun_house_edit_tip";

    /**
     * fafun-common版本号
     */
    static final String PREF_FAFUN_COMMON_VERSION_CODE = "pref_fafun_common_version_code";
    /**
     * fafun-web-site版本号
     */
    static final String PREF_FAFUN_WEB_SITE_VERSION_CODE = "pref_fafun_web_site_version_code";
    /**
     * 是否有引导
     */
    static final String PREF_IS_HAS_GUIDANCE = "pref_is_has_guidance";

    /**
     * From here on most values repeat their identifier in upper case instead of the lower-case
     * pref_ style above; either style works so long as no two constants share a value, since equal
     * strings address the same entry.
     */
    static final String APK_VERSION_CODE = "APK_VERSION_CODE";
    static final String CERTIFICATION_JSON = "CERTIFICATION_JSON";
    static final String HOME_HIDDEN_JUP_NUMBER = "HOME_HIDDEN_JUP_NUMBER";
    static final String HOME_HIDDEN_JUP_TIMER = "HOME_HIDDEN_JUP_TIMER";
    static final String USER_COMPANY_NAME = "USER_COMPANY_NAME";
    static final String USER_VERSION = "USER_VERSION";
    /**
     * The five WEIPAI_ keys share a prefix but have distinct values; WEIPAI_TEXT is itself a
     * prefix of WEIPAI_TEXT_CAMERE and WEIPAI_TEXT_TOUCH, so a startsWith check on it matches
     * three entries.
     */
    static final String WEIPAI_ERROR = "WEIPAI_ERROR";
    static final String WEIPAI_STATUS = "WEIPAI_STATUS";
    static final String WEIPAI_TEXT = "WEIPAI_TEXT";
    static final String WEIPAI_TEXT_CAMERE = "WEIPAI_TEXT_CAMERE";
    static final String WEIPAI_TEXT_TOUCH = "WEIPAI_TEXT_TOUCH";
    /**
     * 重登原因
     */
    static final String RECOVER = "recover";
    /**
     * 是否展示视频引导
     */
    static final String VIDEO_DIALOG = "VIDEO_DIALOG";
    static final String HAS_UNREAD_STASK = "HAS_UNREAD_STASK";
    static final String IS_UPLOAD_PACKGE_SRC = "IS_UPLOAD_PACKGE_SRC";
    /**
     * Lower-case values under upper-case identifiers, as with GUIDE_PERFECT_INFO and
     * HASE_QUERY_HISTORY below; stored data must be looked up by the value, e.g.
     * "first_sale_request", not by the identifier.
     */
    static final String FIRST_LEASE_REQUEST = "first_lease_request";
    static final String FIRST_SALE_REQUEST = "first_sale_request";
    /**
     * VR灵敏度
     */
    static final String VR_SENSITOMETRY = "vr_sensitometry";
    /**
     * 首次创建租房时
     */
    static final String GUIDE_FIRST_CREATE_RENT = "guide_first_create_rent";
    static final String GUIDE_PERFECT_INFO = "guide_perfect_info";
    /**
     * 是否展示分房差异点dialog
     */
    static final String HAS_SHOW_FAFANG_DIY_DEIT_DIALOG = "HAS_SHOW_FAFANG_DIY_DEIT_DIALOG";
    static final String IS_OPEN_AREA = "IS_OPEN_AREA";
    /**
     * 预约消息本地化
     */
    public static final String APPOINTMENT_GUIDE_LOCAL_MESSAGE = "APPOINTMENT_GUIDE_LOCAL_MESSAGE";
    /**
     * The LONIN_ keys here and below store the identifier's spelling as their value, so anything
     * reading stored data must use that exact spelling.
     */
    static final String LONIN_USER_CORRELATION_MODEL = "LONIN_USER_CORRELATION_MODEL";
    static final String HASE_QUERY_HISTORY = "hase_query_history";
    /**
     * The trailing underscore is part of the value; concatenating text such as "42" yields
     * "PROPERTY_SHIFT_IM_RECIEVE_42" without adding a separator. PERSON_POSTER_URL below ends the
     * same way.
     */
    static final String PROPERTY_SHIFT_IM_RECIEVE = "PROPERTY_SHIFT_IM_RECIEVE_";
    /**
     * PERF_COMPERATION, declared next, is a prefix of this value and of PERF_COMPERATION_REMOTE
     * and PERF_COMPERATION_IM_UUID, so a startsWith("PERF_COMPERATION") check matches four
     * entries.
     */
    static final String PERF_COMPERATION_HOUSE = "PERF_COMPERATION_HOUSE";
    static final String PERF_COMPERATION = "PERF_COMPERATION";
    /**
     * Public, as is AJIA_DOMAIN next; code in other packages may use these constants, so renaming
     * either identifier means updating those uses as well.
     */
    public static final String CHANNEL_LOGIN_VO = "channel_login_vo";
    public static final String AJIA_DOMAIN = "AJIA_DOMAIN";
    static final String LONIN_ARCHIVE_MODEL = "LONIN_ARCHIVE_MODEL";
    static final String LONIN_USER_IS_VIP = "LONIN_USER_IS_VIP";
    static final String LONIN_USER_IS_ELITE = "LONIN_USER_IS_ELITE";
    static final String LONIN_USER_IS_PLUS_VIP = "LONIN_USER_IS_PLUS_VIP";
    static final String LONIN_USER_VIP_TYPE = "LONIN_USER_VIP_TYPE";
    static final String LONIN_USER_IS_PROPERTY = "LONIN_USER_IS_PROPERTY";
    static final String LONIN_USER_IS_COMPANY = "LONIN_USER_IS_COMPANY";
    static final String LONIN_USER_IS_MARKETING = "LONIN_USER_IS_MARKETING";
    static final String LONIN_USER_MARKETING_MONEY = "LONIN_USER_MARKETING_MONEY";
    static final String HOMEMODEL_JSON = "HOMEMODEL_JSON";
    static final String HOMEHOUSEMODEL_JSON = "HOMEHOUSEMODEL_JSON";
    static final String PERSON_POSTER_URL = "PERSON_POSTER_URL_";
    static final String APP_FIRST_NOTIFICATION = "APP_FIRST_NOTIFICATION";
    static final String APP_WEB_BIZ_HOME_PAGE = "APP_WEB_BIZ_HOME_PAGE";
    static final String APP_BG_URL = "APP_BG_URL";
    /**
     * 登出标记
     */
    static final String LONIN_OUT = "LONIN_OUT";
    /**
     * 获取是否单部门公司
     */
    static final String IS_SINGLE_DEPT = "IS_SINGLE_DEPT";
    static final String PERF_COMPERATION_REMOTE = "PERF_COMPERATION_REMOTE";

    /**
     * 预约UUID
     */
    static final String PERF_COMPERATION_IM_UUID = "PERF_COMPERATION_IM_UUID";

    /**
     * 0积分用户弹窗
     */
    static final String PERF_INTEGRAL_MODEL = "perf_integral_model";
    /**
     * These two values start with perf_, not pref_, so a check for the pref_ prefix misses them;
     * the same holds for the upper-case PERF_ keys above.
     */
    static final String PERF_HOME_ASSISTANCE_TIME = "perf_home_assistance_time";
    static final String PERF_HOME_ASSISTANCE_REFRESHINTERNAL = "perf_home_assistance_refreshinternal";

    /**
     * Public, while the neighboring keys are package-private; its value is upper case and equal to
     * the identifier.
     */
    public static final String PERF_PERMISSION_REVOKE_FOR_EVER = "PERF_PERMISSION_REVOKE_FOR_EVER";
    /**
     * 消息分享
     */
    static final String SHARE_TRUE_HOUSE_EVERYDAY_TAG = "share_true_house_everyday_tag";
    /**
     * 分享海报键值
     */
    static final String PREF_SHARE_POSTER = "pref_share_poster";


    static final String COMPANY_RUN_MODEL = "COMPANY_RUN_MODEL";
    /**
     * Last key; a new key needs a value not used by any other constant here, checked against the
     * strings, not the identifiers.
     */
    static final String CUSTOMER_PRI_SEARCH_HIS_LIST = "CUSTOMER_PRI_SEARCH_HIS_LIST";
}
