/*
 * Holds the current selection of the match screen as four id and name pairs, one for each level
 * from community down to house. It has no logic of its own: every field starts as null and changes
 * only through its setter, so a level not yet picked reads as null, and changing a higher level
 * here does not clear the lower ones.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * The community, building, unit and house picked so far in the match screen.
 */
public class FaFaSearchBody {

    /**
     * The community pair has no counterpart in FaFaSearchDataModel, which carries only the
     * building, unit and house pairs.
     */
    private String commId;
    private String commName;
    private String buildingId;
    private String buildingName;
    private String unitId;
    private String unitName;
    private String houseId;
    private String houseName;

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public String getCommName() {
        return commName;
    }

    public void setCommName(String commName) {
        this.commName = commName;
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
}
