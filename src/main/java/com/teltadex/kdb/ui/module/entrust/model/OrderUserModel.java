/*
 * Plain data holder for one entrust record. It covers who entrusted and entered it, the property
 * or request details, and the contact person. Values arrive through Gson field mapping and plain
 * setters. Fields are read and written independently, and no method checks or links them, except
 * getCaseTypeCn, which turns the numeric case type stored as text into a Chinese label. Fitment
 * and usage each have a display-text field paired through DicDefinition with a code field, so
 * dictionary handling can relate the text to its code.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.annotations.SerializedName;

public class OrderUserModel {
    /**
     * Held as an int, so a record whose JSON lacks this key keeps 0 rather than null.
     */
    private int caseId;
    private String hasPublishEntrust;                         // 是否已发布委托
    private String atId;                                      // 委托人识别码
    private String regId;                                     // 录入人识别码
    private String regName;                                   // 录入人名称

    private String buildName;                                 // 小区名称
    private String area;                                      // 面积
    private String subject;                                   // 标题
    /**
     * Kept as text like most flags and ids here; callers compare or parse it themselves.
     */
    private String entrustType;                               // 委托类型
    private String sectionId;                                 // 区域
    private String priceDesc;                                 // 价格描述

    private String userName;                                  // 房源人名
    private String userMobile;                                // 联系方式
    private String wxId;                                      // 微信号
    private String userPhoto;                                 // 人像地址
    private int cityId;                                       // 城市id
    private String customerSource;                            // 客户来源
    /**
     * Numeric case type stored as a string; getCaseTypeCn parses it before comparing.
     */
    private String caseType;                                  // 委托类别

    /**
     * Ties this display text to the HOUSE_FITMENT dictionary and names houseFitmentId as the field
     * holding its code. That name is a plain string, so it must be kept equal to the field name
     * for the pairing to point at it. Gson writes the key "fitmentCn" and also accepts
     * "houseFitmentCn" when reading.
     */
    @DicDefinition(dicType = DicType.HOUSE_FITMENT, dicValueFiledName = "houseFitmentId")
    @SerializedName(value = "fitmentCn", alternate = "houseFitmentCn")
    protected String houseFitmentCn;                          // 装修

    /**
     * Same pairing for usage: HOUSE_USEAGE dictionary, code in houseUsageId. JSON key "usageCn" is
     * written, and "houseUseageCn" is also accepted on input.
     */
    @DicDefinition(dicType = DicType.HOUSE_USEAGE, dicValueFiledName = "houseUsageId")
    @SerializedName(value = "usageCn", alternate = "houseUseageCn")
    protected String houseUsageCn;                            // 用途

    /**
     * Fitment code from JSON key "fitment", kept as a String, while the usage code below is an
     * int.
     */
    @SerializedName(value = "fitment")
    protected String houseFitmentId;
    /**
     * Usage code from JSON key "houseUseage"; defaults to 0 when the key is absent.
     */
    @SerializedName(value = "houseUseage")
    protected int houseUsageId;

    /**
     * Boxed Integer, so an absent value stays null instead of 0; callers must null-check before
     * unboxing.
     */
    private Integer pushLogId;
    /**
     * Numeric flag, unlike isHelp, which is kept as a string.
     */
    private int isContact;                                    //  是否联系奖励
    private String isHelp;                                    //  是否帮卖
    private String roomDesc;                                  //  房源描述

    private String customerId;                                //customerId 客户id


    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHasPublishEntrust() {
        return hasPublishEntrust;
    }

    public void setHasPublishEntrust(String hasPublishEntrust) {
        this.hasPublishEntrust = hasPublishEntrust;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(String entrustType) {
        this.entrustType = entrustType;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public void setRoomDesc(String roomDesc) {
        this.roomDesc = roomDesc;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }

    public String getIsHelp() {
        return isHelp;
    }

    public void setIsHelp(String isHelp) {
        this.isHelp = isHelp;
    }

    /**
     * May return null when no push log id was set or received.
     */
    public Integer getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(Integer pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getHouseFitmentCn() {
        return houseFitmentCn;
    }

    public void setHouseFitmentCn(String houseFitmentCn) {
        this.houseFitmentCn = houseFitmentCn;
    }

    public String getHouseUsageCn() {
        return houseUsageCn;
    }

    public void setHouseUsageCn(String houseUsageCn) {
        this.houseUsageCn = houseUsageCn;
    }

    public int getHouseUsageId() {
        return houseUsageId;
    }

    public void setHouseUsageId(int houseUsageId) {
        this.houseUsageId = houseUsageId;
    }

    /**
     * Maps the parsed case type to a label: sale gives 出售, lease gives 出租, buy request gives 求购,
     * rent request gives 求租. Any other number falls through to null. For example, a caseType
     * string whose number equals CaseType.CASE_TYPE_LEASE returns 出租.
     */
    public String getCaseTypeCn(){
        // The local int shadows the String field of the same name, so the field is reached through
        // this.
        int caseType = StringUtil.parseInteger(this.caseType);
        if(CaseType.CASE_TYPE_SALE==caseType){
            return "出售";
        }else if(CaseType.CASE_TYPE_LEASE==caseType){
            return "出租";
        }else if(CaseType.CASE_TYPE_BUY_SALE==caseType){
            return "求购";
        }else if(CaseType.CASE_TYPE_BUY_LEASE==caseType){
            return "求租";
        }
        // Callers must handle null for an unrecognised case type.
        return null;
    }

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public String getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}
