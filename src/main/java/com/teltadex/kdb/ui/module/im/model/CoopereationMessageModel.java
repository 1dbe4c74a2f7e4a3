/*
 * Holds a summary of one house listing as eighteen strings: case type, title, thumbnail, prices,
 * layout counts, floors and building. It passes between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the same fixed field sequence, and CREATOR
 * connects that constructor to the framework. Prices, room counts and floors are kept as text, so
 * nothing here parses them or checks their range, and null or empty values pass through unchanged.
 */
package com.teltadex.kdb.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述 房源消息摘要信息
 */

public class CoopereationMessageModel implements Parcelable {

    private String caseType;
    private String houesId;
    private String houseTitle;
    private String thumbnailUrl;
    /**
     * The total price, its unit label and the unit price are stored independently, and nothing in
     * this class derives one from another.
     */
    private String houseTotalPrice;
    private String housePriceUnitCn;
    private String houseUnitPrice;
    private String houseUsage;
    private String houseRoom;
    private String houseHall;
    private String houseToilet;
    private String houseAcreage;
    private String currentFloor;
    private String totalFloors;
    private String floorsType;
    private String buildingName;

    /**
     * The accessors for priceUnit and houseUsageId come before their field declarations, which
     * Java allows. Where they sit in the source has no effect on serialization.
     */
    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getHouseUsageId() {
        return houseUsageId;
    }

    public void setHouseUsageId(String houseUsageId) {
        this.houseUsageId = houseUsageId;
    }

    /**
     * These two fields are written and read last in the parcel, after buildingName, whatever their
     * position among the declarations.
     */
    private String priceUnit;
    private String houseUsageId;

    /**
     * Lets callers build the model through setters. Every field starts as null and travels through
     * the parcel as null unless it is set.
     */
    public CoopereationMessageModel() {
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getHouesId() {
        return houesId;
    }

    public void setHouesId(String houesId) {
        this.houesId = houesId;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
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

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(String houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    public String getCurrentFloor() {
        return currentFloor;
    }

    public void setCurrentFloor(String currentFloor) {
        this.currentFloor = currentFloor;
    }

    public String getTotalFloors() {
        return totalFloors;
    }

    public void setTotalFloors(String totalFloors) {
        this.totalFloors = totalFloors;
    }

    public String getFloorsType() {
        return floorsType;
    }

    public void setFloorsType(String floorsType) {
        this.floorsType = floorsType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * Must keep the exact name CREATOR and stay public static, because the framework finds it by
     * reflection when unparcelling. newArray only allocates an empty typed array.
     */
    public static final Creator<CoopereationMessageModel> CREATOR = new Parcelable.Creator<CoopereationMessageModel>() {

        @Override
        public CoopereationMessageModel createFromParcel(Parcel source) {
            return new CoopereationMessageModel(source);
        }

        @Override
        public CoopereationMessageModel[] newArray(int size) {
            return new CoopereationMessageModel[size];
        }

    };

    /**
     * Reads the eighteen strings back in the order writeToParcel wrote them. A field added,
     * removed or moved on one side must change on the other at the same position, or every later
     * field receives its neighbour's value. For example, swapping houseRoom and houseHall only in
     * writeToParcel would make the room count appear as the hall count after a round trip.
     */
    protected CoopereationMessageModel(Parcel in) {
        caseType = in.readString();
        houesId = in.readString();
        houseTitle = in.readString();
        thumbnailUrl = in.readString();
        houseTotalPrice = in.readString();
        housePriceUnitCn = in.readString();
        houseUnitPrice = in.readString();
        houseUsage = in.readString();
        houseRoom = in.readString();
        houseHall = in.readString();
        houseToilet = in.readString();
        houseAcreage = in.readString();
        currentFloor = in.readString();
        totalFloors = in.readString();
        floorsType = in.readString();
        buildingName = in.readString();
        priceUnit = in.readString();
        houseUsageId = in.readString();
    }

    /**
     * Returns 0 because the model holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence and ignores flags, since no field needs special
     * handling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseType);
        dest.writeString(houesId);
        dest.writeString(houseTitle);
        dest.writeString(thumbnailUrl);
        dest.writeString(houseTotalPrice);
        dest.writeString(housePriceUnitCn);
        dest.writeString(houseUnitPrice);
        dest.writeString(houseUsage);
        dest.writeString(houseRoom);
        dest.writeString(houseHall);
        dest.writeString(houseToilet);
        dest.writeString(houseAcreage);
        dest.writeString(currentFloor);
        dest.writeString(totalFloors);
        dest.writeString(floorsType);
        dest.writeString(buildingName);
        dest.writeString(priceUnit);
        dest.writeString(houseUsageId);
    }

}
