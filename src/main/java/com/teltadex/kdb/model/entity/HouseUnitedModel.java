/*
 * Mutable holder pairing a united id string with an integer case type; the only constructor sets
 * both, and setters can replace them later.
 */
package com.teltadex.kdb.model.entity;

public class HouseUnitedModel {
    private String unitedId;
    private int caseType;

    public HouseUnitedModel(String unitedId, int caseType) {
        this.unitedId = unitedId;
        this.caseType = caseType;
    }

    public String getUnitedId() {
        return unitedId;
    }

    public void setUnitedId(String unitedId) {
        this.unitedId = unitedId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
