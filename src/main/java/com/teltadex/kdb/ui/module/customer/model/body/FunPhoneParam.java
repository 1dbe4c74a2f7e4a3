package com.teltadex.kdb.ui.module.customer.model.body;

import java.io.Serializable;

/**
 * One phone entry of a customer register or update body. The enclosing bodies are Serializable,
 * so this entry is too.
 */
public class FunPhoneParam implements Serializable {
    private Integer phoneId;
    private String ownerName;
    /**
     * 1 for male, 0 for female, null when unknown.
     */
    private Integer ownerSex;
    private String phone;

    public Integer getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(Integer phoneId) {
        this.phoneId = phoneId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public Integer getOwnerSex() {
        return ownerSex;
    }

    public void setOwnerSex(Integer ownerSex) {
        this.ownerSex = ownerSex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
