/*
 * Holds the identifiers and planned time window of one appointment task as plain strings, filled
 * and read through getters and setters with no conversion or checks.
 */
package com.teltadex.kdb.model.entity;

/**
 * Appointment task of an entrusted order: the ids that open the appointment plan.
 */
public class AdminAppointmentTaskModel {
    private String atId;
    private String customerId;
    private String wxId;
    /**
     * Source of the customer, kept as free text; no fixed set of values is enforced here.
     */
    private String customerSource;
    /**
     * Start and end times are kept as the text received; nothing here parses them or checks that
     * the start comes before the end.
     */
    private String planStartTime;
    private String planEndTime;

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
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
}
