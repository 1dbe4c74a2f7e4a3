/*
 * Holds a minutes count, a boolean named bindPhoneX and a tips string behind plain accessors.
 */
package com.teltadex.kdb.model.entity;

public class SmallMobileResultModel {
    /**
     * The explicit 0 matches the int default, so the value stays 0 when the source never supplies
     * it.
     */
    private int minutesRemain = 0;
    private boolean bindPhoneX;
    private String tips;

    public boolean isBindPhoneX() {
        return bindPhoneX;
    }

    public void setBindPhoneX(boolean bindPhoneX) {
        this.bindPhoneX = bindPhoneX;
    }

    public int getMinutesRemain() {
        return minutesRemain;
    }

    public void setMinutesRemain(int minutesRemain) {
        this.minutesRemain = minutesRemain;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

}
