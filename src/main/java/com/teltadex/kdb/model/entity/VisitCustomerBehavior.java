/*
 * Holds two counters read from a response, both ints that default to zero when missing, with only
 * getters and setters and no other logic.
 */
package com.teltadex.kdb.model.entity;

public class VisitCustomerBehavior {
    private int recentlyDKCount;
    private int browseNum;

    public int getRecentlyDKCount() {
        return recentlyDKCount;
    }

    public void setRecentlyDKCount(int recentlyDKCount) {
        this.recentlyDKCount = recentlyDKCount;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }
}
