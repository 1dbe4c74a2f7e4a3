/*
 * A two-field request holder: the mobile number to send to and a send type, both strings that the
 * class passes through without checking.
 */
package com.teltadex.kdb.model.body;

/**
 * Request of an SMS verification code.
 */
public class VerificationCodeBody {
    private String mobile;
    private String sendType;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }
}
