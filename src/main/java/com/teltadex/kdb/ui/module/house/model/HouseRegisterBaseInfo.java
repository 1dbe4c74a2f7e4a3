/*
 * Holds the base registration data for a house and moves it between Android components as a
 * Parcelable. That data is case and registration type, usage and its id, building years, building
 * type id, orientation and right. Callers fill it through the plain setters. writeToParcel then
 * flattens the fields into a Parcel, and the Parcel constructor, reached through CREATOR, rebuilds
 * them in the same order. Nothing is checked or derived, so any field may hold null or zero.
 */
package com.teltadex.kdb.ui.module.house.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseRegisterBaseInfo implements Parcelable {

    /**
     * caseType and registrationType are primitives, so an unset value is 0 rather than null.
     */
    private int caseType;
    private int registrationType;
    private String houseUseage;
    private String houseUseageId;
    private String buildingYears;
    private String buildingTypeId;
    private String houseOrientation;
    private String houseRight;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(int registrationType) {
        this.registrationType = registrationType;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseUseageId() {
        return houseUseageId;
    }

    public void setHouseUseageId(String houseUseageId) {
        this.houseUseageId = houseUseageId;
    }

    public String getHouseRight() {
        return houseRight;
    }

    public void setHouseRight(String houseRight) {
        this.houseRight = houseRight;
    }

    public String getBuildingYears() {
        return buildingYears;
    }

    public void setBuildingYears(String buildingYears) {
        this.buildingYears = buildingYears;
    }

    public String getBuildingTypeId() {
        return buildingTypeId;
    }

    public void setBuildingTypeId(String buildingTypeId) {
        this.buildingTypeId = buildingTypeId;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.caseType);
        dest.writeInt(this.registrationType);
        dest.writeString(this.houseUseage);
        dest.writeString(this.houseUseageId);
        dest.writeString(this.houseRight);
        dest.writeString(this.buildingYears);
        dest.writeString(this.buildingTypeId);
        dest.writeString(this.houseOrientation);
    }

    /**
     * Empty instance for callers that fill fields through setters; ints start at 0 and strings at
     * null.
     */
    public HouseRegisterBaseInfo() {
    }

    /**
     * Reads must mirror writeToParcel exactly. Swapping two readString calls would not fail; it
     * would silently put, for example, the houseRight value into buildingYears.
     */
    protected HouseRegisterBaseInfo(Parcel in) {
        this.caseType = in.readInt();
        this.registrationType = in.readInt();
        this.houseUseage = in.readString();
        this.houseUseageId = in.readString();
        this.houseRight = in.readString();
        this.buildingYears = in.readString();
        this.buildingTypeId = in.readString();
        this.houseOrientation = in.readString();
    }

    /**
     * The Parcel framework looks up this static CREATOR to rebuild instances. newArray only
     * allocates an array of null slots of the given size.
     */
    public static final Parcelable.Creator<HouseRegisterBaseInfo> CREATOR = new Parcelable.Creator<HouseRegisterBaseInfo>() {
        @Override
        public HouseRegisterBaseInfo createFromParcel(Parcel source) {
            return new HouseRegisterBaseInfo(source);
        }

        @Override
        public HouseRegisterBaseInfo[] newArray(int size) {
            return new HouseRegisterBaseInfo[size];
        }
    };
}
