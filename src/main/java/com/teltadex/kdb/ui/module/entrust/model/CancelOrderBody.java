/*
 * Request body for cancelling a plan, carrying the reason text, the chosen cancel tag index, a
 * push log id and a source code.
 */
package com.teltadex.kdb.ui.module.entrust.model;

/**
 * description: 取消计划body
 */
public class CancelOrderBody {

    // 取消原因
    private String cancelReason;
    // 取消标签下标
    private String cancelTagIndex;
    /**
     * A primitive int, so it is sent as 0 when never set.
     */
    private int pushLogId;
    /**
     * Starts at 1, so a body sent without calling setFromSource still carries source 1.
     * setFromSource can replace it with any Integer, including null.
     */
    private Integer fromSource = 1;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelTagIndex() {
        return cancelTagIndex;
    }

    public void setCancelTagIndex(String cancelTagIndex) {
        this.cancelTagIndex = cancelTagIndex;
    }


    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }

    public Integer getFromSource() {
        return fromSource;
    }

    public void setFromSource(Integer fromSource) {
        this.fromSource = fromSource;
    }
}
