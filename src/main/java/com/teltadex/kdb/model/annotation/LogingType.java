/*
 * Keys and codes for login: account binding flags, login method codes, account id keys, a
 * broadcast action name, a location mode and dialog selection codes.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogingType {
    String BINGDING_WEICHAT = "bingding_weichat"; //是否绑定微信
    String BINGDING_ALIPAY = "bingding_alipay"; //是否绑定支付宝
    /**
     * Login methods are the strings "1" to "4"; match them with equals.
     */
    String REGISTER_ACCOUNT = "1"; //手机号注册登录
    String SHORTCUT_LOGING = "2"; //验证码快捷登录
    String PASSWORD_LOGING = "3"; //密码登录
    String TRIPARTITE_LOGING = "4"; //三方登录

    String OPENID = "openId";
    String WXUNIONID = "wxUnionid";
    String USERIDALI = "userIdAli";
    String BROADCAST_ACTION = "MAINACTVITY_BROADCAST";

    int LOCATION_MODEL = 3;//定位

    /*
     * 提示弹窗敏感词汇
     */
    int SELECT_NORMAL = 1; //敏感词汇
    int SELECT_HOT = 2;//热度

}
