/*
 * Request body applying to cooperate on one house, given by houseId and caseType.
 */
package com.teltadex.kdb.model.body;

/**
 * Application to cooperate on a house.
 */
public class InsertCooperateRequestBody {
    private int houseId;
    /**
     * Both fields are primitives, so unset values read as 0.
     */
    private int caseType;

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
}
