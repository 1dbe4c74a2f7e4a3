package com.teltadex.kdb.ui.module.im.model;

/**
 * Answer of the server's Alipay sign-in signing request.
 */
public class AlipaySignModel {

    /** Signed authorisation string handed to the Alipay sign-in */
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

