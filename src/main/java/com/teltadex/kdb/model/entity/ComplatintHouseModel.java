/*
 * A plain holder of the house summary shown with a complaint, filled and read through getters and
 * setters.
 */
package com.teltadex.kdb.model.entity;

/**
 * The house a complaint is about.
 */
public class ComplatintHouseModel {
    /**
     * caseId and caseType are primitive ints, so unset values read as 0 rather than null, and a 0
     * id cannot be told apart from a missing one.
     */
    private int caseId;
    private int caseType;
    private String buildName;
    private String photoAddr;
    private String houseInfo;
    /**
     * The price is kept as display text, not as a number, so it cannot be used for arithmetic
     * without parsing.
     */
    private String totalPriceCn;

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getTotalPriceCn() {
        return totalPriceCn;
    }

    public void setTotalPriceCn(String totalPriceCn) {
        this.totalPriceCn = totalPriceCn;
    }
}
