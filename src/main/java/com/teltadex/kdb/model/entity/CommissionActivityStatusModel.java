/*
 * Wraps one flag saying whether an activity is in progress; it stays false until set.
 */
package com.teltadex.kdb.model.entity;

/**
 * description : 是否有活动任务
 */
public class CommissionActivityStatusModel {
    /**
     * 是否在活动中
     */
    private boolean inActivity;

    public boolean isInActivity() {
        return inActivity;
    }

    public void setInActivity(boolean inActivity) {
        this.inActivity = inActivity;
    }
}
