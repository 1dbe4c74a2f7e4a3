/*
 * Holds the rental-side fields of a house for Gson. Ten fields carry @SerializedName with a lease
 * name as the primary key and a house name as the alternate, so JSON using either set of names
 * fills the same field, while output always uses the lease names. The alternate names equal the
 * field names of HouseInfoModuleBody, and the five unannotated fields share names with it, so JSON
 * written from that class with default naming can be read into this one.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

import com.google.gson.annotations.SerializedName;

public class HouseInfoLeaseBody {

    /**
     * 易居lease id	（租 lease houseId Rent）
     */
    @SerializedName(value = "leaseId", alternate = "houseId")
    private int leaseId;

    /**
     * 易居 lease 朝向  配置  39 (租贷 HouseOrientation 传这个字段)
     */
    @SerializedName(value = "leaseDirect", alternate = "houseOrientation")
    private String leaseDirect;



    /**
     * 易居 lease 装修  配置 43 （租贷 houseFitmentType 传这个字段）
     */
    @SerializedName(value = "leaseFitment", alternate = "houseFitmentType")
    private String leaseFitment;

    /**
     * 易居 lease 产权 配置 58 （租贷 houseRight 传这个字段）
     */
    @SerializedName(value = "leaseRight", alternate = "houseRight")
    private String leaseRight;

    /**
     * 易居 lease 建筑类型  配置 8 （租贷 buildingTypeId 传这个字段）
     */
    @SerializedName(value = "leaseType", alternate = "buildingTypeId")
    private String leaseType;

    /**
     * 易居 lease 年代 195手动录  （租贷 buildingYears 传这个字段）
     */
    @SerializedName(value = "leaseYear", alternate = "buildingYears")
    private String leaseYear;

    /**
     * 易居lease 梯户比  初次字段 返回显示字段  配置
     */
    @SerializedName(value = "leaseLadder", alternate = "houseLadder")
    private String leaseLadder;

    /**
     * 易居lease 户型室
     */
    @SerializedName(value = "leaseDoors", alternate = "houseFamily")
    private String leaseDoors;

    /**
     * 易居lease 当前楼层
     */
    @SerializedName(value = "leaseFloor", alternate = "houseCurrentFloor")
    private String leaseFloor;

    /**
     * 易居楼栋总高 初次字段 返回显示字段
     */
    @SerializedName(value = "leaseFloors", alternate = "houseFloors")
    private String leaseFloors;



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
     *  leaseDirect,
     *  leaseTuege,
     *  建筑结构，供暖类型，物业费，,户型，房间数量
     *  leaseFitment,
     *  leaseYear,
     *  leaseLadder,
     *  当前楼层
     *  leaseFloor
     */
    private String needToNullField;

    /**
     * Example: reading {"houseOrientation":"2"} sets leaseDirect to "2", and writing this object
     * back emits it under "leaseDirect".
     */
    public String getLeaseDirect() {
        return leaseDirect;
    }

    public void setLeaseDirect(String leaseDirect) {
        this.leaseDirect = leaseDirect;
    }

    public String getLeaseFitment() {
        return leaseFitment;
    }

    public void setLeaseFitment(String leaseFitment) {
        this.leaseFitment = leaseFitment;
    }

    public String getLeaseRight() {
        return leaseRight;
    }

    public void setLeaseRight(String leaseRight) {
        this.leaseRight = leaseRight;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getLeaseYear() {
        return leaseYear;
    }

    public void setLeaseYear(String leaseYear) {
        this.leaseYear = leaseYear;
    }

    /**
     * leaseId is an int, so if neither "leaseId" nor "houseId" appears in the JSON it stays 0; if
     * both appear, Gson keeps the one it processes last.
     */
    public int getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(int leaseId) {
        this.leaseId = leaseId;
    }

    /**
     * leaseFloor is read from "leaseFloor" or "houseCurrentFloor", while leaseFloors is read from
     * "leaseFloors" or "houseFloors".
     */
    public String getLeaseFloor() {
        return leaseFloor;
    }

    public void setLeaseFloor(String leaseFloor) {
        this.leaseFloor = leaseFloor;
    }

    public String getLeaseFloors() {
        return leaseFloors;
    }

    public void setLeaseFloors(String leaseFloors) {
        this.leaseFloors = leaseFloors;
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
     * Returns the raw string as stored; this class does not split it or apply it to the other
     * fields.
     */
    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    /**
     * leaseLadder and leaseDoors take the alternates houseLadder and houseFamily, matching the
     * HouseInfoModuleBody fields of those names.
     */
    public String getLeaseLadder() {
        return leaseLadder;
    }

    public void setLeaseLadder(String leaseLadder) {
        this.leaseLadder = leaseLadder;
    }

    public String getLeaseDoors() {
        return leaseDoors;
    }

    public void setLeaseDoors(String leaseDoors) {
        this.leaseDoors = leaseDoors;
    }
}
