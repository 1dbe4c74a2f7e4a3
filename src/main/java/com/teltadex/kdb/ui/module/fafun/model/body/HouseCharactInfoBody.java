package com.teltadex.kdb.ui.module.fafun.model.body;

/**
 * Body of editing a house's descriptions: core selling points, fitment, layout and ownership, each
 * as plain text and as rich text. The rich-text fields are public because the caller sets them
 * directly; their names are the keys the server reads (note "richTexLayout"). Names of fields to
 * clear on the server go comma-joined into richTextToNullField.
 */
public class HouseCharactInfoBody {

    /**
     * Set for a lease house (caseType 2).
     */
    private Integer leaseId;

    /**
     * Set for a sale house.
     */
    private Integer saleId;

    private String onlyTextCore;
    private String onlyTextFitment;
    private String onlyTextLayout;
    private String onlyTextRights;

    public String richText;
    public String richTextFitment;
    public String richTexLayout;
    public String richTextRights;

    private String richTextToNullField;

    public Integer getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(Integer leaseId) {
        this.leaseId = leaseId;
    }

    public Integer getSaleId() {
        return saleId;
    }

    public void setSaleId(Integer saleId) {
        this.saleId = saleId;
    }

    public String getOnlyTextCore() {
        return onlyTextCore;
    }

    public void setOnlyTextCore(String onlyTextCore) {
        this.onlyTextCore = onlyTextCore;
    }

    public String getOnlyTextFitment() {
        return onlyTextFitment;
    }

    public void setOnlyTextFitment(String onlyTextFitment) {
        this.onlyTextFitment = onlyTextFitment;
    }

    public String getOnlyTextLayout() {
        return onlyTextLayout;
    }

    public void setOnlyTextLayout(String onlyTextLayout) {
        this.onlyTextLayout = onlyTextLayout;
    }

    public String getOnlyTextRights() {
        return onlyTextRights;
    }

    public void setOnlyTextRights(String onlyTextRights) {
        this.onlyTextRights = onlyTextRights;
    }

    public String getRichTextToNullField() {
        return richTextToNullField;
    }

    public void setRichTextToNullField(String richTextToNullField) {
        this.richTextToNullField = richTextToNullField;
    }
}
