package com.teltadex.kdb.ui.module.fafun.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Script templates of a site's house dictionary. Placeholders {0}, {1}... are filled by the caller
 * and the filled script is handed to the running publishing script.
 */
public class FaFaSearchScriptModel implements Parcelable {

    /** verify a community: {0} community id */
    private String verify;
    /** area of a house: {0} house id */
    private String getArea;
    /** price check: {0} community id, {1} house id, {2} area, {3} price */
    private String checkPrice;
    /** search communities: {0} keyword */
    private String build;
    /** search buildings: {0} community id, {1} keyword */
    private String building;
    /** search units: {0} community id, {1} building id, {2} keyword */
    private String unit;
    /** search houses: {0} community, {1} building, {2} unit, {3} keyword */
    private String house;

    public FaFaSearchScriptModel() {
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getGetArea() {
        return getArea;
    }

    public void setGetArea(String getArea) {
        this.getArea = getArea;
    }

    public String getCheckPrice() {
        return checkPrice;
    }

    public void setCheckPrice(String checkPrice) {
        this.checkPrice = checkPrice;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.verify);
        dest.writeString(this.getArea);
        dest.writeString(this.checkPrice);
        dest.writeString(this.build);
        dest.writeString(this.building);
        dest.writeString(this.unit);
        dest.writeString(this.house);
    }

    protected FaFaSearchScriptModel(Parcel in) {
        this.verify = in.readString();
        this.getArea = in.readString();
        this.checkPrice = in.readString();
        this.build = in.readString();
        this.building = in.readString();
        this.unit = in.readString();
        this.house = in.readString();
    }

    public static final Creator<FaFaSearchScriptModel> CREATOR = new Creator<FaFaSearchScriptModel>() {
        @Override
        public FaFaSearchScriptModel createFromParcel(Parcel source) {
            return new FaFaSearchScriptModel(source);
        }

        @Override
        public FaFaSearchScriptModel[] newArray(int size) {
            return new FaFaSearchScriptModel[size];
        }
    };
}
