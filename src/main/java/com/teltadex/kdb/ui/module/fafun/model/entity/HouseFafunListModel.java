/*
 * Wraps the list of houses that Gson reads from the JSON key "houseList".
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseFafunListModel {

    /**
     * The field name differs from the JSON key; without this annotation the list would stay null.
     */
    @SerializedName(value = "houseList")
    private List<HouseFafunModel> houseFafunList;

    public List<HouseFafunModel> getHouseFafunList() {
        return houseFafunList;
    }

    public void setHouseFafunList(List<HouseFafunModel> houseFafunList) {
        this.houseFafunList = houseFafunList;
    }
}
