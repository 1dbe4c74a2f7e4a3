/*
 * Keeps the deal price and commission as Strings, exactly as set, so callers parse them before any
 * arithmetic and must handle null.
 */
package com.teltadex.kdb.model.entity;

/**
 * Deal price and commission of an appointment.
 */
public class TotalAndCommissionModel {
    private String totalPrice;
    private String commission;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
