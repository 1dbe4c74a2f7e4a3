/*
 * Maps one cooperation from JSON with Gson. Ids are text; the type, status and city-share flag are
 * ints; the commission rate and timestamps are raw strings; the house and the other broker are
 * nested objects. There is no logic, and each accessor reads or replaces its field directly.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One cooperation record.
 */
public class CooperateListItemModel {
    /** The record's id, which the server names cooperateId (as updateCooperateStatus sends it). */
    @SerializedName(value = "id", alternate = {"cooperateId"})
    private String id;
    /**
     * Ids stay strings, so nothing here checks that they are numeric or present.
     */
    private String houseId;
    private String houseArchiveId;
    private String cooperateArchiveId;
    /**
     * No meaning is fixed for the type code here, and if the response leaves it out it reads as 0.
     */
    private int cooperateType;
    /**
     * A response without this key leaves the field at 0, which reads as waiting.
     */
    private int cooperateStatus;    // 0 waiting, 1 agreed, 2 refused
    /**
     * A missing key also leaves 0, the same value as cancelled, so an absent flag cannot be told
     * apart from a cancellation.
     */
    private int cityShareFlag;    // 0 cancelled
    /**
     * Kept as the text received, so it must be parsed before any arithmetic.
     */
    private String commissionRate;
    /**
     * Timestamps are unparsed strings, so comparing or formatting them is up to the caller.
     */
    private String updateTime;
    private String creationTime;
    /**
     * Nested objects stay null when the response omits them, so check them before reading through
     * them.
     */
    private HouseInfoModel house;
    private CooperateArchiveModel cooperateArchive;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseArchiveId() {
        return houseArchiveId;
    }

    public void setHouseArchiveId(String houseArchiveId) {
        this.houseArchiveId = houseArchiveId;
    }

    public String getCooperateArchiveId() {
        return cooperateArchiveId;
    }

    public void setCooperateArchiveId(String cooperateArchiveId) {
        this.cooperateArchiveId = cooperateArchiveId;
    }

    public int getCooperateType() {
        return cooperateType;
    }

    public void setCooperateType(int cooperateType) {
        this.cooperateType = cooperateType;
    }

    public int getCooperateStatus() {
        return cooperateStatus;
    }

    public void setCooperateStatus(int cooperateStatus) {
        this.cooperateStatus = cooperateStatus;
    }

    public int getCityShareFlag() {
        return cityShareFlag;
    }

    public void setCityShareFlag(int cityShareFlag) {
        this.cityShareFlag = cityShareFlag;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public HouseInfoModel getHouse() {
        return house;
    }

    public void setHouse(HouseInfoModel house) {
        this.house = house;
    }

    public CooperateArchiveModel getCooperateArchive() {
        return cooperateArchive;
    }

    public void setCooperateArchive(CooperateArchiveModel cooperateArchive) {
        this.cooperateArchive = cooperateArchive;
    }
}
