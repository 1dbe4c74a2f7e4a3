/*
 * Holds one customer's registration or update data as nullable fields with plain getters and
 * setters, in a Serializable object. Most choice fields come in pairs, a code such as custLevel
 * beside a display label such as custLevelName. Each setter writes only its own field, so keeping
 * a pair in step is up to the caller. Nothing is validated: low and high ranges are stored as
 * given. Every field starts as null, except phones when the one-argument constructor is used. Only
 * the phones list carries the NotNeedCheckNull annotation.
 */
package com.teltadex.kdb.ui.module.customer.model.body;

import com.teltadex.kdb.model.annotation.NotNeedCheckNull;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes copies serialized before the change fail to deserialize.
 */
public class CustomerRegistOrUpdateBody implements Serializable{

    /**
     * Boxed, so null can mean no id; both constructors leave it null.
     */
    private Integer customerId;

    /* 客户年龄 */
    private String customerAge;
    /**
     * Label paired with customerAge; setCustomerAge does not update it, and the reverse holds too.
     */
    private String customerAgeName;

    /* 客户职业 */
    private String customerCareer;
    private String customerCareerName;

    /* 客户购房或租房类型 */
    private String customerBuyOrRentType;
    private String customerBuyOrRentTypeName;

    /* 客户照片 */
    private String custPhoto;
    /**
     * Separate from custPhoto; neither setter derives one value from the other.
     */
    private String custPhotoUrl;

    /* 客户等级 */
    private String custLevel;
    private String custLevelName;

    /* 微信号 */
    private String wechatNumber;

    /* 购房意向 - 类型 */
    private String houseUseage;

    /* 购房意向 - 朝向 */
    private String houseDirect;
    private String houseDirectName;

    /* 购房意向 -  装修 */
    private String houseFitment;

    /* 购房意向 - 备注 */
    private String custMemo;

    /* 购房意向 - 预算：低 */
    private Double housePriceLow;

    /* 购房意向 - 预算：高 */
    private Double housePriceHigh;

    /* 购房意向 - 面积：低 */
    private Double houseAreaLow;

    /* 购房意向 - 面积：高 */
    private Double houseAreaHigh;

    /* 购房意向 - 房源区域id */
    private String houseRegion;
    private String regionName;

    /* 购房意向 - 板块 */
    private String sectionId;
    private String sectionName;

    /* 购房意向 - 小区 */
    private String buildId;
    private String buildName;

    /* 购房意向 - 室 */
    private Integer houseRoom;

    /* 购房意向 - 厅 */
    private Integer houseRoom1;

    /* 购房意向 - 楼层：低 */
    private Integer houseFloorLow;

    /* 购房意向 - 楼层：高 */
    private Integer houseFloorHigh;

    @NotNeedCheckNull
    private List<FunPhoneParam> phones;

    /**
     * A plain String with no link to any other field here; its getter and setter only store and
     * return it.
     */
    private String needToNullField;

    /* 微信id */
    private String wxId;

    /* 付款方式  */

    private String payType;
    private String payTypeName;

    /* 房产字典选项 - 购房目标 */
    private String goal;
    private String goalName;

    /* 房产字典选项 - 居住时长 */
    private String length;
    private String lengthName;

    /* 房产字典选项 - 支付能力 */
    private String ability;
    private String abilityName;

    /* 房产字典选项 - 个人信用 */
    private String credit;
    private String creditName;

    /* 房产字典选项 - 有无车 */
    private String vehicle;
    private String vehicleName;

    /* 房产字典选项 - 心态   */
    private String mentality;
    private String mentalityName;

    /* 房产字典选项 - 居住现状   */
    private String custLiveCurrentStatus;
    private String custLiveCurrentStatusName;

    /* 房产字典选项 - 客户资质   */
    private String custQualification;
    private String custQualificationName;

    /* 房产字典选项 - 家中已有房产(套数)     */
    private String custNumHouse;
    private String custNumHouseName;

    /**
     * Leaves every field null, including phones.
     */
    public CustomerRegistOrUpdateBody() {
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getPhones.
     */
    public CustomerRegistOrUpdateBody(List<FunPhoneParam> phones) {
        this.phones = phones;
    }

    /**
     * Returns null on a fresh body until setCustomerId is called; unboxing that null into an int
     * throws NullPointerException.
     */
    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getCustomerAge() {
        return customerAge;
    }

    public void setCustomerAge(String customerAge) {
        this.customerAge = customerAge;
    }

    public String getCustomerAgeName() {
        return customerAgeName;
    }

    public void setCustomerAgeName(String customerAgeName) {
        this.customerAgeName = customerAgeName;
    }

    public String getCustomerCareer() {
        return customerCareer;
    }

    public void setCustomerCareer(String customerCareer) {
        this.customerCareer = customerCareer;
    }

    public String getCustomerCareerName() {
        return customerCareerName;
    }

    public void setCustomerCareerName(String customerCareerName) {
        this.customerCareerName = customerCareerName;
    }

    public String getCustomerBuyOrRentType() {
        return customerBuyOrRentType;
    }

    public void setCustomerBuyOrRentType(String customerBuyOrRentType) {
        this.customerBuyOrRentType = customerBuyOrRentType;
    }

    public String getCustomerBuyOrRentTypeName() {
        return customerBuyOrRentTypeName;
    }

    public void setCustomerBuyOrRentTypeName(String customerBuyOrRentTypeName) {
        this.customerBuyOrRentTypeName = customerBuyOrRentTypeName;
    }


    public String getCustPhoto() {
        return custPhoto;
    }

    public void setCustPhoto(String custPhoto) {
        this.custPhoto = custPhoto;
    }

    public String getCustPhotoUrl() {
        return custPhotoUrl;
    }

    public void setCustPhotoUrl(String custPhotoUrl) {
        this.custPhotoUrl = custPhotoUrl;
    }

    public String getCustLevel() {
        return custLevel;
    }

    public void setCustLevel(String custLevel) {
        this.custLevel = custLevel;
    }

    public String getCustLevelName() {
        return custLevelName;
    }

    public void setCustLevelName(String custLevelName) {
        this.custLevelName = custLevelName;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseDirect() {
        return houseDirect;
    }

    public void setHouseDirect(String houseDirect) {
        this.houseDirect = houseDirect;
    }

    public String getHouseDirectName() {
        return houseDirectName;
    }

    public void setHouseDirectName(String houseDirectName) {
        this.houseDirectName = houseDirectName;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    public String getCustMemo() {
        return custMemo;
    }

    public void setCustMemo(String custMemo) {
        this.custMemo = custMemo;
    }

    /**
     * Boxed Double: null means no lower price bound was given, and a caller unboxing it into a
     * double gets a NullPointerException.
     */
    public Double getHousePriceLow() {
        return housePriceLow;
    }

    /**
     * Not checked against housePriceHigh: setHousePriceLow(300.0) followed by
     * setHousePriceHigh(200.0) stores both values and leaves low above high.
     */
    public void setHousePriceLow(Double housePriceLow) {
        this.housePriceLow = housePriceLow;
    }

    public Double getHousePriceHigh() {
        return housePriceHigh;
    }

    public void setHousePriceHigh(Double housePriceHigh) {
        this.housePriceHigh = housePriceHigh;
    }

    /**
     * The area bounds follow the same rules as the price bounds: each may be null, and nothing
     * stops houseAreaHigh from ending up below houseAreaLow.
     */
    public Double getHouseAreaLow() {
        return houseAreaLow;
    }

    public void setHouseAreaLow(Double houseAreaLow) {
        this.houseAreaLow = houseAreaLow;
    }

    public Double getHouseAreaHigh() {
        return houseAreaHigh;
    }

    public void setHouseAreaHigh(Double houseAreaHigh) {
        this.houseAreaHigh = houseAreaHigh;
    }

    /**
     * houseRegion holds the region id and regionName holds its label; these two names break the
     * code-plus-Name pattern, so search for both when renaming.
     */
    public String getHouseRegion() {
        return houseRegion;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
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

    /**
     * Integer room count, null until set; reading it into an int before then throws.
     */
    public Integer getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(Integer houseRoom) {
        this.houseRoom = houseRoom;
    }

    public Integer getHouseRoom1() {
        return houseRoom1;
    }

    /**
     * Independent of houseRoom: setting one leaves the other as it was, null included.
     */
    public void setHouseRoom1(Integer houseRoom1) {
        this.houseRoom1 = houseRoom1;
    }

    public Integer getHouseFloorLow() {
        return houseFloorLow;
    }

    /**
     * Floor bounds are not compared either; a low of 20 with a high of 5 is stored as given.
     */
    public void setHouseFloorLow(Integer houseFloorLow) {
        this.houseFloorLow = houseFloorLow;
    }

    public Integer getHouseFloorHigh() {
        return houseFloorHigh;
    }

    public void setHouseFloorHigh(Integer houseFloorHigh) {
        this.houseFloorHigh = houseFloorHigh;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller adding to it changes this
     * body's phones.
     */
    public List<FunPhoneParam> getPhones() {
        return phones;
    }

    /**
     * Replaces the reference; null is accepted and stored.
     */
    public void setPhones(List<FunPhoneParam> phones) {
        this.phones = phones;
    }

    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    public String getWxId() {
        return wxId;
    }

    /**
     * Separate from wechatNumber; setting one does not fill the other.
     */
    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Stores the payment code only; payTypeName must be set on its own to keep the label matching.
     */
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

    /**
     * Returns the stored code string, not a count or size; null until set.
     */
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

    /**
     * vehicle holds the code and vehicleName holds its label; like the other pairs, both are set
     * separately.
     */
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

    /**
     * Stores the house count as a string code, so callers must parse it before doing arithmetic;
     * custNumHouseName holds the display text.
     */
    public String getCustNumHouse() {
        return custNumHouse;
    }

    public void setCustNumHouse(String custNumHouse) {
        this.custNumHouse = custNumHouse;
    }

    public String getCustNumHouseName() {
        return custNumHouseName;
    }

    /**
     * Like every setter here, stores the value without validation, and keeps an empty string and
     * null as different values.
     */
    public void setCustNumHouseName(String custNumHouseName) {
        this.custNumHouseName = custNumHouseName;
    }
}
