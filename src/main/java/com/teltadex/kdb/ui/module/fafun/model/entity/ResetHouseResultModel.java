package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * Answer of resetting a house's publishing info.
 */
public class ResetHouseResultModel {

    private String resultStatus;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
}
