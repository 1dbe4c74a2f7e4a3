/*
 * Holds the same four string settings as ModifyOrderBody, each with a plain getter and setter.
 * Values are stored exactly as given and any field not set stays null. Because the brokerage
 * values are strings, no unit, range or number format is checked here.
 */
package com.teltadex.kdb.ui.module.entrust.model;

/**
 * Answer of an entrust setting change; callers only wait for success.
 */
public class OrderSettingModel {
    private String buyRequirementNotify;
    private String rentRequirementNotify;
    /**
     * Kept as a String, so a caller that needs a number must parse it and handle an empty or
     * malformed value itself.
     */
    private String buyBrokerageRatio;
    private String rentBrokerage;

    public String getBuyRequirementNotify() {
        return buyRequirementNotify;
    }

    public void setBuyRequirementNotify(String buyRequirementNotify) {
        this.buyRequirementNotify = buyRequirementNotify;
    }

    public String getRentRequirementNotify() {
        return rentRequirementNotify;
    }

    public void setRentRequirementNotify(String rentRequirementNotify) {
        this.rentRequirementNotify = rentRequirementNotify;
    }

    public String getBuyBrokerageRatio() {
        return buyBrokerageRatio;
    }

    public void setBuyBrokerageRatio(String buyBrokerageRatio) {
        this.buyBrokerageRatio = buyBrokerageRatio;
    }

    public String getRentBrokerage() {
        return rentBrokerage;
    }

    public void setRentBrokerage(String rentBrokerage) {
        this.rentBrokerage = rentBrokerage;
    }

}
