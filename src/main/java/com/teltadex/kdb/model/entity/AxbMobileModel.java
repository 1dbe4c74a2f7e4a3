package com.teltadex.kdb.model.entity;

/**
 * Virtual (AXB) number given for a hidden call.
 */
public class AxbMobileModel {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
