package com.teltadex.kdb.model.entity;

/**
 * Cooperation record of a house between two brokers.
 */
public class AdminHouseCooperateModel {
    private String cooperateStatus;

    public String getCooperateStatus() {
        return cooperateStatus;
    }

    public void setCooperateStatus(String cooperateStatus) {
        this.cooperateStatus = cooperateStatus;
    }
}
