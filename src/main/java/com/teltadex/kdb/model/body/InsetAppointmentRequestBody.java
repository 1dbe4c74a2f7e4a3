/*
 * Mutable holder for an appointment request: customer, planned time range, archive, entrust, chat
 * id and house list, each with a getter and setter. caseType, customerType, archiveId and
 * entrustId are boxed Integer fields, but their getters return int. Each must therefore be set
 * before its getter is read, or unboxing null throws a NullPointerException. appointmentType
 * starts at 2 and lookType at 0.
 */
package com.teltadex.kdb.model.body;

import java.util.List;

public class InsetAppointmentRequestBody {
    private Integer caseType;//1 = 带看委托 事项管理， 2带看批量recomHouseList

    private Integer customerType;
    private String customerSource;
    private String planStartTime;
    private String planEndTime;
    private String customerId;

    private String wxId;
    private int appointmentType = 2;//2:口头 1:微联

    private int lookType=0;

    /**
     * Null until set; the setter stores the list reference it is given.
     */
    private List<String> houseIdList;

    private String houseInfo;

    public List<String> getHouseIdList() {
        return houseIdList;
    }

    public void setHouseIdList(List<String> houseIdList) {
        this.houseIdList = houseIdList;
    }



    /**
     * Unboxes caseType, so setCaseType must have been called first.
     */
    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(int appointmentType) {
        this.appointmentType = appointmentType;
    }

    /**
     * Unboxes customerType, so setCustomerType must have been called first.
     */
    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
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

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Stays null until setArchiveId runs, and getArchiveId unboxes it.
     */
    private Integer archiveId;

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    /**
     * entrustId follows the same rule: it is null until set, and getEntrustId unboxes it to int.
     */
    private Integer entrustId;
    private String entrustType;

    public int getEntrustId() {
        return entrustId;
    }

    public void setEntrustId(int entrustId) {
        this.entrustId = entrustId;
    }

    public String getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(String entrustType) {
        this.entrustType = entrustType;
    }

    public int getLookType() {
        return lookType;
    }

    public void setLookType(int lookType) {
        this.lookType = lookType;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }
}
