/*
 * Holds the edited values of one sale or rental house: photos, type and id, text fields, room
 * counts and config ids, each behind a getter and setter. Setters store what they receive as is.
 * Ten string getters and all int getters return the stored value, null included, while the eleven
 * getters of the m-prefixed fields, directId, fitmentId, houseBay, houseDepth, houseStorey and
 * houseInnerarea turn null into an empty string.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

import java.util.List;

/**
 * Keeps no derived state: each getter reads only its own field and each setter writes only its
 * own, so fields can be set in any order.
 */
public class HouseFafunEditBody {

    /**
     * 照片列表
     */
    private List<String> photoInfos;

    /**
     * caseType  int 房源类型:1 二手房 2 租房
     */
    private int caseType;

    /**
     * houseId  int 房源id
     */
    private int houseId;

    /**
     * 房屋朝向
     */
    private String directCn;

    /**
     * 装修情况
     */
    private String fitmentCn;

    /**
     * 楼层（供租类）在租云的功能是 当前楼层 所属楼层
     */
    private String floor;

    /**
     * 楼层（供售类型） 在租云的功能是 楼栋总高
     */
    private String floors;

    /**
     * 建筑面积
     */
    private String area;

    /**
     * 总价
     */
    private String totalPrice;

    /**
     * 标题
     */
    private String subject;


    /**
     * 描述
     */
    private String charact;

    /**
     * 单元数供售类型 装修（供租类）
     */
    private int houseUnitNum;

    /**
     * 楼层数供售类型 隔断（供租类）
     */
    private int houseIndoorNum;

    /**
     * 楼层数供售类型 房屋用途（供租类）
     */
    private String houseUseage;

    /**
     * 城市id
     */
    private String cityId;

    /**
     * 年代
     */
    private String mHouseYear;

    /**
     * 房间数量
     */
    private String mHouseRoom;

    /**
     * 大厅数量
     */
    private String mHouseHall;

    /**
     * 卫生间数量
     */
    private String mHouseWei;

    /**
     * 当前楼层
     */
    private String mHouseFloor;

    /**
     * 阳台数量
     */
    private String houseBay;

    /**
     * 厅的进深（米）
     */
    private String houseDepth;

    /**
     * 楼栋楼层
     */
    private String houseStorey;

    /**
     * 实用面积
     */
    private String houseInnerarea;


    /**
     * 朝向
     */
    private String directId;

    /**
     * 装修
     */
    private String fitmentId;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * body; it is null until setPhotoInfos is called.
     */
    public List<String> getPhotoInfos() {
        return photoInfos;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list by the caller also change
     * this body's photos.
     */
    public void setPhotoInfos(List<String> photoInfos) {
        this.photoInfos = photoInfos;
    }

    /**
     * caseType is an int, so a body that was never given a type reports 0, which matches neither 1
     * nor 2 of the field's codes.
     */
    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    /**
     * houseId defaults to 0 when unset, like any int field.
     */
    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getDirectCn() {
        return directCn;
    }

    public void setDirectCn(String directCn) {
        this.directCn = directCn;
    }

    public String getFitmentCn() {
        return fitmentCn;
    }

    public void setFitmentCn(String fitmentCn) {
        this.fitmentCn = fitmentCn;
    }

    /**
     * Returns null when never set; unlike getmHouseFloor, no empty-string default applies here.
     */
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCharact() {
        return charact;
    }

    public void setCharact(String charact) {
        this.charact = charact;
    }

    /**
     * houseUnitNum and houseIndoorNum are ints, so they read 0 both when unset and when set to
     * zero.
     */
    public int getHouseUnitNum() {
        return houseUnitNum;
    }

    public void setHouseUnitNum(int houseUnitNum) {
        this.houseUnitNum = houseUnitNum;
    }

    public int getHouseIndoorNum() {
        return houseIndoorNum;
    }

    public void setHouseIndoorNum(int houseIndoorNum) {
        this.houseIndoorNum = houseIndoorNum;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Returns "" for a null field, so callers can append or compare the result without a null
     * check; for example, after setmHouseYear(null) this returns "" rather than null.
     */
    public String getmHouseYear() {
        return mHouseYear == null ? "" : mHouseYear;
    }

    /**
     * Stores null unchanged; only the getter substitutes the empty string, so anything reading the
     * field directly still sees null.
     */
    public void setmHouseYear(String mHouseYear) {
        this.mHouseYear = mHouseYear;
    }

    public String getmHouseRoom() {
        return mHouseRoom == null ? "" : mHouseRoom;
    }

    public void setmHouseRoom(String mHouseRoom) {
        this.mHouseRoom = mHouseRoom;
    }

    public String getmHouseHall() {
        return mHouseHall == null ? "" : mHouseHall;
    }

    public void setmHouseHall(String mHouseHall) {
        this.mHouseHall = mHouseHall;
    }

    public String getmHouseWei() {
        return mHouseWei == null ? "" : mHouseWei;
    }

    public void setmHouseWei(String mHouseWei) {
        this.mHouseWei = mHouseWei;
    }

    public String getmHouseFloor() {
        return mHouseFloor == null ? "" : mHouseFloor;
    }

    public void setmHouseFloor(String mHouseFloor) {
        this.mHouseFloor = mHouseFloor;
    }

    /**
     * directId gets the empty-string default, but getDirectCn does not, so the two differ in null
     * handling for the same house.
     */
    public String getDirectId() {
        return directId == null ? "" : directId;
    }

    public void setDirectId(String directId) {
        this.directId = directId;
    }

    public String getFitmentId() {
        return fitmentId == null ? "" : fitmentId;
    }

    public void setFitmentId(String fitmentId) {
        this.fitmentId = fitmentId;
    }

    /**
     * Same null-to-empty rule as the m-prefixed getters; an empty result cannot tell an unset
     * field from one set to "".
     */
    public String getHouseBay() {
        return houseBay== null ? "" : houseBay;
    }

    public void setHouseBay(String houseBay) {
        this.houseBay = houseBay;
    }

    public String getHouseDepth() {
        return houseDepth== null ? "" : houseDepth;
    }

    public void setHouseDepth(String houseDepth) {
        this.houseDepth = houseDepth;
    }

    public String getHouseStorey() {
        return houseStorey== null ? "" : houseStorey;
    }

    public void setHouseStorey(String houseStorey) {
        this.houseStorey = houseStorey;
    }

    public String getHouseInnerarea() {
        return houseInnerarea== null ? "" : houseInnerarea;
    }

    public void setHouseInnerarea(String houseInnerarea) {
        this.houseInnerarea = houseInnerarea;
    }
}
