/*
 * Holds one house listed in a micro store: owner id, case type, a picture and video flag, title,
 * usage, layout, area, floor data, building name, price unit, total price, tags, and cooperation
 * text. It mixes primitive and String fields, which changes what an unset value looks like.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * A house in a micro store.
 */
public class WeiDianInforModel {
    /**
     * Primitive ints and doubles default to 0 when never set, so a 0 here cannot be told apart
     * from a missing value, while the String fields stay null.
     */
    private int userId;
    private int caseType;
    private String smallPic;
    /**
     * An int, not a boolean, and the holder gives its values no meaning, so callers decide which
     * count as having a video.
     */
    private int hasVideo;
    private String title;
    private String houseUsage;
    /**
     * room and hall are Strings while floor and floors are ints, so the layout counts need parsing
     * before arithmetic and the floor numbers do not.
     */
    private String room;
    private String hall;
    /**
     * A double, so a value such as 89.5 keeps its fraction, and formatting for display is left to
     * callers.
     */
    private double area;
    private int floor;
    private int floors;
    private String floorsType;
    private String buildName;
    private String housePriceUnitCn;
    private double totalPrice;
    /**
     * May be null when unset, so callers check it before iterating. The setter stores the given
     * list itself and the getter returns that same list.
     */
    private List<String> houseTag;
    private String unionType;
    private String cooperateRatioText;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(int hasVideo) {
        this.hasVideo = hasVideo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getFloors() {
        return floors;
    }

    public void setFloors(int floors) {
        this.floors = floors;
    }

    public String getFloorsType() {
        return floorsType;
    }

    public void setFloorsType(String floorsType) {
        this.floorsType = floorsType;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<String> getHouseTag() {
        return houseTag;
    }

    public void setHouseTag(List<String> houseTag) {
        this.houseTag = houseTag;
    }

    public String getUnionType() {
        return unionType;
    }

    public void setUnionType(String unionType) {
        this.unionType = unionType;
    }

    public String getCooperateRatioText() {
        return cooperateRatioText;
    }

    public void setCooperateRatioText(String cooperateRatioText) {
        this.cooperateRatioText = cooperateRatioText;
    }
}
