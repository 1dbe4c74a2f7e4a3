/*
 * Holds the house linked to an operation log. Ids, case type and usage are ints. Room, hall, wei,
 * area and price are strings. The building and region names sit in a nested BuildingModel.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * The house of an operation log.
 */
public class FaFaHouseDetailModel {

    /**
     * The int fields read as 0 when the data leaves them out.
     */
    private int houseId;
    private int caseType;
    private int usage;
    /**
     * room, hall and wei are strings, so a display needs no number conversion but gets no
     * validation either.
     */
    private String room;
    private String hall;
    private String wei;
    private String area;
    /**
     * totalPrice and totalPriceUnitCn are separate. A display joins them itself, for example "120"
     * plus its unit text.
     */
    private String totalPrice;
    private String totalPriceUnitCn;
    /**
     * May be null when the data has no building, so callers must check before reading names.
     */
    private BuildingModel building;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getWei() {
        return wei;
    }

    public void setWei(String wei) {
        this.wei = wei;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalPriceUnitCn() {
        return totalPriceUnitCn;
    }

    public void setTotalPriceUnitCn(String totalPriceUnitCn) {
        this.totalPriceUnitCn = totalPriceUnitCn;
    }

    public BuildingModel getBuilding() {
        return building;
    }

    public void setBuilding(BuildingModel building) {
        this.building = building;
    }

    /**
     * Holds only the building and region names, no ids.
     */
    public static class BuildingModel {

        private String buildName;
        private String regionName;

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}
