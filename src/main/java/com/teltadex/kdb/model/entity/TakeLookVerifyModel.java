package com.teltadex.kdb.model.entity;

/**
 * Result of confirming a take-look book: its id.
 */
public class TakeLookVerifyModel {
    private String lookBookId;

    public String getLookBookId() {
        return lookBookId;
    }

    public void setLookBookId(String lookBookId) {
        this.lookBookId = lookBookId;
    }
}
