/*
 * Holds the broker's entrust settings as the strings received, with one getter and setter per
 * field. Nothing here checks or converts the values, so callers parse the switches, ratios and day
 * counts themselves.
 */
package com.teltadex.kdb.ui.module.entrust.model;

/**
 * Entrust order settings of the broker. The notify switches are "1" for on and "0" for off;
 * ratios are fractions such as "0.015" and lease values are days.
 */
public class EntrustSetting {
    /**
     * Two switches, one for buy requirements and one for rent requirements.
     */
    private String buyRequirementNotify;
    private String rentRequirementNotify;
    /**
     * These three hold the sale ratio bounds and the chosen sale ratio. Nothing here keeps the
     * chosen ratio between min and max.
     */
    private String saleBrokerageRatioMin;
    private String saleBrokerageRatioMax;
    private String saleBrokerageRatioSet;
    /**
     * These three hold the lease bounds and the chosen lease value. The chosen value is not
     * checked against the bounds.
     */
    private String leaseBrokerageMin;
    private String leaseBrokerageMax;
    private String rentBrokerageSet;
    /**
     * Address of the guide page opened from the instructions row.
     */
    private String userGuide;

    /**
     * Every getter returns null for a field the answer did not carry, because no field has a
     * default.
     */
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

    public String getSaleBrokerageRatioMin() {
        return saleBrokerageRatioMin;
    }

    public void setSaleBrokerageRatioMin(String saleBrokerageRatioMin) {
        this.saleBrokerageRatioMin = saleBrokerageRatioMin;
    }

    public String getSaleBrokerageRatioMax() {
        return saleBrokerageRatioMax;
    }

    public void setSaleBrokerageRatioMax(String saleBrokerageRatioMax) {
        this.saleBrokerageRatioMax = saleBrokerageRatioMax;
    }

    public String getSaleBrokerageRatioSet() {
        return saleBrokerageRatioSet;
    }

    public void setSaleBrokerageRatioSet(String saleBrokerageRatioSet) {
        this.saleBrokerageRatioSet = saleBrokerageRatioSet;
    }

    public String getLeaseBrokerageMin() {
        return leaseBrokerageMin;
    }

    public void setLeaseBrokerageMin(String leaseBrokerageMin) {
        this.leaseBrokerageMin = leaseBrokerageMin;
    }

    public String getLeaseBrokerageMax() {
        return leaseBrokerageMax;
    }

    public void setLeaseBrokerageMax(String leaseBrokerageMax) {
        this.leaseBrokerageMax = leaseBrokerageMax;
    }

    public String getRentBrokerageSet() {
        return rentBrokerageSet;
    }

    public void setRentBrokerageSet(String rentBrokerageSet) {
        this.rentBrokerageSet = rentBrokerageSet;
    }

    public String getUserGuide() {
        return userGuide;
    }

    public void setUserGuide(String userGuide) {
        this.userGuide = userGuide;
    }

}
