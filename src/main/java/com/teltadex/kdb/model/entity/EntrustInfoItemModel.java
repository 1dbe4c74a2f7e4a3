/*
 * Holds the entrust data of one order in the broker's order list, reached through
 * OrderItemModel.getEntrustInfoItemModel. It only stores values and does no checks or conversion,
 * so each getter returns the last value set, or the field default when nothing was set.
 */
package com.teltadex.kdb.model.entity;

/**
 * The entrust part of an order.
 */
public class EntrustInfoItemModel {
    private String recomInfoId;
    /**
     * The only numeric field: it reads 0 until set while regionName starts as null, so a region id
     * of 0 beside a null name can mean neither was given.
     */
    private int regionId;
    private String regionName;
    private String houseUseage;
    /**
     * The four share fields are plain strings set one by one; none is checked for being empty.
     */
    private String shareUrl;
    private String shareTitle;
    private String shareDescribe;
    private String sharePhoto;
    /**
     * The three status fields are kept as text, so any test of them is a string comparison, not an
     * int one.
     */
    private String seeStatus;
    private String delStatus;
    private String complainStatus;
    /**
     * The amount is text as given and nothing here parses it; OrderItemModel carries its own
     * brokerMoneyFee string beside it.
     */
    private String brokerMoney;

    public String getRecomInfoId() {
        return recomInfoId;
    }

    public void setRecomInfoId(String recomInfoId) {
        this.recomInfoId = recomInfoId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public String getSharePhoto() {
        return sharePhoto;
    }

    public void setSharePhoto(String sharePhoto) {
        this.sharePhoto = sharePhoto;
    }

    public String getSeeStatus() {
        return seeStatus;
    }

    public void setSeeStatus(String seeStatus) {
        this.seeStatus = seeStatus;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    public String getBrokerMoney() {
        return brokerMoney;
    }

    public void setBrokerMoney(String brokerMoney) {
        this.brokerMoney = brokerMoney;
    }
}
