/*
 * Holds the detail attributes of a resale listing (orientation, fitment, usage right, building
 * type and year, floor and total floors, ladder ratio, doors, plus several flag and date strings)
 * as a mutable bean that Gson reads and writes. Each annotated field accepts either its
 * sale-prefixed key or a house-prefixed alternate on input. It is written back under the
 * sale-prefixed key, so one object can take data in the generic naming and send it out in the sale
 * naming. Every value except the id is kept as raw text, and nothing here validates or converts
 * it.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * 二手房
 */

public class HouseInfoSaleBody {
    // 朝向
    @SerializedName(value = "saleDirect", alternate = "houseOrientation")
    private String saleDirect;
    // 装修情况
    @SerializedName(value = "saleFitment", alternate = "houseFitmentType")
    private String saleFitment;
    // 住宅用途
    @SerializedName(value = "saleRight", alternate = "houseRight")
    private String saleRight;
    // 房屋类型
    @SerializedName(value = "saleType", alternate = "buildingTypeId")
    private String saleType;
    // 建造年代
    @SerializedName(value = "saleYear", alternate = "buildingYears")
    private String saleYear;
    // 房源id
    @SerializedName(value = "saleId", alternate = "houseId")
    private int saleId;
    // 楼层
    @SerializedName(value = "saleFloor", alternate = "houseCurrentFloor")
    private String saleFloor;
    // 总楼层
    @SerializedName(value = "saleFloors", alternate = "houseFloors")
    private String saleFloors;
    // 是否诚意房源
    private String checkCodeFun;
    // 钱照房源
    private String qzCodeFun;
    // 产权类型
    private String ownershipType;
    // 挂牌日期
    private String effectiveDate;
    // 空字段
    private String needToNullField;
    // 梯户比例
    @SerializedName(value = "saleLadder", alternate = "houseLadder")
    private String saleLadder;
    // 门
    @SerializedName(value = "saleDoors", alternate = "houseFamily")
    private String saleDoors;

    public String getSaleDirect() {
        return saleDirect;
    }

    public void setSaleDirect(String saleDirect) {
        this.saleDirect = saleDirect;
    }

    public String getSaleFitment() {
        return saleFitment;
    }

    public void setSaleFitment(String saleFitment) {
        this.saleFitment = saleFitment;
    }

    public String getSaleRight() {
        return saleRight;
    }

    public void setSaleRight(String saleRight) {
        this.saleRight = saleRight;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getSaleYear() {
        return saleYear;
    }

    public void setSaleYear(String saleYear) {
        this.saleYear = saleYear;
    }

    /**
     * An int field cannot hold null, so this returns 0 when neither saleId nor houseId appeared in
     * the parsed input, and callers cannot tell a missing id from an id of 0.
     */
    public int getSaleId() {
        return saleId;
    }

    public void setSaleId(int saleId) {
        this.saleId = saleId;
    }

    /**
     * The current floor and the total floor count are stored separately as unparsed strings, so
     * any check that one does not exceed the other (for example "5" of "18") has to parse both
     * first.
     */
    public String getSaleFloor() {
        return saleFloor;
    }

    public void setSaleFloor(String saleFloor) {
        this.saleFloor = saleFloor;
    }

    public String getSaleFloors() {
        return saleFloors;
    }

    public void setSaleFloors(String saleFloors) {
        this.saleFloors = saleFloors;
    }

    /**
     * checkCodeFun, qzCodeFun, ownershipType and effectiveDate carry no SerializedName, so under
     * Gson's default naming they are matched only by their own field names and have no
     * house-prefixed fallback.
     */
    public String getCheckCodeFun() {
        return checkCodeFun;
    }

    public void setCheckCodeFun(String checkCodeFun) {
        this.checkCodeFun = checkCodeFun;
    }

    public String getQzCodeFun() {
        return qzCodeFun;
    }

    public void setQzCodeFun(String qzCodeFun) {
        this.qzCodeFun = qzCodeFun;
    }

    public String getOwnershipType() {
        return ownershipType;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    /**
     * A plain pass-through string with no alternate key; it stays null unless the input or this
     * setter supplies it.
     */
    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    public String getSaleLadder() {
        return saleLadder;
    }

    public void setSaleLadder(String saleLadder) {
        this.saleLadder = saleLadder;
    }

    public String getSaleDoors() {
        return saleDoors;
    }

    public void setSaleDoors(String saleDoors) {
        this.saleDoors = saleDoors;
    }
}
