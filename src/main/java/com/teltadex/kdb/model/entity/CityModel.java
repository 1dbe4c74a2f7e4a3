/*
 * Describes one city's settings in typed form, for Gson to fill from JSON and for Java
 * serialization: ids and grades as ints, coordinates as doubles, bidding prices as BigDecimal,
 * publish-check switches as booleans, and sale and lease price options as raw strings.
 * @SerializedName maps server keys such as "cPyCode", "compId" or "deptId" onto differently named
 * fields, while unannotated fields use their own name as the key. CityRegSectionModel carries one
 * instance as its city. Every accessor only stores or returns a field.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Java serialization writes every non-transient field, so when dynamicRange is set its type must
 * be serializable too, otherwise writing an instance throws NotSerializableException.
 */
public class CityModel implements Serializable {
    /**
     * 城市标识.
     */
    private int cityId;
    /**
     * 省标识.
     */
    private int provinceId;
    /**
     * 城市名称.
     */
    private String cityName;

    //拼音首字母
    private String pyCode;

    /**
     * Gson reads and writes this field under the key "cPyCode", so it stays separate from pyCode,
     * which is keyed by its own name.
     */
    @SerializedName("cPyCode")
    private String pyCodeOther;

    /**
     * When the JSON lacks a key for a primitive field like this one, Gson leaves the Java default,
     * 0 for int and double and false for boolean, while BigDecimal and String fields stay null.
     */
    @SerializedName("compId")
    private int companyId;

    /**
     * Kept as a String, unlike companyId, so the value under "compNo" is held as text.
     */
    @SerializedName("compNo")
    private String companyNo;

    /**
     * The server key "deptId" is stored under storeId; renaming the Java field is harmless as long
     * as this annotation stays.
     */
    @SerializedName("deptId")
    private int storeId;
    /**
     * 长途区号.
     */
    private int telCode;
    /**
     * x轴经度.
     */
    private double positionX;
    /**
     * y轴纬度.
     */
    private double positionY;
    /**
     * 房源竞价最低价.
     */
    private BigDecimal houseBiddingMinPrice;
    /**
     * 起价.
     */
    private BigDecimal buildBiddingMinPrice;
    /**
     * 城市等级.
     */
    private int cityLevelGrade;
    //城市 房源报价
    @SerializedName("statisticsPriceSaleOption")
    private String priceSaleArray;
    //城市 租赁报价
    @SerializedName("statisticsPriceLeaseOption")
    private String priceLeaseArray;
    /**
     * These four publish-check switches keep the server's run-together key spellings in their
     * annotations and use camel-case Java names; CityListModel keeps the same keys as plain
     * strings.
     */
    @SerializedName("checkSalecheckcodeOnpublish")
    private boolean checkSaleCheckCodeOnPublish;
    @SerializedName("checkLeasecheckcodeOnpublish")
    private boolean checkLeaseCheckCodeOnPublish;
    @SerializedName("checkSaleeffectivedateOnpublish")
    private boolean checkSaleEffectiveDateOnPublish;
    @SerializedName("checkLeaseeffectivedateOnpublish")
    private boolean checkLeaseEffectiveDateOnPublish;
    /**
     * The key "showFunmanagerSalestatus" fills showManagerSaleStatus, which is false whenever the
     * key is absent.
     */
    @SerializedName("showFunmanagerSalestatus")
    private boolean showManagerSaleStatus;
    //房源竞价最高价
    private BigDecimal houseBiddingMaxPrice;
    /**
     * 楼盘竞价最高价.
     */
    private BigDecimal buildBiddingMaxPrice;
    /**
     * 动态筛选条件
     */
    private DynamicRangeModel dynamicRange;

    /**
     * Returns the raw text stored under "statisticsPriceSaleOption"; any list structure inside
     * that string has to be parsed by the reader.
     */
    public String getPriceSaleArray() {
        return priceSaleArray;
    }

    public void setPriceSaleArray(String priceSaleArray) {
        this.priceSaleArray = priceSaleArray;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPyCode() {
        return pyCode;
    }

    public void setPyCode(String pyCode) {
        this.pyCode = pyCode;
    }

    public String getPyCodeOther() {
        return pyCodeOther;
    }

    public void setPyCodeOther(String pyCodeOther) {
        this.pyCodeOther = pyCodeOther;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyNo() {
        return companyNo;
    }

    public void setCompanyNo(String companyNo) {
        this.companyNo = companyNo;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getTelCode() {
        return telCode;
    }

    public void setTelCode(int telCode) {
        this.telCode = telCode;
    }

    public double getPositionX() {
        return positionX;
    }

    public void setPositionX(double positionX) {
        this.positionX = positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public void setPositionY(double positionY) {
        this.positionY = positionY;
    }

    /**
     * Can be null when the JSON carried no minimum price, so callers comparing it with other
     * BigDecimal values need to check first.
     */
    public BigDecimal getHouseBiddingMinPrice() {
        return houseBiddingMinPrice;
    }

    public void setHouseBiddingMinPrice(BigDecimal houseBiddingMinPrice) {
        this.houseBiddingMinPrice = houseBiddingMinPrice;
    }

    public BigDecimal getBuildBiddingMinPrice() {
        return buildBiddingMinPrice;
    }

    public void setBuildBiddingMinPrice(BigDecimal buildBiddingMinPrice) {
        this.buildBiddingMinPrice = buildBiddingMinPrice;
    }

    public int getCityLevelGrade() {
        return cityLevelGrade;
    }

    public void setCityLevelGrade(int cityLevelGrade) {
        this.cityLevelGrade = cityLevelGrade;
    }

    public boolean isCheckSaleCheckCodeOnPublish() {
        return checkSaleCheckCodeOnPublish;
    }

    public void setCheckSaleCheckCodeOnPublish(boolean checkSaleCheckCodeOnPublish) {
        this.checkSaleCheckCodeOnPublish = checkSaleCheckCodeOnPublish;
    }

    public boolean isCheckLeaseCheckCodeOnPublish() {
        return checkLeaseCheckCodeOnPublish;
    }

    public void setCheckLeaseCheckCodeOnPublish(boolean checkLeaseCheckCodeOnPublish) {
        this.checkLeaseCheckCodeOnPublish = checkLeaseCheckCodeOnPublish;
    }

    public boolean isCheckSaleEffectiveDateOnPublish() {
        return checkSaleEffectiveDateOnPublish;
    }

    public void setCheckSaleEffectiveDateOnPublish(boolean checkSaleEffectiveDateOnPublish) {
        this.checkSaleEffectiveDateOnPublish = checkSaleEffectiveDateOnPublish;
    }

    public boolean isCheckLeaseEffectiveDateOnPublish() {
        return checkLeaseEffectiveDateOnPublish;
    }

    public void setCheckLeaseEffectiveDateOnPublish(boolean checkLeaseEffectiveDateOnPublish) {
        this.checkLeaseEffectiveDateOnPublish = checkLeaseEffectiveDateOnPublish;
    }

    public boolean isShowManagerSaleStatus() {
        return showManagerSaleStatus;
    }

    public void setShowManagerSaleStatus(boolean showManagerSaleStatus) {
        this.showManagerSaleStatus = showManagerSaleStatus;
    }

    public String getPriceLeaseArray() {
        return priceLeaseArray;
    }

    public void setPriceLeaseArray(String priceLeaseArray) {
        this.priceLeaseArray = priceLeaseArray;
    }

    public BigDecimal getBuildBiddingMaxPrice() {
        return buildBiddingMaxPrice;
    }

    public void setBuildBiddingMaxPrice(BigDecimal buildBiddingMaxPrice) {
        this.buildBiddingMaxPrice = buildBiddingMaxPrice;
    }

    public BigDecimal getHouseBiddingMaxPrice() {
        return houseBiddingMaxPrice;
    }

    public void setHouseBiddingMaxPrice(BigDecimal houseBiddingMaxPrice) {
        this.houseBiddingMaxPrice = houseBiddingMaxPrice;
    }

    /**
     * Returns the stored object itself, or null when the JSON had no dynamicRange entry.
     */
    public DynamicRangeModel getDynamicRange() {
        return dynamicRange;
    }

    public void setDynamicRange(DynamicRangeModel dynamicRange) {
        this.dynamicRange = dynamicRange;
    }
}
