/*
 * Holds the filters and paging values of a house list query, each with a getter and setter. The
 * filters are ids, a name, a usage, a region and a section, plus unit and total price bounds kept
 * as strings. Paging uses an offset and a row count as ints. The class does no checking: the
 * string fields start null, and the int fields, including pageRows, start at 0 until set.
 */
package com.teltadex.kdb.model.body;

public class NewHouseListBody {

    private String archiveId;
    private String brokerCityId;
    private String buildId;
    private String buildName;
    private String houseUsage;
    /**
     * Both paging values default to 0, and nothing here checks that pageRows is positive or how
     * pageOffset relates to it.
     */
    private int pageOffset;
    private int pageRows;
    /**
     * Price bounds are stored as unparsed strings, so nothing here checks that they are numeric or
     * that the minimum is below the maximum.
     */
    private String priceMax;
    private String priceMin;
    private String regionId;
    private String sectionId;
    /**
     * Total price bounds follow the same rule as the unit price bounds: they are plain strings and
     * are not compared.
     */
    private String totalPriceMax;
    private String totalPriceMin;
    /**
     * Both of these are plain ints that default to 0, unlike the string filters, which default to
     * null.
     */
    private int isWeiStore;
    private int operatorType;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getBrokerCityId() {
        return brokerCityId;
    }

    public void setBrokerCityId(String brokerCityId) {
        this.brokerCityId = brokerCityId;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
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

    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getTotalPriceMax() {
        return totalPriceMax;
    }

    public void setTotalPriceMax(String totalPriceMax) {
        this.totalPriceMax = totalPriceMax;
    }

    public String getTotalPriceMin() {
        return totalPriceMin;
    }

    public void setTotalPriceMin(String totalPriceMin) {
        this.totalPriceMin = totalPriceMin;
    }

    public void setIsWeiStore(int isWeiStore) {
        this.isWeiStore = isWeiStore;
    }

    public int getIsWeiStore() {
        return isWeiStore;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public int getOperatorType() {
        return operatorType;
    }
}
