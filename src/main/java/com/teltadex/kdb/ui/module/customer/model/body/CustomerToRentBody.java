/*
 * Carries a renting customer's requirements as a Serializable bean of plain fields with getters
 * and setters. The requirements are level, use, price, area, room and floor bounds, location ids
 * and names, orientation, fitment, memo and contact phones, plus profile and need fields. Its id,
 * age, career and type fields take rent-specific JSON keys. They also accept the same generic
 * customer keys as CustomerToBuyBody, so one generic JSON object can fill either class. Values are
 * stored without validation.
 */
package com.teltadex.kdb.ui.module.customer.model.body;

import com.teltadex.kdb.model.annotation.NotNeedCheckNull;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Boxed numeric fields stay null until set, so a caller can tell a bound that was never given
 * apart from one set to zero.
 */
public class CustomerToRentBody implements Serializable {

    //客户等级
    private String custLevel;
    /**
     * 租房用途
     */
    private String houseUseage;
    /**
     * 房屋最低总价
     */
    private Double housePriceLow;
    /**
     * 房屋最高总价
     */
    private Double housePriceHigh;
    /**
     * 房屋最小面积(单位平方米)
     */
    private Double houseAreaLow;
    /**
     * 房屋最大面积(单位平方米)
     */
    private Double houseAreaHigh;
    /**
     * 楼盘、板块、区域
     */
    private String houseRegion;
    /**
     * 楼盘、板块、区域-对应名称
     */
    private String regionName;
    /**
     * 板块id
     */
    private String sectionId;
    /**
     * 板块名称
     */
    private String sectionName;
    /**
     * 楼盘id
     */
    private String buildId;
    /**
     * 楼盘名称
     */
    private String buildName;
    /**
     * 室内范围1
     */
    private Integer houseRoom;
    /**
     * 室内范围2
     */
    private Integer houseRoom1;
    /**
     * 楼层范围1
     */
    private Integer houseFloorLow;
    /**
     * 楼层范围2
     */
    private Integer houseFloorHigh;
    /**
     * 朝向
     */
    private String houseDirect;
    /**
     * 装修
     */
    private String houseFitment;
    /**
     * 备注
     */
    private String custMemo;
    /**
     * 租房人员
     */
    @NotNeedCheckNull
    private List<FunPhoneParam> phones;

    /**
     * 需要置空的字段
     */
    private String needToNullField;

    /**
     * 客户Id
     */
    @SerializedName(value = "rentCustId", alternate = "customerId")
    private Integer rentCustId;

    /**
     * 客户意向人年龄--租房年龄
     */
    @SerializedName(value = "rentCustAge", alternate = "customerAge")
    private String rentCustAge;
    /**
     * 客户意向人职业--租房职业
     */
    @SerializedName(value = "rentCustCareer", alternate = "customerCareer")
    private String rentCustCareer;//职业

    /**
     * 支付方式--租房
     */
    private String payType;
    /**
     * 客户买卖租类型
     */
    @SerializedName(value = "rentType", alternate = "customerBuyOrRentType")
    private String rentType;
    /**
     * 客户微信号--租房
     */
    private String wechatNumber;

    /**
     * Accessor for the custPhoto field declared below it; the order of declarations does not
     * affect how it works.
     */
    public String getCustPhoto() {
        return custPhoto;
    }

    public void setCustPhoto(String custPhoto) {
        this.custPhoto = custPhoto;
    }

    /**
     * 客户照片--租房
     */
    private String custPhoto;

    /**
     * wxId and wechatNumber are separate fields that no code here keeps in step, so both must be
     * set if both are needed.
     */
    private String wxId;

    /**
     * Like the photo accessors, these appear before their field, which is declared a few lines
     * below.
     */
    public String getCustLiveCurrentStatus() {
        return custLiveCurrentStatus;
    }

    public void setCustLiveCurrentStatus(String custLiveCurrentStatus) {
        this.custLiveCurrentStatus = custLiveCurrentStatus;
    }

    /**
     * 客户最近住房状态
     */
    private String custLiveCurrentStatus;


    /**
     * 客户需求--租房
     */
    private String mentality; //心态
    /**
     * The need fields here are mentality, vehicle, ability, length and goal, all free-form Strings
     * with no enforced values.
     */
    private String vehicle; //车辆
    private String ability; //能力
    private String length; //时间
    private String goal; //目标

    public String getCustLevel() {
        return custLevel;
    }

    public void setCustLevel(String custLevel) {
        this.custLevel = custLevel;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    /**
     * The price bounds are not compared with each other, so a low of 5000.0 with a null high is
     * stored as given.
     */
    public Double getHousePriceLow() {
        return housePriceLow;
    }

    public void setHousePriceLow(Double housePriceLow) {
        this.housePriceLow = housePriceLow;
    }

    public Double getHousePriceHigh() {
        return housePriceHigh;
    }

    public void setHousePriceHigh(Double housePriceHigh) {
        this.housePriceHigh = housePriceHigh;
    }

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
     * The two room values are independent Integers; no ordering is enforced between them, and
     * either may be null.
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

    public void setHouseRoom1(Integer houseRoom1) {
        this.houseRoom1 = houseRoom1;
    }

    public Integer getHouseFloorLow() {
        return houseFloorLow;
    }

    public void setHouseFloorLow(Integer houseFloorLow) {
        this.houseFloorLow = houseFloorLow;
    }

    public Integer getHouseFloorHigh() {
        return houseFloorHigh;
    }

    public void setHouseFloorHigh(Integer houseFloorHigh) {
        this.houseFloorHigh = houseFloorHigh;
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

    public String getCustMemo() {
        return custMemo;
    }

    public void setCustMemo(String custMemo) {
        this.custMemo = custMemo;
    }

    /**
     * Exposes the stored list reference directly, so edits made through it are seen by this
     * object.
     */
    public List<FunPhoneParam> getPhones() {
        return phones;
    }

    public void setPhones(List<FunPhoneParam> phones) {
        this.phones = phones;
    }

    /**
     * Stores one String as given; this class never interprets its content.
     */
    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    /**
     * When parsed by Gson, the id may arrive as rentCustId or as customerId, and it is always
     * written back out as rentCustId. Because CustomerToBuyBody also accepts customerId, the same
     * input fills buyCustId there.
     */
    public Integer getRentCustId() {
        return rentCustId;
    }

    public void setRentCustId(Integer rentCustId) {
        this.rentCustId = rentCustId;
    }

    /**
     * Age and career are Strings with the same generic alternate keys as the buy body, customerAge
     * and customerCareer.
     */
    public String getRentCustAge() {
        return rentCustAge;
    }

    public void setRentCustAge(String rentCustAge) {
        this.rentCustAge = rentCustAge;
    }

    public String getRentCustCareer() {
        return rentCustCareer;
    }

    public void setRentCustCareer(String rentCustCareer) {
        this.rentCustCareer = rentCustCareer;
    }

    /**
     * When parsed by Gson, this field also accepts customerBuyOrRentType, the same alternate key
     * that buyType takes in CustomerToBuyBody.
     */
    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getAbility() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getMentality() {
        return mentality;
    }

    public void setMentality(String mentality) {
        this.mentality = mentality;
    }
    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

}
