/*
 * Holds four request values plus youyouUserId, each with a getter and setter. pushLogId is a
 * primitive int that defaults to 0, while the string fields stay null until set.
 */
package com.teltadex.kdb.model.body;

public class RecomHouseBody {
    private String imId;
    private String erpCaseId;
    private String erpCaseType;
    private int pushLogId;

    public String getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(String youyouUserId) {
        this.youyouUserId = youyouUserId;
    }

    /**
     * Declared after its accessors; in Java this order has no effect on behavior.
     */
    private String youyouUserId;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getErpCaseId() {
        return erpCaseId;
    }

    public void setErpCaseId(String erpCaseId) {
        this.erpCaseId = erpCaseId;
    }

    public String getErpCaseType() {
        return erpCaseType;
    }

    public void setErpCaseType(String erpCaseType) {
        this.erpCaseType = erpCaseType;
    }

    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }
}
