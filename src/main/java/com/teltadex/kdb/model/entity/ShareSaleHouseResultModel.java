/*
 * Holds the server's answer to a united-sale request in six String fields: two codes, a short
 * message, and the title, body and button text of a dialog. Nothing is parsed or checked here, and
 * unset fields stay null.
 */
package com.teltadex.kdb.model.entity;

/**
 * Result of a united-sale request: codes, message and the texts of its dialog.
 */
public class ShareSaleHouseResultModel {
    /**
     * errCode and code are separate fields, and the holder keeps both as given without relating
     * one to the other.
     */
    private String errCode;
    private String code;
    private String msg;
    private String title;
    private String message;
    private String button;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }
}
