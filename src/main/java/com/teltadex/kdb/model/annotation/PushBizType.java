/*
 * Business codes for push messages, all six-digit ints from 100001 up, kept only in source.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PushBizType {
    int COOPERATION_DETAIL_SACN = 100001;//他人合作客户详情扫码中
    int COOPERATION_DETAIL_COMPELETE_TAKE_LOOK = 100003;//他人合作客户详情完成带看
    /**
     * Declaration order differs from numeric order, since 100002 comes after 100003.
     */
    int CUST_DETAIL_SCAN = 100002;//客户详情扫码中
    int CUST_DETAIL_COMPELETE_TAKE_TOOK = 100004;//客户详情完成带看
    int COOPERATION_CHANGE_STEP = 100005;//合作客户步骤变更

    int PROPERTY_BORROW_HOUSE_KEY_PAY_SCU = 100006;//申请楼盘房源支付通知

    int REFRESH_SYS_PARM = 100007;  //刷新系统参数
    int REFRESH_COMPANY_PARM = 100008; //刷新公司参数
    /**
     * 100009 has no constant, so a push carrying that code matches none of these.
     */
    int REFRESH_GET_CUSTOMER = 100010; //抢订单
}
