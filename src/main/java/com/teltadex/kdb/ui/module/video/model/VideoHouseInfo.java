package com.teltadex.kdb.ui.module.video.model;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.DicType;

/**
 * The house a published video belongs to. For new houses (case type 6) the area range, room
 * text and unit price are used; for others usage, rooms, halls, area and price.
 */
public class VideoHouseInfo {
    private String regionName;
    private String buildName;
    private Integer houseUsageId;
    /**
     * Room counts separated by spaces, such as "2 3".
     */
    private String roomText;
    private String areaMin;
    private String areaMax;
    private int houseRoom;
    private int houseHall;
    private double houseArea;
    private String housePrice;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public Integer getHouseUsageId() {
        return houseUsageId;
    }

    public void setHouseUsageId(Integer houseUsageId) {
        this.houseUsageId = houseUsageId;
    }

    public String getRoomText() {
        return roomText;
    }

    public void setRoomText(String roomText) {
        this.roomText = roomText;
    }

    public String getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(String areaMin) {
        this.areaMin = areaMin;
    }

    public String getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(String areaMax) {
        this.areaMax = areaMax;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(int houseRoom) {
        this.houseRoom = houseRoom;
    }

    public int getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(int houseHall) {
        this.houseHall = houseHall;
    }

    public double getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(double houseArea) {
        this.houseArea = houseArea;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    /**
     * Filled from houseUsageId by the HOUSE_USEAGE dictionary when the server sends no text.
     */
    @DicDefinition(dicType = DicType.HOUSE_USEAGE, dicValueFiledName = "houseUsageId")
    private String houseUsage;

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }
}
