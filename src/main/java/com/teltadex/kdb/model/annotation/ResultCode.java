/*
 * Int result codes in three groups: zero and positive status values, negative codes from -4001 to
 * -4105 in labelled blocks, and the outliers -2 and -40041.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {

    /**
     * There are two success values, 0 and 200, so a check against only one of them will not match
     * a result that carries the other.
     */
    int SUCCESS2 = 0;
    int SUCCESS = 200;
    int SERVER_HINT = 300;//有错误提示
    int BAD_REQUEST = 401;
    int FORBIDDEN = 400;
    int NOT_FOUND = 404;
    int INTERNAL_SERVER_ERROR = 500;
    int TIMEOUT=403;
    int UNAUTHORIZED=402;

    //UPGRADE RELATIVE CODE
    int REFRESH_TOKEN = -4001;
    int USER_VALIDATE = -4002;
    int USER_RECHARGE_COIN = -4003;
    int USER_RECHARGE_VIP = -4004;
    int BIND_ACCOUNT = -4005;
    int HOUSE_EDIT = -4006;
    int RECHARGE_VIP_VALIDATE = -4007;
    int RECHARGE_OTO_VALIDATE = -4008;
    int BUILD_EXPERT_NO_HOUSE = -4009;
    int BUILD_EXPERT_NONETPUSH_HOUSE = -4010;
    int BUILD_EXPERT_NOPHOTO_HOUSE = -4011;
    int CURR_PAGE_USER_RECHARGE_BOND = -4012;
    int NOT_OPEN_WEIXIN = -4013;
    int CUSTOMER_NOT_GZ_WEIXIN = -4014;
    int HOUSE_ONLINE_MARKETING = -4015;
    int RECHARGE_MONEY = -4016;
    int UPGRADE_O2O = -4018;
    int PRECHARGE_SEND_MEMBERS = -4019;
    int HISTORY_DATA_LIMIT=-4020;
    int HISTORY_TODAY_LIMIT=-4021;
    int ELITE_NON_MEMBER_FREE = -4023;//尊享免费 非会员
    int TRUE_HOUSE_HINT_BECOME_VIP= -4024; //真房源提示成为VIP成功


    //未定义相关code
    int SHARE_MONEY_CODE = -4027;
    int ENTRUST_HAS_CANCEL = -4026;//房源提示已被取消
    int PUSH_REAL_HOUSE = -4028;//不可推送到社区时，整个店员可推送的真房源已被推送完
    @SuppressWarnings("unused")
    int ORGANIZATION_DELETE = -4029;
    @SuppressWarnings("unused")
    int AXB_RECHARGE_MONEY = -4031;
    int CONTACT_SALE = -4030;//售楼联系按钮提示
    int NO_PRIVILIGE_FOR_SHARE_SALE = -4033;//无权限共享售楼员
    @SuppressWarnings("unused")
    int PRIVATE_HOUSE_ILMIT = -4032;//自拓房源限制


    //TRACKING_TRACK_REPEAT
    int TRACK_REPEAT = -2;

    /**
     * These are two separate codes with the same meaning in their comments, so each has to be
     * matched on its own.
     */
    int CUST_VIP = -4042;//用户已经是VIP了
    int CUST_VIP_2 = -4043;//用户已经是VIP了
    //PRODUCT_BAIDU_PUSH
    int NEED_MONEY_AND_PLUS_FALSE = -4101;
    int NEED_MONEY_AND_PLUS_FALSE_LIMIT = -4102;
    int NEED_MONEY_AND_PLUS_LIMIT = -4103;
    int NEED_MONEY_AND_PLUS_FALSE1 = -4104;//服务费与金币数额之和少于预估预测
    int BIDDING_FAIL_CODE = -4105;//房源被抢提示"非常抱歉，此房源已创建抢客订单了，请下次下手再快一点。"

    //HOUSE_COOPERATION_ADD_PHOTO
    int HOUSE_COOPERATION_ADD_PHOTO = -4040;//添加合作房获取照片
    // 抢订单时，此订单已被其他经纪人抢了 "很抱歉，此订单已被其他人抢单，请选择其他订单进行抢单！",
    int OTHERS_GRAB_ORDER = -40041;
}
