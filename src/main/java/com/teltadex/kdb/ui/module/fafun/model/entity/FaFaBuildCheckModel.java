/*
 * Holds the match result handed back to a script. It carries the community JSON in build, then
 * building, unit and house ids and names, plus area and price. All are plain strings with no
 * parsing or validation.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * What the match screen hands back to the script: the community (as JSON) and the house picked.
 */
public class FaFaBuildCheckModel {

    /**
     * Raw JSON text, kept as it came, not decoded here.
     */
    private String build;
    /**
     * Each id comes paired with a display name: buildingId with buildingName, unitId with
     * unitName, houseId with houseName.
     */
    private String buildingId;
    private String buildingName;
    private String unitId;
    private String unitName;
    private String houseId;
    private String houseName;
    /**
     * area and price are kept as text, so units and number format stay whatever the caller put in.
     */
    private String area;
    private String price;

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
