/*
 * Holds one house listing record as a plain mutable bean. Every value is a String, except
 * photoList, which is a List<String>. Each field is read and written through its own getter and
 * setter, with no checks, conversions or defaults. Nothing is derived inside the class: each ...Cn
 * field is stored apart from its coded partner, so code that fills one has to fill the other
 * itself. housePriceUnitCn carries a DicDefinition annotation that points at priceUnit, but the
 * class itself never reads that annotation.
 */
package com.teltadex.kdb.ui.module.im.model;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.DicType;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs, and any getter may return null.
 */
public class HouseEntrustModel {

    /**
     * Fields named ...Money, such as this one, brokerMoney, houseMoney, redMoney, onlinePayMoney,
     * tipPayMoney, wfMoney and shareMoney, are held as text. Any sum or comparison must parse them
     * first and decide what to do with null or non-numeric text.
     */
    private String brokerBuTieMoney;
    private String brokerMoney;
    private String buildAddr;
    private String buildId;
    private String buildName;
    /**
     * Status and flag values here and below are free strings with no enum or allowed set checked.
     * Compare them with equals, since == on String compares references.
     */
    private String caseType;
    private String complainStatus;
    private String delStatus;
    private String giftStatus;
    /**
     * Area, floor, hall and room counts are text as well, so "3" and "03" stay distinct unless a
     * caller parses them.
     */
    private String houseArea;
    private String houseChart;
    private String houseDirect;
    /**
     * Kept beside houseDirect but never derived from it. Calling setHouseDirect alone leaves this
     * display value as it was.
     */
    private String houseDirectCn;
    private String houseFitment;
    private String houseFitmentCn;
    private String houseFloor;
    private String houseFloors;
    private String houseHall;
    /**
     * The identifier stays a String, so its exact text is preserved and nothing here limits its
     * length or form.
     */
    private String houseId;
    private String houseMoney;
    private String houseRoom;
    private String houseSubject;
    private String houseTagDesc;
    /**
     * Total and unit price are stored independently. Setting houseArea to "100" and
     * houseTotalPrice to "300" does not fill houseUnitPrice.
     */
    private String houseTotalPrice;
    private String houseUnitPrice;
    private String houseUseage;
    private String houseUseageCn;
    private String houseWei;
    private String isEvaluate;
    private String isVip;
    private String onlinePayMoney;
    private String panoramaMap;
    /**
     * Coordinates are strings. Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on empty text, so callers must guard before converting.
     */
    private String positionX;
    private String positionY;
    /**
     * priceUnit has two separate display fields, priceUnitCn and the annotated housePriceUnitCn.
     * Each has its own setter, and neither follows changes to priceUnit.
     */
    private String priceUnit;
    private String priceUnitCn;
    private String pushLogId;
    private String reSource;
    private String receiveTime;
    private String recomHouseTime;
    private String recomInfoId;
    private String redMoney;
    private String regionId;
    private String regionName;
    private String sectionId;
    private String sectionName;
    private String seeStatus;
    /**
     * Several tag ids share one string. No separator or split is defined in this class.
     */
    private String tagIds;
    private String thumbUrl;
    private String tipPayMoney;
    private String tips;
    private String trueFlag;
    private String videoNum;
    private String videoReviewFlag;
    private String wfMoney;
    private String youjiaFlag;
    private String shareMoney;

    /**
     * shareMoney's accessors sit among the field declarations but behave like every other plain
     * getter and setter here.
     */
    public String getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(String shareMoney) {
        this.shareMoney = shareMoney;
    }

    /**多拍需上传的图片数据*/
    private List<String> photoList;
    /**楼盘字典*/
    private String floorPosition;

    public String getFloorPosition() {
        return floorPosition;
    }

    public void setFloorPosition(String floorPosition) {
        this.floorPosition = floorPosition;
    }

    /**
     * The annotation names PRICE_UNIT as the dictionary type and "priceUnit" as the field holding
     * the code. The field is protected rather than private, so subclasses and same-package code
     * can write it directly as well as through the setter.
     */
    @DicDefinition(dicType = DicType.PRICE_UNIT, dicValueFiledName = "priceUnit")
    protected String housePriceUnitCn;

    /**钉住约客申请的房源id*/
    private String atId;

    public String getBrokerBuTieMoney() {
        return brokerBuTieMoney;
    }

    public void setBrokerBuTieMoney(String brokerBuTieMoney) {
        this.brokerBuTieMoney = brokerBuTieMoney;
    }

    public String getBrokerMoney() {
        return brokerMoney;
    }

    public void setBrokerMoney(String brokerMoney) {
        this.brokerMoney = brokerMoney;
    }

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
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

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public String getGiftStatus() {
        return giftStatus;
    }

    public void setGiftStatus(String giftStatus) {
        this.giftStatus = giftStatus;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseChart() {
        return houseChart;
    }

    public void setHouseChart(String houseChart) {
        this.houseChart = houseChart;
    }

    public String getHouseDirect() {
        return houseDirect;
    }

    public void setHouseDirect(String houseDirect) {
        this.houseDirect = houseDirect;
    }

    public String getHouseDirectCn() {
        return houseDirectCn;
    }

    public void setHouseDirectCn(String houseDirectCn) {
        this.houseDirectCn = houseDirectCn;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    public String getHouseFitmentCn() {
        return houseFitmentCn;
    }

    public void setHouseFitmentCn(String houseFitmentCn) {
        this.houseFitmentCn = houseFitmentCn;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseMoney() {
        return houseMoney;
    }

    public void setHouseMoney(String houseMoney) {
        this.houseMoney = houseMoney;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    public String getHouseTagDesc() {
        return houseTagDesc;
    }

    public void setHouseTagDesc(String houseTagDesc) {
        this.houseTagDesc = houseTagDesc;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public void setHouseUseageCn(String houseUseageCn) {
        this.houseUseageCn = houseUseageCn;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(String isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getOnlinePayMoney() {
        return onlinePayMoney;
    }

    public void setOnlinePayMoney(String onlinePayMoney) {
        this.onlinePayMoney = onlinePayMoney;
    }

    public String getPanoramaMap() {
        return panoramaMap;
    }

    public void setPanoramaMap(String panoramaMap) {
        this.panoramaMap = panoramaMap;
    }

    public String getPositionX() {
        return positionX;
    }

    public void setPositionX(String positionX) {
        this.positionX = positionX;
    }

    public String getPositionY() {
        return positionY;
    }

    public void setPositionY(String positionY) {
        this.positionY = positionY;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getReSource() {
        return reSource;
    }

    public void setReSource(String reSource) {
        this.reSource = reSource;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getRecomHouseTime() {
        return recomHouseTime;
    }

    public void setRecomHouseTime(String recomHouseTime) {
        this.recomHouseTime = recomHouseTime;
    }

    public String getRecomInfoId() {
        return recomInfoId;
    }

    public void setRecomInfoId(String recomInfoId) {
        this.recomInfoId = recomInfoId;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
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

    public String getSeeStatus() {
        return seeStatus;
    }

    public void setSeeStatus(String seeStatus) {
        this.seeStatus = seeStatus;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getTipPayMoney() {
        return tipPayMoney;
    }

    public void setTipPayMoney(String tipPayMoney) {
        this.tipPayMoney = tipPayMoney;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTrueFlag() {
        return trueFlag;
    }

    public void setTrueFlag(String trueFlag) {
        this.trueFlag = trueFlag;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getVideoReviewFlag() {
        return videoReviewFlag;
    }

    public void setVideoReviewFlag(String videoReviewFlag) {
        this.videoReviewFlag = videoReviewFlag;
    }

    public String getWfMoney() {
        return wfMoney;
    }

    public void setWfMoney(String wfMoney) {
        this.wfMoney = wfMoney;
    }

    public String getYoujiaFlag() {
        return youjiaFlag;
    }

    public void setYoujiaFlag(String youjiaFlag) {
        this.youjiaFlag = youjiaFlag;
    }

    /**
     * Returns null until setPhotoList has been called. No empty list is created here.
     */
    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    /**
     * Returns only what was stored through the setter or direct field access. It is not worked out
     * from priceUnit on read.
     */
    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    /**
     * Null until set. No link to houseId is kept or checked.
     */
    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }
}
