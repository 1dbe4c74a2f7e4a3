/*
 * Holds a house list that Gson fills from whichever of the JSON keys "saleList" or "leaseList" is
 * present.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitedHouseListModel {

    @SerializedName(value = "saleList", alternate = "leaseList")
    private List<HouseInfoModel> houseList;

    public List<HouseInfoModel> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseInfoModel> houseList) {
        this.houseList = houseList;
    }
}
