/*
 * Holds one customer's full profile as a mutable bean: identity and contact fields, ranges
 * describing the wanted house, and many coded attributes, each paired with a field holding its
 * display text. The Gson annotations let one class read both buy and rent payloads, because each
 * such field accepts either key name when read and is written under the buy name. It implements
 * ISetRegionSection, whose single method writes into regSectionNameCn. It is also Serializable,
 * and every field is a String, a boxed number, a Boolean or an int, all of which Java
 * serialization can write. No setter validates or derives anything; each one only replaces its
 * field.
 */
package com.teltadex.kdb.ui.module.customer.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerDetailModel implements ISetRegionSection, Serializable{

    private String buildId;
    private String buildName;
    /**
     * Gson fills this from buyCustAge or rentCustAge, whichever key the payload carries, and
     * always writes it back as buyCustAge. The other buy/rent fields below follow the same rule,
     * which is what lets one class hold both kinds of customer.
     */
    @SerializedName(value = "buyCustAge", alternate = "rentCustAge")
    private String custAge;
    /**
     * Display text for the coded custAge. Setting one of the two leaves the other unchanged, so
     * they only agree if both are written.
     */
    private String custAgeName;
    @SerializedName(value = "buyCustCareer", alternate = "rentCustCareer")
    private String custCareer;
    /**
     * Read from buyCustId or rentCustId and held as a String, separate from custNo.
     */
    @SerializedName(value = "buyCustId", alternate = "rentCustId")
    private String custId;
    @SerializedName(value = "buyCustName", alternate = "rentCustName")
    private String custName;
    /**
     * Boxed Boolean, so it stays null when the payload has neither key, and unboxing it into a
     * boolean then throws NullPointerException.
     */
    @SerializedName(value = "buyCustSex", alternate = "rentCustSex")
    private Boolean custSex;
    /**
     * Filled from buyType or rentType and kept as the raw string; the class itself never inspects
     * it to tell buying from renting.
     */
    @SerializedName(value = "buyType", alternate = "rentType")
    private String typeOfBuyOrRent;
    private String cellPhone;
    private String cityId;
    /**
     * Times are kept as the Strings received, with no parsing or time-zone handling in this class.
     */
    private String creationTime;
    private String custLevel;
    private String custLevelName;
    private String custMemo;
    private String custNo;
    private String custPhoto;
    private String custStatus;
    /**
     * The wanted area's lower and upper bounds are separate nullable Doubles. Nothing checks that
     * low is at most high, and either may be null on its own, e.g. low 80.0 with high null.
     */
    private Double houseAreaHigh;
    private Double houseAreaLow;
    private String houseDirect;
    private String houseDirectName;
    private String houseFitment;
    private String houseFitmentName;
    /**
     * Floor bounds use Integer rather than int, so an absent bound reads as null instead of 0.
     */
    private Integer houseFloorHigh;
    private Integer houseFloorLow;
    /**
     * Price bounds follow the same nullable low/high pattern as the area bounds, with no ordering
     * check.
     */
    private Double housePriceHigh;
    private Double housePriceLow;
    private String houseRegion;
    /**
     * Both room fields are nullable Integers that the class stores and returns unchanged.
     */
    private Integer houseRoom;
    private Integer houseRoom1;
    private String houseUseage;
    private String houseUseageName;
    /**
     * Display text for custCareer, kept apart from it in the same way as the other Name fields.
     */
    private String custCareerName;
    private String lastCallTime;
    /**
     * This is the only primitive numeric field here, so a payload without this key leaves it 0
     * rather than null.
     */
    private int isAppointPlan;
    private String appointmentId;
    @Expose(serialize = false,deserialize = false)
    private String regSectionNameCn;
    private String regionName;
    private String sectionId;
    private String sectionName;

    /**
     * A nullable Integer id, unlike the String ids elsewhere in the class.
     */
    private Integer phoneId;


    private String wechatNumber;

    /**
     * From here on, each coded attribute sits next to a matching Name field holding its display
     * text, and the two halves are set independently.
     */
    private String custQualification;
    private String custQualificationName;
    private String custNumHouse;
    private String custNumHouseName;
    /**
     * The counts are held as Strings, so any arithmetic must parse them first, and an absent count
     * is null.
     */
    private String lookHouseNum;
    private String browseHouseNum;

    private String payType;
    private String payTypeName;

    private String goal;
    private String goalName;

    /**
     * Despite its name, this is a String field, and getLength is an ordinary bean getter, not a
     * size.
     */
    private String length;
    private String lengthName;

    private String ability;
    private String abilityName;

    private String credit;
    private String creditName;

    private String vehicle;
    private String vehicleName;

    private String mentality;
    private String mentalityName;

    private String custLiveCurrentStatus;
    private String custLiveCurrentStatusName;

    public String getCustStatus() {
        return custStatus;
    }

    public void setCustStatus(String custStatus) {
        this.custStatus = custStatus;
    }

    public Integer getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(Integer phoneId) {
        this.phoneId = phoneId;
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

    public String getCustAge() {
        return custAge;
    }

    public void setCustAge(String custAge) {
        this.custAge = custAge;
    }

    public String getCustCareer() {
        return custCareer;
    }

    public void setCustCareer(String custCareer) {
        this.custCareer = custCareer;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    /**
     * Returns the stored Boolean, which may be null. Boolean.TRUE.equals(getCustSex()) treats null
     * as false, where unboxing would throw.
     */
    public Boolean getCustSex() {
        return custSex;
    }

    public void setCustSex(Boolean custSex) {
        this.custSex = custSex;
    }

    public String getTypeOfBuyOrRent() {
        return typeOfBuyOrRent;
    }

    public void setTypeOfBuyOrRent(String typeOfBuyOrRent) {
        this.typeOfBuyOrRent = typeOfBuyOrRent;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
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

    public String getCustMemo() {
        return custMemo;
    }

    public void setCustMemo(String custMemo) {
        this.custMemo = custMemo;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getCustPhoto() {
        return custPhoto;
    }

    public void setCustPhoto(String custPhoto) {
        this.custPhoto = custPhoto;
    }

    /**
     * Returns the stored Double, which is null if this bound was never set.
     */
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

    public String getHouseDirect() {
        return houseDirect;
    }

    public void setHouseDirect(String houseDirect) {
        this.houseDirect = houseDirect;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    /**
     * Returns null, not 0, when no upper floor was given.
     */
    public Integer getHouseFloorHigh() {
        return houseFloorHigh;
    }

    public void setHouseFloorHigh(Integer houseFloorHigh) {
        this.houseFloorHigh = houseFloorHigh;
    }

    public Integer getHouseFloorLow() {
        return houseFloorLow;
    }

    public void setHouseFloorLow(Integer houseFloorLow) {
        this.houseFloorLow = houseFloorLow;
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

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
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

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    /**
     * Returns whatever setRegionAndSectionStr or setRegSectionNameCn last wrote; it is never built
     * from regionName and sectionName.
     */
    public String getRegSectionNameCn() {
        return regSectionNameCn;
    }

    public void setRegSectionNameCn(String regSectionNameCn) {
        this.regSectionNameCn = regSectionNameCn;
    }

    /**
     * Returns 0 both when the value was 0 and when it was never supplied, since the primitive has
     * no null state.
     */
    public int getIsAppointPlan() {
        return isAppointPlan;
    }

    public void setIsAppointPlan(int isAppointPlan) {
        this.isAppointPlan = isAppointPlan;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    /**
     * Implements ISetRegionSection by forwarding to setRegSectionNameCn. Callers using the
     * interface and callers using the bean setter therefore update the same single field, and the
     * last write wins.
     */
    @Override
    public void setRegionAndSectionStr(String regionAndSectionStr) {
        setRegSectionNameCn(regionAndSectionStr);
    }

    public String getCustLevelName() {
        return custLevelName;
    }

    public void setCustLevelName(String custLevelName) {
        this.custLevelName = custLevelName;
    }

    public String getHouseDirectName() {
        return houseDirectName;
    }

    public void setHouseDirectName(String houseDirectName) {
        this.houseDirectName = houseDirectName;
    }

    public String getHouseFitmentName() {
        return houseFitmentName;
    }

    public void setHouseFitmentName(String houseFitmentName) {
        this.houseFitmentName = houseFitmentName;
    }

    public String getHouseUseageName() {
        return houseUseageName;
    }

    public void setHouseUseageName(String houseUseageName) {
        this.houseUseageName = houseUseageName;
    }

    public String getCustAgeName() {
        return custAgeName;
    }

    public void setCustAgeName(String custAgeName) {
        this.custAgeName = custAgeName;
    }

    public String getCustCareerName() {
        return custCareerName;
    }

    public void setCustCareerName(String custCareerName) {
        this.custCareerName = custCareerName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getGoalName() {
        return goalName;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getLengthName() {
        return lengthName;
    }

    public void setLengthName(String lengthName) {
        this.lengthName = lengthName;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getAbilityName() {
        return abilityName;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCreditName() {
        return creditName;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getMentality() {
        return mentality;
    }

    public void setMentality(String mentality) {
        this.mentality = mentality;
    }

    public String getMentalityName() {
        return mentalityName;
    }

    public void setMentalityName(String mentalityName) {
        this.mentalityName = mentalityName;
    }

    public String getCustLiveCurrentStatus() {
        return custLiveCurrentStatus;
    }

    public void setCustLiveCurrentStatus(String custLiveCurrentStatus) {
        this.custLiveCurrentStatus = custLiveCurrentStatus;
    }

    public String getCustLiveCurrentStatusName() {
        return custLiveCurrentStatusName;
    }

    public void setCustLiveCurrentStatusName(String custLiveCurrentStatusName) {
        this.custLiveCurrentStatusName = custLiveCurrentStatusName;
    }


    public String getCustQualification() {
        return custQualification;
    }

    public void setCustQualification(String custQualification) {
        this.custQualification = custQualification;
    }

    public String getCustQualificationName() {
        return custQualificationName;
    }

    public void setCustQualificationName(String custQualificationName) {
        this.custQualificationName = custQualificationName;
    }

    public String getCustNumHouse() {
        return custNumHouse;
    }

    public void setCustNumHouse(String custNumHouse) {
        this.custNumHouse = custNumHouse;
    }

    public String getCustNumHouseName() {
        return custNumHouseName;
    }

    public void setCustNumHouseName(String custNumHouseName) {
        this.custNumHouseName = custNumHouseName;
    }


    public String getLookHouseNum() {
        return lookHouseNum;
    }

    public void setLookHouseNum(String lookHouseNum) {
        this.lookHouseNum = lookHouseNum;
    }

    public String getBrowseHouseNum() {
        return browseHouseNum;
    }

    public void setBrowseHouseNum(String browseHouseNum) {
        this.browseHouseNum = browseHouseNum;
    }

}
