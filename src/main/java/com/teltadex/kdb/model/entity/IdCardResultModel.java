package com.teltadex.kdb.model.entity;

/**
 * Whether an ID card number is already registered.
 */
public class IdCardResultModel {
    private boolean exists;

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }
}
