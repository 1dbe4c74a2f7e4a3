package com.teltadex.kdb.model.entity;

/**
 * The owner phone of a united house.
 */
public class PhoneForShareSaleResultModel {
    private String cellPhone;

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }
}
