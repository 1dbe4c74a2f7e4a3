/*
 * Wraps the list of recharge options read from the "rechargeList" key, together with the amount
 * already recharged.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeBeanListModel {
    /**
     * Gson maps the JSON key "rechargeList" onto this differently named field.
     */
    @SerializedName("rechargeList")
    private List<RechargeBeanModel> rechargeBeanModels;
    /**已充值金额**/
    private int hasRechargeCoin;

    public List<RechargeBeanModel> getRechargeBeanModels() {
        return rechargeBeanModels;
    }

    public void setRechargeBeanModels(List<RechargeBeanModel> rechargeBeanModels) {
        this.rechargeBeanModels = rechargeBeanModels;
    }

    /**
     * Kept as an int, while the options' coin values are doubles.
     */
    public int getHasRechargeCoin() {
        return hasRechargeCoin;
    }

    public void setHasRechargeCoin(int hasRechargeCoin) {
        this.hasRechargeCoin = hasRechargeCoin;
    }
}
