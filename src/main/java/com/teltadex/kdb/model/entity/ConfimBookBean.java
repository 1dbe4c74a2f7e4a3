/*
 * Holds a customer name, an id card number and a list of phone entries, each entry pairing a phone
 * id with its number. All of them are set and read through getters and setters.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * The customer part of a take-look confirmation book.
 */
public class ConfimBookBean {
    private String custName;
    private String idcard;
    /**
     * An unset list stays null; a customer can have several phone entries.
     */
    private List<PhoneVOListBean> phoneVOList;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public List<PhoneVOListBean> getPhoneVOList() {
        return phoneVOList;
    }

    public void setPhoneVOList(List<PhoneVOListBean> phoneVOList) {
        this.phoneVOList = phoneVOList;
    }

    /**
     * A static nested class, so entries can be built without an outer ConfimBookBean.
     */
    public static class PhoneVOListBean {
        private String phoneId;
        private String phone;

        public String getPhoneId() {
            return phoneId;
        }

        public void setPhoneId(String phoneId) {
            this.phoneId = phoneId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
