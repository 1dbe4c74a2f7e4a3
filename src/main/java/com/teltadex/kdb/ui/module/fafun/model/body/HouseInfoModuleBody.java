/*
 * Holds the editable fields of a sale or rental house under neutral house names, each behind a
 * plain getter and setter. Ten fields carry @ForSaleOrLease with a sale-side and a lease-side
 * name. The lease-side names equal the serialized names of HouseInfoLeaseBody, whose alternates in
 * turn equal these field names. The remaining five fields have no pair and share their names with
 * that class, and needToNullField alone is also marked @NotNeedCheckNull.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

import com.teltadex.kdb.model.annotation.ForSaleOrLease;
import com.teltadex.kdb.model.annotation.NotNeedCheckNull;

/**
 * No getter substitutes a default: string fields return null until set, and houseId returns 0.
 */
public class HouseInfoModuleBody {
    /**
     * 易居sale/lease id	（租 lease houseId Rent）
     */
    @ForSaleOrLease({"saleId", "leaseId"})
    private int houseId;
    /**
     * 易居sale/lease 朝向  配置  39 (租贷 HouseOrientation 传这个字段)
     */
    @ForSaleOrLease({"saleDirect", "leaseDirect"})
    private String houseOrientation;

    /**
     * 易居sale/lease 装修  配置 43 （租贷 houseFitmentType 传这个字段）
     */
    @ForSaleOrLease({"saleFitment", "leaseFitment"})
    private String houseFitmentType;

    /**
     * 易居sale/lease 产权 配置 58 （租贷 houseRight 传这个字段）
     */
    @ForSaleOrLease({"saleRight", "leaseRight"})
    private String houseRight;

    /**
     * 易居sale/lease 建筑类型  配置 8 （租贷 buildingTypeId 传这个字段）
     */
    @ForSaleOrLease({"saleType", "leaseType"})
    private String buildingTypeId;

    /**
     * 易居sale/lease 年代 195手动录  （租贷 buildingYears 传这个字段）
     */
    @ForSaleOrLease({"saleYear", "leaseYear"})
    private String buildingYears;

    /**
     * 易居sale/lease 当前楼层
     */
    @ForSaleOrLease({"saleFloor", "leaseFloor"})
    private String houseCurrentFloor;

    /**
     * 易居楼栋总高 故录入
     */
    @ForSaleOrLease({"saleFloors", "leaseFloors"})
    private String houseFloors;

    /**
     * 易居验证码标识
     */
    private String checkCodeFun;

    /**
     * 易居 天职软装 标识
     */
    private String qzCodeFun;

    /**
     * 易居 确权标识
     */
    private String ownershipType;

    /**
     * 约定日期
     */
    private String effectiveDate;

    /**
     * 需要强制置空的字段
     * 建筑结构，供暖类型，物业费，,户型，房间数量
     */
    @NotNeedCheckNull
    private String needToNullField;

    /**
     * 易居sale/lease 梯户比  初次字段 返回显示字段  配置
     * 梯户比
     */
    @ForSaleOrLease({"saleLadder", "leaseLadder"})
    private String houseLadder;

    /**
     * 易居sale/lease 户型室
     */

    @ForSaleOrLease({"saleDoors", "leaseDoors"})
    private String houseFamily;

    /**
     * houseOrientation pairs with saleDirect and leaseDirect, so its lease value lines up with
     * HouseInfoLeaseBody.leaseDirect.
     */
    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    public String getHouseFitmentType() {
        return houseFitmentType;
    }

    public void setHouseFitmentType(String houseFitmentType) {
        this.houseFitmentType = houseFitmentType;
    }

    public String getHouseRight() {
        return houseRight;
    }

    public void setHouseRight(String houseRight) {
        this.houseRight = houseRight;
    }

    public String getBuildingTypeId() {
        return buildingTypeId;
    }

    public void setBuildingTypeId(String buildingTypeId) {
        this.buildingTypeId = buildingTypeId;
    }

    public String getBuildingYears() {
        return buildingYears;
    }

    public void setBuildingYears(String buildingYears) {
        this.buildingYears = buildingYears;
    }

    /**
     * houseId is the only int field, so an unset id reads as 0 rather than null, unlike every
     * other field here.
     */
    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    /**
     * houseCurrentFloor pairs with saleFloor and leaseFloor, and houseFloors with saleFloors and
     * leaseFloors, keeping current floor and building height apart.
     */
    public String getHouseCurrentFloor() {
        return houseCurrentFloor;
    }

    public void setHouseCurrentFloor(String houseCurrentFloor) {
        this.houseCurrentFloor = houseCurrentFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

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
     * needToNullField is returned as stored; this class neither parses it nor clears the fields it
     * names.
     */
    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    public String getHouseLadder() {
        return houseLadder;
    }

    public void setHouseLadder(String houseLadder) {
        this.houseLadder = houseLadder;
    }

    /**
     * houseFamily pairs with saleDoors and leaseDoors, and houseLadder with saleLadder and
     * leaseLadder.
     */
    public String getHouseFamily() {
        return houseFamily;
    }

    public void setHouseFamily(String houseFamily) {
        this.houseFamily = houseFamily;
    }
}
