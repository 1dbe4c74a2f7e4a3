/*
 * Carries four strings (building name, area, room info, total price) with plain getters and
 * setters. Nothing parses or checks them, so area and price keep whatever text was set, and any
 * unset field is null.
 */
package com.teltadex.kdb.ui.module.common.model;

/**
 * js交互房源基本信息实体类
 */

public class JSHouseInfo {

    private String buildName;
    private String houseArea;
    private String roomInfo;
    private String houseTotalPrice;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }
}
