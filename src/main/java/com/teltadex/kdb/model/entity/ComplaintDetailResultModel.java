/*
 * Groups three parts of one answer: the complaint details, the house as a ComplatintHouseModel,
 * and a service phone number. Each part is read or replaced through its own getter and setter.
 */
package com.teltadex.kdb.model.entity;

/**
 * A complaint with the house it is about and the service phone for questions.
 */
public class ComplaintDetailResultModel {
    /**
     * The nested models stay null until set, so callers should check both before reading their
     * fields.
     */
    private ComplaintDetailModel complaintDetail;
    private String customerServicePhone;
    private ComplatintHouseModel complaintHouse;

    public ComplaintDetailModel getComplaintDetail() {
        return complaintDetail;
    }

    public void setComplaintDetail(ComplaintDetailModel complaintDetail) {
        this.complaintDetail = complaintDetail;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public ComplatintHouseModel getComplaintHouse() {
        return complaintHouse;
    }

    public void setComplaintHouse(ComplatintHouseModel complaintHouse) {
        this.complaintHouse = complaintHouse;
    }
}
