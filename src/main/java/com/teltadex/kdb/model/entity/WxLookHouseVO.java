/*
 * Holds a viewed house, with its id, building name, room, hall, houseWei, area and total price,
 * all as Strings, and passes it between Android components as a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, and CREATOR is what Android calls to rebuild
 * one instance or an array.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A house the customer viewed, as sent by the WeChat side.
 */
public class WxLookHouseVO implements Parcelable {
    private String houseId;
    private String buildName;
    private String houseRoom;
    private String houseHall;
    private String houseWei;
    private String houseArea;
    /**
     * Area and price are Strings here, so any arithmetic needs parsing and a null check first.
     */
    private String houseTotalPrice;

    public WxLookHouseVO() {
    }

    /**
     * Reads seven Strings in the order writeToParcel writes them. Parcel values carry no names, so
     * swapping two reads would put, for example, the area into the room field.
     */
    protected WxLookHouseVO(Parcel in) {
        this.houseId = in.readString();
        this.buildName = in.readString();
        this.houseRoom = in.readString();
        this.houseHall = in.readString();
        this.houseWei = in.readString();
        this.houseArea = in.readString();
        this.houseTotalPrice = in.readString();
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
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

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null String is written as null and read back as null, so unset fields come back
        // unchanged after a round trip.
        dest.writeString(this.houseId);
        dest.writeString(this.buildName);
        dest.writeString(this.houseRoom);
        dest.writeString(this.houseHall);
        dest.writeString(this.houseWei);
        dest.writeString(this.houseArea);
        dest.writeString(this.houseTotalPrice);
    }

    public static final Creator<WxLookHouseVO> CREATOR = new Creator<WxLookHouseVO>() {
        @Override
        public WxLookHouseVO createFromParcel(Parcel source) {
            return new WxLookHouseVO(source);
        }

        @Override
        public WxLookHouseVO[] newArray(int size) {
            return new WxLookHouseVO[size];
        }
    };
}
