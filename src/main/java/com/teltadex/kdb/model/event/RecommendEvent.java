/*
 * Carries an IM message plus order data, built by one of two constructors that fill different
 * fields. The first stores a recommend-customer attachment as order data together with a house
 * body, leaving isGotoOrderDetail at 0; the second takes any object as order data plus a
 * go-to-detail flag, leaving recomHouseBody null. Receivers must therefore check which fields are
 * set.
 */
package com.teltadex.kdb.model.event;

import com.teltadex.kdb.model.body.RecomHouseBody;
import com.teltadex.kdb.ui.module.im.extention.RecommendCustomerAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 更新推荐房源信息，内含msg和json对象房源信息
 * */
public class RecommendEvent {

    private IMMessage message;//发过去的msg，存储于数据库的，用于更新msg的json对象内容
    private RecomHouseBody recomHouseBody;
    /**
     * Typed as Object so both constructors can store into it; getOrderData returns it uncast.
     */
    private Object orderData;

    public RecomHouseBody getRecomHouseBody() {
        return recomHouseBody;
    }

    public void setRecomHouseBody(RecomHouseBody recomHouseBody) {
        this.recomHouseBody = recomHouseBody;
    }

    private int isGotoOrderDetail;

    public RecommendEvent(IMMessage message,RecommendCustomerAttachment orderData,RecomHouseBody recomHouseBody) {
        this.message = message;
        this.recomHouseBody = recomHouseBody;
        this.orderData = orderData;
    }

    public RecommendEvent(IMMessage message, Object orderData, int isGotoOrderDetail ) {
        this.message = message;
        this.orderData = orderData;
        this.isGotoOrderDetail = isGotoOrderDetail;

    }

    public int getIsGotoOrderDetail() {
        return isGotoOrderDetail;
    }

    public void setIsGotoOrderDetail(int isGotoOrderDetail) {
        this.isGotoOrderDetail = isGotoOrderDetail;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    public Object getOrderData() {
        return orderData;
    }

    public void setOrderData(Object orderData) {
        this.orderData = orderData;
    }
}
