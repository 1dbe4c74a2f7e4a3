package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * House data that the script had before the match screen opened.
 */
public class FaFaOldHouseData {

    private String area;
    private String price;
    /** "1" sale (price in 10k yuan), otherwise lease */
    private String caseType;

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

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
}
