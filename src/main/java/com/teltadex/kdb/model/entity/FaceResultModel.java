/*
 * Holds two strings, bizId and verifyToken, with plain accessors and no validation. Both are null
 * until set.
 */
package com.teltadex.kdb.model.entity;

public class FaceResultModel {

    private String bizId;
    private String verifyToken;


    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
