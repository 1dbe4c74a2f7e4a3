/*
 * Carries a listing's headline data (title, room/hall/toilet/balcony counts, area, total and unit
 * price, price unit, tags, tag ids, phone flag, id) under generic house-prefixed names. These
 * names equal the alternate keys declared in HouseIntroSaleBody and HouseIntroLeaseBody, so JSON
 * keyed by this class's field names can be read into either of those bodies. The balcony field
 * also names the sale and lease keys through ForSaleOrLease, matching the primary keys of those
 * two bodies.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

import com.teltadex.kdb.model.annotation.ForSaleOrLease;

public class HouseIntroBody {
    // 标题
    private String houseTitle;
    // 房
    private String houseRoom;
    // 厅
    private String houseHall;
    // 卫
    private String houseToilet;
    // 阳
    @ForSaleOrLease({"saleYang", "leaseYang"})
    private String houseBalcony;
    // 面积
    private String houseAcreage;
    // 总价
    private String housePrice;
    // 单价
    private String houseUnitPrice;
    // 标签
    private String houseTags;
    /**
     * tagIds is kept beside the text in houseTags; the two are set independently and nothing here
     * keeps them in step.
     */
    private String tagIds;
    // 是否显示真实手机号
    private int showPhone;
    /**
     * A primitive int, so an unset or absent id is 0, not null.
     */
    private int houseId;
    private String needToNullField;

    /**
     * HouseIntroLeaseBody takes this key into its priceUnit field through the housePriceUnit
     * alternate, while HouseIntroSaleBody has no field that takes it.
     */
    private String housePriceUnit;

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseToilet() {
        return houseToilet;
    }

    public void setHouseToilet(String houseToilet) {
        this.houseToilet = houseToilet;
    }

    public String getHouseBalcony() {
        return houseBalcony;
    }

    public void setHouseBalcony(String houseBalcony) {
        this.houseBalcony = houseBalcony;
    }

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(String houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseTags() {
        return houseTags;
    }

    public void setHouseTags(String houseTags) {
        this.houseTags = houseTags;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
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
     * Stores the flag as 1 or 0 rather than a boolean, so getShowPhone returns an int and
     * serialized output carries a number; before any call the value is 0.
     */
    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone ? 1 : 0;
    }

    public String getHousePriceUnit() {
        return housePriceUnit;
    }

    public void setHousePriceUnit(String housePriceUnit) {
        this.housePriceUnit = housePriceUnit;
    }
}
