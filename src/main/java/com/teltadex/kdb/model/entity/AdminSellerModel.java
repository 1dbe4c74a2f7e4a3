/*
 * A plain getter/setter holder for a seller's name and three phone numbers; choosing which number
 * to dial, for example the night number, is left to the caller.
 */
package com.teltadex.kdb.model.entity;

/**
 * Seller (shop) behind a customer, with the phone numbers that calls go to.
 */
public class AdminSellerModel {
    private String sellName;
    private String customerPhone;
    /**
     * Separate from sellMobile; both may be set, and this class does not fall back from one to the
     * other when one is null.
     */
    private String nightSellMobile;
    private String sellMobile;

    public String getSellName() {
        return sellName;
    }

    public void setSellName(String sellName) {
        this.sellName = sellName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getNightSellMobile() {
        return nightSellMobile;
    }

    public void setNightSellMobile(String nightSellMobile) {
        this.nightSellMobile = nightSellMobile;
    }

    public String getSellMobile() {
        return sellMobile;
    }

    public void setSellMobile(String sellMobile) {
        this.sellMobile = sellMobile;
    }
}
