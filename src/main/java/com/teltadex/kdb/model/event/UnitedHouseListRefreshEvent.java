/*
 * Carries a single house info model, set at construction and replaceable by the setter; a null
 * model is stored as is.
 */
package com.teltadex.kdb.model.event;

import com.teltadex.kdb.model.entity.HouseInfoModel;

/**
 * 合作房源添加、删除后通知列表
 * */

public class UnitedHouseListRefreshEvent {
    /*最近指定的一个房源*/
    private HouseInfoModel houseInfoModel;

    public UnitedHouseListRefreshEvent(HouseInfoModel houseInfoModel) {
        this.houseInfoModel = houseInfoModel;
    }

    public HouseInfoModel getHouseInfoModel() {
        return houseInfoModel;
    }

    public void setHouseInfoModel(HouseInfoModel houseInfoModel) {
        this.houseInfoModel = houseInfoModel;
    }
}
