/*
 * Holds one house's address parts, phone numbers, building id and Md5 strings as a plain mutable
 * bean with no annotations or logic, so any JSON mapping uses the field names under the
 * serializer's naming policy. Its num, roof, unit and four Md5 names match alternate keys that
 * HouseRegistrationSaleBody accepts, and addrMd5s and sysRoomId appear in both classes under the
 * same names.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

public class HouseRepeatBody {

    private String addr;
    private String addressRepeatType;
    /**
     * A primitive int, so it reads 0 until set and can never be null, unlike the Integer building
     * id in HouseRegistrationSaleBody.
     */
    private int buildId;
    private String cellPhone;
    private String cellPhone2;
    private String floor;
    private String num;
    private String roof;
    private String unit;
    /**
     * Stored as Integer but exposed through an int getter and through two setters, one taking int
     * and one taking Integer.
     */
    private Integer caseId;
    private String sysRoomId;
    /**
     * Each Md5 field sits beside the plain value that shares its prefix; this class only stores
     * the strings and computes no hash.
     */
    private String floorMd5;
    private String numMd5;
    private String roofMd5;
    private String unitMd5;
    private String addrMd5s;
    private String joinCellPhone;


    public String getSysRoomId() {
        return sysRoomId;
    }

    public void setSysRoomId(String sysRoomId) {
        this.sysRoomId = sysRoomId;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddressRepeatType() {
        return addressRepeatType;
    }

    public void setAddressRepeatType(String addressRepeatType) {
        this.addressRepeatType = addressRepeatType;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getCellPhone2() {
        return cellPhone2;
    }

    public void setCellPhone2(String cellPhone2) {
        this.cellPhone2 = cellPhone2;
    }

    public String getJoinCellPhone() {
        return joinCellPhone;
    }

    public void setJoinCellPhone(String joinCellPhone) {
        this.joinCellPhone = joinCellPhone;
    }

    public String getRoof() {
        return roof;
    }

    public void setRoof(String roof) {
        this.roof = roof;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Integer overload of setCaseId; a null argument resolves to this method rather than the int
     * one.
     */
    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    public String getFloorMd5() {
        return floorMd5;
    }

    public void setFloorMd5(String floorMd5) {
        this.floorMd5 = floorMd5;
    }

    public String getNumMd5() {
        return numMd5;
    }

    public void setNumMd5(String numMd5) {
        this.numMd5 = numMd5;
    }

    public String getRoofMd5() {
        return roofMd5;
    }

    public void setRoofMd5(String roofMd5) {
        this.roofMd5 = roofMd5;
    }

    public String getUnitMd5() {
        return unitMd5;
    }

    public void setUnitMd5(String unitMd5) {
        this.unitMd5 = unitMd5;
    }

    public String getAddrMd5s() {
        return addrMd5s;
    }

    public void setAddrMd5s(String addrMd5s) {
        this.addrMd5s = addrMd5s;
    }
}
