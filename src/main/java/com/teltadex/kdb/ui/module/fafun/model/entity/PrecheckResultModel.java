package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * Result of the validate() check script: the message and the id of the failing parameter.
 */
public class PrecheckResultModel {

    private String errorMsg;
    private int errorParamId;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public int getErrorParamId() {
        return errorParamId;
    }

    public void setErrorParamId(int errorParamId) {
        this.errorParamId = errorParamId;
    }
}
