/*
 * Carries two Strings, an error code and its message, with no defaults, so either stays null if
 * never set.
 */
package com.teltadex.kdb.model.entity;

/**
 * Result of checking a house's core information.
 */
public class ValiteCoreInfoModel {
    private String errCode;
    private String errMsg;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
