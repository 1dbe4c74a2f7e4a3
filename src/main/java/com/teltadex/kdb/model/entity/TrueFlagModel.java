package com.teltadex.kdb.model.entity;

/**
 * Result of lighting the true-house tag: how many tags are left.
 */
public class TrueFlagModel {
    private String afterTrueCount;

    public String getAfterTrueCount() {
        return afterTrueCount;
    }

    public void setAfterTrueCount(String afterTrueCount) {
        this.afterTrueCount = afterTrueCount;
    }
}
