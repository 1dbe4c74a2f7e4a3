/*
 * Models a rental listing's headline fields with lease-prefixed primary JSON keys and
 * house-prefixed alternates. Input in either naming, including the house names used by
 * HouseIntroBody, parses into it, while output always uses the lease names. Unlike the sale body
 * it has no unit price and instead carries priceUnit. Values stay as raw strings apart from the
 * int id and the 0/1 phone flag.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * 租金房源
 */

public class HouseIntroLeaseBody {
    // 标题
    @SerializedName(value = "leaseSubject", alternate = "houseTitle")
    private String leaseSubject;
    // 房
    @SerializedName(value = "leaseRoom", alternate = "houseRoom")
    private String leaseRoom;
    // 厅
    @SerializedName(value = "leaseHall", alternate = "houseHall")
    private String leaseHall;
    // 卫
    @SerializedName(value = "leaseWei", alternate = "houseToilet")
    private String leaseWei;
    // 阳
    @SerializedName(value = "leaseYang", alternate = "houseBalcony")
    private String leaseYang;
    // 面积
    @SerializedName(value = "leaseArea", alternate = "houseAcreage")
    private String leaseArea;
    // 总价
    @SerializedName(value = "leaseTotalPrice", alternate = "housePrice")
    private String leaseTotalPrice;
    // 标签
    private String houseTags;
    /**
     * tagIds and houseTags have no alternates and are matched only by their own names.
     */
    private String tagIds;
    // 是否显示真实手机号
    private int showPhone;
    // 房源id
    @SerializedName(value = "leaseId", alternate = "houseId")
    private int leaseId;
    // 空字段
    private String needToNullField;
    // 租金单位
    @SerializedName(value = "priceUnit", alternate = "housePriceUnit")
    private String priceUnit;

    public String getLeaseSubject() {
        return leaseSubject;
    }

    public void setLeaseSubject(String leaseSubject) {
        this.leaseSubject = leaseSubject;
    }

    public String getLeaseRoom() {
        return leaseRoom;
    }

    public void setLeaseRoom(String leaseRoom) {
        this.leaseRoom = leaseRoom;
    }

    public String getLeaseHall() {
        return leaseHall;
    }

    public void setLeaseHall(String leaseHall) {
        this.leaseHall = leaseHall;
    }

    public String getLeaseWei() {
        return leaseWei;
    }

    public void setLeaseWei(String leaseWei) {
        this.leaseWei = leaseWei;
    }

    /**
     * Area and total price are stored unparsed, so a value such as "89.5" stays text until a
     * caller converts it.
     */
    public String getLeaseArea() {
        return leaseArea;
    }

    public void setLeaseArea(String leaseArea) {
        this.leaseArea = leaseArea;
    }

    public String getLeaseTotalPrice() {
        return leaseTotalPrice;
    }

    public void setLeaseTotalPrice(String leaseTotalPrice) {
        this.leaseTotalPrice = leaseTotalPrice;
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

    /**
     * Returns 0 when neither leaseId nor houseId was present in the input.
     */
    public int getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(int leaseId) {
        this.leaseId = leaseId;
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
     * true becomes 1 and false becomes 0; the field starts at 0, so it reads 0 until this is
     * called with true.
     */
    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone ? 1 : 0;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    /**
     * Accepts priceUnit or housePriceUnit on input and is written back as priceUnit.
     */
    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }
}
