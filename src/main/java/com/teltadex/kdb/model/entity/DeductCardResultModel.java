package com.teltadex.kdb.model.entity;

/**
 * Result of deducting a card for a house phone: -1 failed, 0 needs confirmation, 1 done.
 */
public class DeductCardResultModel {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
