/*
 * Holds a lighter summary of a customer: identity, contact, case type and house ranges, without
 * the detail model's coded attribute pairs. It is the element type of CustomerListModel's list, so
 * it is Serializable too. Like CustomerDetailModel, it implements ISetRegionSection by writing
 * into regSectionNameCn. Its fields carry no serialization-name annotations, so a mapper that
 * matches by field name needs keys equal to these names. The getters and setters only store and
 * return values.
 */
package com.teltadex.kdb.ui.module.customer.model.entity;

import java.io.Serializable;

public class CustomerModel implements ISetRegionSection, Serializable {

    private String caseId;
    private String custName;
    private String cellPhone;
    /**
     * A primitive int, so it reads 0 when never set; this class defines no meaning for any value.
     */
    private int caseType;
    private String cityId;
    private String creationTime;
    private String custLevel;
    private String custPhoto;
    private String custStatus;
    /**
     * The area and price bounds are nullable Doubles, and nothing checks that low does not exceed
     * high.
     */
    private Double houseAreaHigh;
    private Double houseAreaLow;
    private Double housePriceHigh;
    private Double housePriceLow;
    private String houseRegion;
    /**
     * Both room fields are Integers, so absent values stay null rather than 0.
     */
    private Integer houseRoom;
    private Integer houseRoom1;
    private String lastCallTime;
    private String regSectionNameCn;
    private String regionName;
    private String sectionId;
    private String sectionName;


    public String getCustStatus() {
        return custStatus;
    }

    public void setCustStatus(String custStatus) {
        this.custStatus = custStatus;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getCustLevel() {
        return custLevel;
    }

    public void setCustLevel(String custLevel) {
        this.custLevel = custLevel;
    }


    public String getCustPhoto() {
        return custPhoto;
    }

    public void setCustPhoto(String custPhoto) {
        this.custPhoto = custPhoto;
    }


    public Double getHouseAreaHigh() {
        return houseAreaHigh;
    }

    public void setHouseAreaHigh(Double houseAreaHigh) {
        this.houseAreaHigh = houseAreaHigh;
    }

    public Double getHouseAreaLow() {
        return houseAreaLow;
    }

    public void setHouseAreaLow(Double houseAreaLow) {
        this.houseAreaLow = houseAreaLow;
    }


    public Double getHousePriceHigh() {
        return housePriceHigh;
    }

    public void setHousePriceHigh(Double housePriceHigh) {
        this.housePriceHigh = housePriceHigh;
    }

    public Double getHousePriceLow() {
        return housePriceLow;
    }

    public void setHousePriceLow(Double housePriceLow) {
        this.housePriceLow = housePriceLow;
    }

    public String getHouseRegion() {
        return houseRegion;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
    }

    public Integer getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(Integer houseRoom) {
        this.houseRoom = houseRoom;
    }

    public Integer getHouseRoom1() {
        return houseRoom1;
    }

    public void setHouseRoom1(Integer houseRoom1) {
        this.houseRoom1 = houseRoom1;
    }


    public String getLastCallTime() {
        return lastCallTime;
    }

    public void setLastCallTime(String lastCallTime) {
        this.lastCallTime = lastCallTime;
    }


    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * Returns 0 for a model whose caseType was never set.
     */
    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getRegSectionNameCn() {
        return regSectionNameCn;
    }

    public void setRegSectionNameCn(String regSectionNameCn) {
        this.regSectionNameCn = regSectionNameCn;
    }

    /**
     * Forwards to setRegSectionNameCn in the same way as CustomerDetailModel. Interface callers
     * and bean-setter callers write the one field, and the last write wins.
     */
    @Override
    public void setRegionAndSectionStr(String regionAndSectionStr) {
        setRegSectionNameCn(regionAndSectionStr);
    }
}
