/*
 * Gson data holder for a payment result, mapping the JSON keys payStatus and priceCoin onto two
 * String fields that stay null when a key is absent.
 */
package com.teltadex.kdb.ui.module.home.model;

import com.google.gson.annotations.SerializedName;

public class ZalentPayModel {
    @SerializedName("payStatus")
    private String payStatus;

    @SerializedName("priceCoin")
    private String priceCoin;


    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPriceCoin() {
        return priceCoin;
    }

    public void setPriceCoin(String priceCoin) {
        this.priceCoin = priceCoin;
    }
}
