/*
 * Models a resale listing's headline fields with sale-prefixed primary JSON keys and
 * house-prefixed alternates that match the generic names in HouseIntroBody. Either naming parses
 * in, and output uses the sale names. It adds a unit price that the lease body lacks but has no
 * price unit field. Counts, area and prices are unparsed strings, while the id and the phone flag
 * are ints.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * 二手房
 */

public class HouseIntroSaleBody {
    // 标题
    @SerializedName(value = "saleSubject", alternate = "houseTitle")
    private String saleSubject;
    // 房
    @SerializedName(value = "saleRoom", alternate = "houseRoom")
    private String saleRoom;
    // 厅
    @SerializedName(value = "saleHall", alternate = "houseHall")
    private String saleHall;
    // 卫
    @SerializedName(value = "saleWei", alternate = "houseToilet")
    private String saleWei;
    // 阳
    @SerializedName(value = "saleYang", alternate = "houseBalcony")
    private String saleYang;
    // 面积
    @SerializedName(value = "saleArea", alternate = "houseAcreage")
    private String saleArea;
    // 总价
    @SerializedName(value = "saleTotalPrice", alternate = "housePrice")
    private String saleTotalPrice;
    // 单价
    @SerializedName(value = "saleUnitPrice", alternate = "houseUnitPrice")
    private String saleUnitPrice;
    // 房源标签
    private String tagIds;
    // 标签
    private String houseTags;
    private String needToNullField;
    // 是否显示真实手机号
    private int showPhone;
    // 房源id
    @SerializedName(value = "saleId", alternate = "houseId")
    private int saleId;

    /**
     * If parsed JSON holds both saleSubject and houseTitle, Gson keeps whichever it reads last, so
     * the two keys should not disagree.
     */
    public String getSaleSubject() {
        return saleSubject;
    }

    public void setSaleSubject(String saleSubject) {
        this.saleSubject = saleSubject;
    }

    public String getSaleRoom() {
        return saleRoom;
    }

    public void setSaleRoom(String saleRoom) {
        this.saleRoom = saleRoom;
    }

    public String getSaleHall() {
        return saleHall;
    }

    public void setSaleHall(String saleHall) {
        this.saleHall = saleHall;
    }

    public String getSaleWei() {
        return saleWei;
    }

    public void setSaleWei(String saleWei) {
        this.saleWei = saleWei;
    }

    public String getSaleArea() {
        return saleArea;
    }

    public void setSaleArea(String saleArea) {
        this.saleArea = saleArea;
    }

    public String getSaleTotalPrice() {
        return saleTotalPrice;
    }

    public void setSaleTotalPrice(String saleTotalPrice) {
        this.saleTotalPrice = saleTotalPrice;
    }

    /**
     * The unit price is independent of saleTotalPrice and saleArea here; nothing recomputes it
     * when either changes, so a total of 300 over an area of 100 is not turned into 3
     * automatically.
     */
    public String getSaleUnitPrice() {
        return saleUnitPrice;
    }

    public void setSaleUnitPrice(String saleUnitPrice) {
        this.saleUnitPrice = saleUnitPrice;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    /**
     * Also readable from houseId; returns 0 when neither key was present.
     */
    public int getSaleId() {
        return saleId;
    }

    public void setSaleId(int saleId) {
        this.saleId = saleId;
    }

    public String getHouseTags() {
        return houseTags;
    }

    public void setHouseTags(String houseTags) {
        this.houseTags = houseTags;
    }

    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    public int getShowPhone() {
        return showPhone;
    }

    /**
     * Converts the boolean to 1 or 0 so the stored and serialized value is numeric; it reads 0
     * until set.
     */
    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone ? 1 : 0;
    }
}
