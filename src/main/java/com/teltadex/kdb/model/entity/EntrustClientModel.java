/*
 * Holder with no logic for the three values taken from the web page. The two int fields read 0
 * when not provided.
 */
package com.teltadex.kdb.model.entity;

/**
 * An entrusting customer handed over by the web page.
 */
public class EntrustClientModel {
    private int vipCaseType;
    private int isCommissionActivity;
    /**
     * The queue id is kept as text and is null when not provided.
     */
    private String vipQueueId;

    public int getVipCaseType() {
        return vipCaseType;
    }

    public void setVipCaseType(int vipCaseType) {
        this.vipCaseType = vipCaseType;
    }

    public int getIsCommissionActivity() {
        return isCommissionActivity;
    }

    public void setIsCommissionActivity(int isCommissionActivity) {
        this.isCommissionActivity = isCommissionActivity;
    }

    public String getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(String vipQueueId) {
        this.vipQueueId = vipQueueId;
    }
}
