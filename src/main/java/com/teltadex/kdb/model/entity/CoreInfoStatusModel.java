package com.teltadex.kdb.model.entity;

/**
 * Which core information of a customer is complete.
 */
public class CoreInfoStatusModel {
    private boolean haveCellPhone;

    public boolean isHaveCellPhone() {
        return haveCellPhone;
    }

    public void setHaveCellPhone(boolean haveCellPhone) {
        this.haveCellPhone = haveCellPhone;
    }
}
