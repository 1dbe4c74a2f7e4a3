/*
 * Receives two review flags from JSON through Gson. isPassReview is filled from the key userRight
 * or userHonest, and manualAuditStatus from checkFlag or rqsAptitudeStatus. If both names of a
 * pair appear, Gson keeps the last one it reads.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

public class ApproveResultModel {
    /*是否通过审核*/
    @SerializedName(value = "userRight", alternate = {"userHonest"})
    private String isPassReview;
    /*是否人工后审*/
    @SerializedName(value = "checkFlag", alternate = {"rqsAptitudeStatus"})
    private String manualAuditStatus;

    public String getIsPassReview() {
        return isPassReview;
    }

    public void setIsPassReview(String isPassReview) {
        this.isPassReview = isPassReview;
    }

    public String getManualAuditStatus() {
        return manualAuditStatus;
    }

    public void setManualAuditStatus(String manualAuditStatus) {
        this.manualAuditStatus = manualAuditStatus;
    }
}
