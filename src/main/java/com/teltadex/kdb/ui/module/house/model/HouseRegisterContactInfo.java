/*
 * Holds the contact data of a house registration, together with the case type, registration type
 * and usage it belongs to, so it can travel between Android components as a Parcelable. Values
 * come in through setters. writeToParcel writes two ints and then four strings, and the Parcel
 * constructor reads them back in that same order. isMan is the only member that interprets a value
 * rather than storing it.
 */
package com.teltadex.kdb.ui.module.house.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseRegisterContactInfo implements Parcelable {

    private int caseType;
    private int registrationType;
    private String houseUseage;
    private String name;
    private String mobile;
    /**
     * Kept as a string code rather than a boolean; isMan reads it.
     */
    private String sex;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * True only when sex is the string "1", compared ignoring case. A null sex, an empty string,
     * or any other value such as "0" or "2" gives false, so an unset contact counts as not a man.
     */
    public boolean isMan() {
        return "1".equalsIgnoreCase(sex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.caseType);
        dest.writeInt(this.registrationType);
        dest.writeString(this.houseUseage);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.sex);
    }

    /**
     * Empty instance for setter-based filling; caseType and registrationType start at 0 and the
     * strings at null.
     */
    public HouseRegisterContactInfo() {
    }

    /**
     * Mirrors writeToParcel. A mismatch would shift the strings, for example putting the mobile
     * value into name, without raising any error.
     */
    protected HouseRegisterContactInfo(Parcel in) {
        this.caseType = in.readInt();
        this.registrationType = in.readInt();
        this.houseUseage = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.sex = in.readString();
    }

    /**
     * Static CREATOR that the Parcel framework uses to rebuild contacts; newArray returns an array
     * of null slots.
     */
    public static final Parcelable.Creator<HouseRegisterContactInfo> CREATOR = new Parcelable.Creator<HouseRegisterContactInfo>() {
        @Override
        public HouseRegisterContactInfo createFromParcel(Parcel source) {
            return new HouseRegisterContactInfo(source);
        }

        @Override
        public HouseRegisterContactInfo[] newArray(int size) {
            return new HouseRegisterContactInfo[size];
        }
    };
}
