package com.teltadex.kdb.model.entity;

/**
 * The order state of a recommendation (orderFlag) and its order.
 */
public class RecommondOrderStateModel {
    private int orderFlag;
    private int pushLogId;

    public int getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }
}
