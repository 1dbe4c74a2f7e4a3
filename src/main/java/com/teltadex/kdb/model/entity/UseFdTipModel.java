package com.teltadex.kdb.model.entity;

/**
 * Plain holder for the texts and counts of a tip, with two description strings, two button labels
 * and two usage totals. It has no logic, and each getter returns its field unchanged.
 */
public class UseFdTipModel {

    private String centerDesc;
    /**
     * Both usage counts are primitive ints, so they read 0 when never set, never null.
     */
    private int useTotalAnbiCount;
    private int useTotalFdCount;
    private String bottomButtonLeftText;
    private String bottomButtonRightText;
    private String bottomDescText;

    public String getCenterDesc() {
        return centerDesc;
    }

    public void setCenterDesc(String centerDesc) {
        this.centerDesc = centerDesc;
    }

    public int getUseTotalFdCount() {
        return useTotalFdCount;
    }

    public void setUseTotalFdCount(int useTotalFdCount) {
        this.useTotalFdCount = useTotalFdCount;
    }

    public int getUseTotalAnbiCount() {
        return useTotalAnbiCount;
    }

    public void setUseTotalAnbiCount(int useTotalAnbiCount) {
        this.useTotalAnbiCount = useTotalAnbiCount;
    }

    public String getBottomButtonLeftText() {
        return bottomButtonLeftText;
    }

    public void setBottomButtonLeftText(String bottomButtonLeftText) {
        this.bottomButtonLeftText = bottomButtonLeftText;
    }

    public String getBottomButtonRightText() {
        return bottomButtonRightText;
    }

    public void setBottomButtonRightText(String bottomButtonRightText) {
        this.bottomButtonRightText = bottomButtonRightText;
    }

    public String getBottomDescText() {
        return bottomDescText;
    }

    public void setBottomDescText(String bottomDescText) {
        this.bottomDescText = bottomDescText;
    }
}
