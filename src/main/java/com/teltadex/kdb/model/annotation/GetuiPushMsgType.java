/*
 * Push message type strings, each equal to its own constant name, so an incoming type can be
 * matched against these constants with equals. They are grouped by kind: viewing and deal replies,
 * listing edits, visitor viewings, entrust withdrawal, expiry warnings and complaint results.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 信鸽推送msg_type
 */
@Retention(RetentionPolicy.SOURCE)
public @interface GetuiPushMsgType {
    String CUST_AGREEN_DAIKAN = "CUST_AGREEN_DAIKAN";//用户同意带看
    String CUST_DISAGREEN_DAIKAN = "CUST_DISAGREEN_DAIKAN";//用户拒绝带看(房源拒绝)
    String CUST_REALHOUSE_DISAGREEN_DAIKAN = "CUST_REALHOUSE_DISAGREEN_DAIKAN";//真实房源不能带看
    String CUST_FAKEHOUSE_DISAGREEN_DAIKAN = "CUST_FAKEHOUSE_DISAGREEN_DAIKAN";//虚假房源不能带看
    String CUST_PUB_VIP_ENTRUST = "CUST_PUB_VIP_ENTRUST";//vip客户发布求购
    String CUST_AGREEN_DEAL = "CUST_AGREEN_DEAL";//客户同意成交
    String CUST_OUT_DEAL = "CUST_OUT_DEAL";//客户申请系统外成交
    String CUST_REFUSE_BROKER = "CUST_REFUSE_BROKER";//拒绝推荐的经纪人
    String CUST_DAIKAN_EVA = "CUST_DAIKAN_EVA";//带看status==2的时候，经纪人贷看评价

    String CUST_UPDATE_HOUSEINFO = "CUST_UPDATE_HOUSEINFO";//客户修改房源信息

    String CUST_AGREEN_FANGKAN = "CUST_AGREEN_FANGKAN";//用户同意访客看房
    String CUST_DISAGREEN_FANGKAN = "CUST_DISAGREEN_FANGKAN";//用户拒绝访客看房

    String CUST_CANCEL_ENTRUST = "CUST_CANCEL_ENTRUST";//经纪人单方面撤回房源委托

    /**
     * The two expiry warnings share the _EXPIRATION_AFTER_WARN suffix but are distinct strings,
     * one for ordinary listings and one for recommended listings.
     */
    String FANGKAN_EXPIRATION_AFTER_WARN = "FANGKAN_EXPIRATION_AFTER_WARN";//房源过期后警告
    String RECOMHOUSE_EXPIRATION_AFTER_WARN = "RECOMHOUSE_EXPIRATION_AFTER_WARN";//超级放盘房源过期后警告

    String BROKER_COMPLAINT_DEAL_RESULT_B = "BROKER_COMPLAINT_DEAL_RESULT_B";//投诉结果




}
