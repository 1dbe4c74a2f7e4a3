/*
 * Holds a list of HouseInfoModel entries that Gson fills from the JSON key "list", exposed through
 * a plain getter and setter.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseSosoListModel {
    @SerializedName("list")
    private List<HouseInfoModel> houseList;

    public List<HouseInfoModel> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseInfoModel> houseList) {
        this.houseList = houseList;
    }
}
