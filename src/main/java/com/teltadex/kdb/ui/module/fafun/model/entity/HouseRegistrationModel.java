/*
 * Returns the registered house id as an int and its case number as a string; houseId reads 0 and
 * caseNo null when the answer leaves them out.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * Answer of registering a house.
 */
public class HouseRegistrationModel {

    private int houseId;
    private String caseNo;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }
}
