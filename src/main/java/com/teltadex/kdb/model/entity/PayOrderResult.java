/*
 * Holds the pay order fields as strings exactly as received; nothing here signs, checks or formats
 * them.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A pay order: the signed order for Alipay, or the fields of a WeChat pay request.
 */
public class PayOrderResult {
    private String sign;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named payPackage and Gson maps the JSON key
     * "package" to it through this annotation; without it Gson would look for the key "payPackage"
     * and leave the field null.
     */
    @SerializedName("package")
    private String payPackage;
    private String noncestr;
    /**
     * The timestamp is a string, not a number, so it is passed on without conversion.
     */
    private String timestamp;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPayPackage() {
        return payPackage;
    }

    public void setPayPackage(String payPackage) {
        this.payPackage = payPackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
