package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * Answer of the community verify script: any value other than "0" means verified.
 */
public class FaFaVerifyModel {

    private String verify;

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }
}
