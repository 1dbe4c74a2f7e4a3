/*
 * Holder of three strings with no logic. Nothing here splits or checks the space-separated region
 * values, and each accessor reads or replaces its field directly.
 */
package com.teltadex.kdb.model.entity;

/**
 * Intention of an entrusting customer: regions (space separated ids and names) and a description.
 */
public class CustomerIntentionAreaModel {
    private String houseRegion;
    private String regionName;
    /**
     * Free text describing the customer, stored as received.
     */
    private String customerInfo;

    public String getHouseRegion() {
        return houseRegion;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }
}
