/*
 * Lists integer codes for custom IM attachment types, such as notifications, house cards, entrust
 * messages, bargain messages and location messages.
 */
package com.teltadex.kdb.ui.module.im.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention leaves no trace of the annotation at runtime. Only the int constants, inlined
 * where used, reach compiled code.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CustomAttachmentType {
    int NOTIFACTION = 1;//全局通知
    int HOUSE_1 = 3;
    int HOUSE_2 = 4;
    int ENTRUST = 14;//经纪人委托全局推送
    int ENTRUST_HOUSE = 15;//经纪人委托房源
    int COMMISSION_INVITE = 208;//佣金结算开始
    int HOUSE_COOPERATION_IM = 111;//发消息走房源接口去获取code，相同的cooperationId 返回code相同
    int REQUEST_HIDE_CALL_PERMISSION = 209; // 权限请求
    int UNITED_HOUSE_COMPLAINT = 126; // 房源问题反馈
    int UNITED_HOUSE_SHARE = 127; // 抢单页面分享房源
    /**
     * At 1000, this value lies above every other code listed here.
     */
    int LOCAL_NOTIFICATION_TIPS = 1000; // 私信、大哥帮、抢单、取单、委托级操作通知(非全局通知)
    int Mobile_FAFA = 100;//二手房电话机器人
    int REALHOUSECOMPLAINT = 62;//实勘房源申述图片
    int AUTO_GREET = 123;  //自动打招呼类型
    int msgLocation = 105;  //位置信息消息
    int HTML = 8;
    int TIPS = 13;
    int ZALENT_SHARE = 35;
    int REAL_NAME = 6;
    int ENTRUST_PROCESS = 207; // 委托-消息
    int APPOINTMENT_GUIDE = 150;
    int LIAO_GUEST_HOUSE = 130;
    int COOPEARATION_INTENTION = 129; // 合作意向
    int CHANGE_TELL = 134; // 更换电话
    int BARGAIN_AUTH_TYPE = 211;
    int BARGAIN_BID_C_TYPE = 212;//拍卖消息的类型c
    int BARGAIN_SEND_HOUSE_TYPE = 214;//发送房源信息的类型
    int NEW_HOUSE_IN = 210; // 新用户大图
    int COMMON_SYSTEM_NOTIFICATION = 108; //tips
    int CALL_PHONE = 133; // 一键电话功能
    int NOTIFICATION_TODAY_RECOMMEND = 207; // 今日推荐
    int BARGAIN_BID_B_TYPE = 213;//拍卖消息的类型b
}
