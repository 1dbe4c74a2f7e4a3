/*
 * Carries a buying customer's requirements as a Serializable bean of plain fields with getters and
 * setters. The requirements are level, use, price, area, room and floor bounds, location ids and
 * names, orientation, fitment, memo and contact phones, plus profile and need fields. Four fields
 * use Gson's SerializedName, so JSON can name them by a buy-specific key or by a generic customer
 * key, and Gson output uses the buy-specific key. The class checks no ranges, does not link ids to
 * names, and does not act on needToNullField; it only stores what it is given.
 */
package com.teltadex.kdb.ui.module.customer.model.body;

import com.teltadex.kdb.model.annotation.NotNeedCheckNull;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Numeric requirement fields use boxed Double and Integer, so null can mark a value that was never
 * given, which a primitive zero could not.
 */
public class CustomerToBuyBody implements Serializable {

    /**
     * 客户等级
     */
    private String custLevel;
    /**
     * 购房用途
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
     * 购房人员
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
    @SerializedName(value = "buyCustId", alternate = "customerId")
    private Integer buyCustId;

    /**
     * 客户意向人年龄--购房年龄
     */
    @SerializedName(value = "buyCustAge", alternate = "customerAge")
    private String buyCustAge;
    /**
     * 客户意向人职业--购房职业
     */
    @SerializedName(value = "buyCustCareer", alternate = "customerCareer")
    private String buyCustCareer;


    /**
     * 客户微信号--购房
     */
    private String wechatNumber;

    /**
     * Reads the custPhoto field declared just below; Java lets members appear in any order, so
     * this works even though the accessors come before the field.
     */
    public String getCustPhoto() {
        return custPhoto;
    }

    public void setCustPhoto(String custPhoto) {
        this.custPhoto = custPhoto;
    }

    /**
     * 客户照片--购房
     */
    private String custPhoto;


    /**
     * 客户需求--购房
     */
    private String mentality; //心态
    /**
     * These need fields are free-form Strings; no allowed values or format are enforced anywhere
     * in this class.
     */
    private String vehicle; //车辆
    private String credit; //征信
    private String ability; //能力
    private String length; //时间
    private String goal; //目标

    /**
     * 付款方式--购房
     */
    private String payType;
    /**
     * 客户买卖租类型
     */
    @SerializedName(value = "buyType", alternate = "customerBuyOrRentType")
    private String buyType;

    /**
     * Stored independently of wechatNumber; neither field's setter touches the other, so the two
     * can hold different values.
     */
    private String wxId;
    /**
     * 客户最近住房状态
     */
    private String custLiveCurrentStatus;
    //客户限购状态
    private String custQualification;
    //客户名下房产数量
    private String custNumHouse;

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
     * The low and high price bounds are separate fields with no ordering check, so a low of 300.0
     * and a high of 200.0 are both kept exactly as set.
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

    /**
     * The area bounds follow the same rule as the price bounds: each may be null, and no check
     * requires low to be at most high.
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
     * houseRoom and houseRoom1 are two independent Integer values; nothing here orders them or
     * requires that both be set.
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

    /**
     * The floor bounds are set separately, so setting only the low floor leaves the high floor
     * null.
     */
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
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * also change this object.
     */
    public List<FunPhoneParam> getPhones() {
        return phones;
    }

    public void setPhones(List<FunPhoneParam> phones) {
        this.phones = phones;
    }

    /**
     * Holds a single String that this class never parses; the setter simply replaces the previous
     * value.
     */
    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    /**
     * When parsed by Gson, JSON may supply this value as buyCustId or as customerId. If both keys
     * appear, the one read last wins, and serialization always writes buyCustId.
     */
    public Integer getBuyCustId() {
        return buyCustId;
    }

    public void setBuyCustId(Integer buyCustId) {
        this.buyCustId = buyCustId;
    }

    /**
     * Age is kept as a String, so a value such as "35" is stored as text and is not checked for
     * being numeric.
     */
    public String getBuyCustAge() {
        return buyCustAge;
    }

    public void setBuyCustAge(String buyCustAge) {
        this.buyCustAge = buyCustAge;
    }

    public String getBuyCustCareer() {
        return buyCustCareer;
    }

    public void setBuyCustCareer(String buyCustCareer) {
        this.buyCustCareer = buyCustCareer;
    }

    /**
     * When parsed by Gson, this field also accepts the key customerBuyOrRentType, which is the
     * same alternate key the rent body uses for rentType.
     */
    public String getBuyType() {
        return buyType;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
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

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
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

    public String getCustLiveCurrentStatus() {
        return custLiveCurrentStatus;
    }

    public void setCustLiveCurrentStatus(String custLiveCurrentStatus) {
        this.custLiveCurrentStatus = custLiveCurrentStatus;
    }

    public String getCustQualification() {
        return custQualification;
    }

    public void setCustQualification(String custQualification) {
        this.custQualification = custQualification;
    }

    public String getCustNumHouse() {
        return custNumHouse;
    }

    public void setCustNumHouse(String custNumHouse) {
        this.custNumHouse = custNumHouse;
    }
    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }
}
