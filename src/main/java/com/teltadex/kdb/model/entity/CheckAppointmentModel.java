/*
 * Holds three boolean results of an appointment check with plain getters and setters. Fields that
 * are never set stay false, so a key missing from the source data reads as false.
 */
package com.teltadex.kdb.model.entity;

public class CheckAppointmentModel {

    /**
     * userPlanTime : true
     * wxUserTime : true
     * customerUserTime : true
     */

    private boolean userPlanTime;
    private boolean wxUserTime;
    private boolean customerUserTime;

    public boolean isUserPlanTime() {
        return userPlanTime;
    }

    public void setUserPlanTime(boolean userPlanTime) {
        this.userPlanTime = userPlanTime;
    }

    public boolean isWxUserTime() {
        return wxUserTime;
    }

    public void setWxUserTime(boolean wxUserTime) {
        this.wxUserTime = wxUserTime;
    }

    public boolean isCustomerUserTime() {
        return customerUserTime;
    }

    public void setCustomerUserTime(boolean customerUserTime) {
        this.customerUserTime = customerUserTime;
    }
}
