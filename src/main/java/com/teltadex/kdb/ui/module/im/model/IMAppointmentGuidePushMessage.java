/*
 * Holds the fields of an appointment push as plain getters and setters. Gson matches fields to
 * keys by name unless told otherwise, so these field names, including the underscored detail_title
 * and detail_content, are the keys read from the push text. The only logic is couldShowDialog,
 * which reads showDialog.
 */
package com.teltadex.kdb.ui.module.im.model;

/**
 * Push (sys_appointment_push) telling that an appointment changed. Read by Gson from the push
 * text.
 */
public class IMAppointmentGuidePushMessage {

    private String atId;
    private String detailId;
    private String wxId;
    private String customerId;
    private String customerSource;
    /**
     * Start and end times stay as the text sent in the push; nothing here parses or checks them.
     */
    private String planStartTime;
    private String planEndTime;
    /**
     * A primitive, so a push without this key leaves it false.
     */
    private boolean effective;
    private String detail_title;
    private String detail_content;
    /** 0 asks not to show a dialog; absent or 1 allows it */
    private Integer showDialog;

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public boolean isEffective() {
        return effective;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }

    public String getDetail_title() {
        return detail_title;
    }

    public void setDetail_title(String detail_title) {
        this.detail_title = detail_title;
    }

    public String getDetail_content() {
        return detail_content;
    }

    public void setDetail_content(String detail_content) {
        this.detail_content = detail_content;
    }

    public Integer getShowDialog() {
        return showDialog;
    }

    public void setShowDialog(Integer showDialog) {
        this.showDialog = showDialog;
    }
    /**
     * Whether the push may be shown as a dialog over the current screen.
     */
    public boolean couldShowDialog() {
        // The null check comes first, so the unboxing in the second test only runs on a non-null
        // value. Traced: null gives true, 0 gives false, 1 gives true, and any other non-zero
        // value such as 2 also gives true.
        return showDialog == null || showDialog != 0;
    }
}
