/*
 * A plain holder for a mobilePhone string, an owner string, hisDataLimit and three int counters,
 * exposed through getters and setters that check nothing.
 */
package com.teltadex.kdb.model.entity;

public class SosoMobilePhone {
    /**
     * hisDataLimit is a String while the counters are ints, so any numeric use needs parsing
     * first. It is null rather than 0 when never set.
     */
    private String hisDataLimit;
    private int hisNumberView;
    private String mobilePhone;
    private int numberView;
    private String owner;
    private int recordNum;

    public String getHisDataLimit() {
        return hisDataLimit;
    }

    public void setHisDataLimit(String hisDataLimit) {
        this.hisDataLimit = hisDataLimit;
    }

    public int getHisNumberView() {
        return hisNumberView;
    }

    public void setHisNumberView(int hisNumberView) {
        this.hisNumberView = hisNumberView;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getNumberView() {
        return numberView;
    }

    public void setNumberView(int numberView) {
        this.numberView = numberView;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }
}
