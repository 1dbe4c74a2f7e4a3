/*
 * Holds one value, isBuy, stored as a String and null until set.
 */
package com.teltadex.kdb.ui.module.home.model.entity;

public class ZalentIsBuyModel {
    private String isBuy;

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }
}
