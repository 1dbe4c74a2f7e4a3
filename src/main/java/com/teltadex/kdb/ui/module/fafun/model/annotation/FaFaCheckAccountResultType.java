/*
 * Holds the string result codes of an account check: "0" for success and "1001" to "1009" for the
 * separate failure cases. Because the values are strings, callers must compare them with equals,
 * so a code of "01" or the number 0 does not match.
 */
package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FaFaCheckAccountResultType {

    /**
     * 检测账号成功
     */
    String CHECK_USER_ACC_SUCC = "0";

    /**
     * 账号或密码错误
     */
    String USER_PASS_ERROR_NEW = "1001";
    /**
     * 智联账号今天已经发布过置顶房源 ，每天只能给一个房源做置顶操作
     */
    String USER_PUB_TOP_TODAY = "1002";
    /**
     * 您的账号套餐里面没有置顶服务权限
     */
    String USER_NOT_PRIVILEGE = "1003";
    /**
     * 您的账号没有购买(或激活)套餐
     */
    String NOT_BUY_PACKAGE = "1004";
    /**
     * 在智联中用户已经发布过置顶房源, 不能在发布置顶房源
     */
    String USER_PUB_TOP = "1005";
    //已发布房源增加多置顶限制（大分销在智联发布房源后未进行置顶房源和火眼置顶房源操作，在进行其他房源置顶操作时出现此错误）
    String USER_TOP_STOCK = "1006";
    /**
     * 您的36天做号套餐已过期！
     */
    String PACKAGE_EXPIRATION = "1007";


    /**
     * 该账号无法使用智联功能
     */
    String NO_CAN_USE = "1008";
    /**
     * 该账号未知错误
     */
    String UNKNOWN = "1009";
}
