/*
 * Request body for one page of new-house buildings in a broker's city, with an optional building
 * name.
 */
package com.teltadex.kdb.model.body;

/**
 * Page of new-house buildings for the broker's city, optionally by name.
 */
public class ChooseNewBuildBody {
    /**
     * A primitive, so an unset city id reads as 0 rather than null.
     */
    private int brokerCityId;
    /**
     * Left null when no name is given.
     */
    private String buildName;
    /**
     * pageOffset and pageRows together pick the page; both are 0 until set.
     */
    private int pageOffset;
    private int pageRows;

    public int getBrokerCityId() {
        return brokerCityId;
    }

    public void setBrokerCityId(int brokerCityId) {
        this.brokerCityId = brokerCityId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int getPageRows() {
        return pageRows;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }
}
