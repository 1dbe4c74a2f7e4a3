/*
 * Carries one house list response: the houses themselves, plus user, department, union status,
 * recommendation and meta data. @SerializedName maps the JSON keys onto these fields. The
 * saleList/leaseList alternate lets sale and lease responses fill the same houseList. No field has
 * an initial value, so each stays null when its key is absent from the JSON, and callers must
 * check before iterating.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseListModel {

    @SerializedName(value = "saleList", alternate = "leaseList")
    private List<HouseInfoModel> houseList;
    @SerializedName("userList")
    private List<BrokerInfoModel> brokerInfo;
    /**
     * Has no annotation, so Gson reads it from the key unionList under its default naming.
     */
    private List<UnitedStatusModel> unionList;
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("recomList")
    private List<RecomModel> recomModelList;
    @SerializedName("deptList")
    private List<StoreInfoModel> storeInfoModel;

    public List<StoreInfoModel> getStoreInfoModel() {
        return storeInfoModel;
    }

    public void setStoreInfoModel(List<StoreInfoModel> storeInfoModel) {
        this.storeInfoModel = storeInfoModel;
    }

    public List<HouseInfoModel> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseInfoModel> houseList) {
        this.houseList = houseList;
    }

    public List<BrokerInfoModel> getBrokerInfo() {
        return brokerInfo;
    }

    public void setBrokerInfo(List<BrokerInfoModel> brokerInfo) {
        this.brokerInfo = brokerInfo;
    }

    public List<RecomModel> getRecomModelList() {
        return recomModelList;
    }

    public void setRecomModelList(List<RecomModel> recomModelList) {
        this.recomModelList = recomModelList;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public List<UnitedStatusModel> getUnionList() {
        return unionList;
    }

    public void setUnionList(List<UnitedStatusModel> unionList) {
        this.unionList = unionList;
    }
}
