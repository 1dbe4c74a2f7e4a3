/*
 * Describes the house an entrust request comes from: Gson fills it from JSON, with several fields
 * read from keys whose names differ from the field names. As a Parcelable, it writes four ints, a
 * String, two booleans as bytes and three Strings, and reads them back in that order. CREATOR
 * rebuilds it on the receiving side.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EntrustHouseSourceModel implements Parcelable {
    private int buildingId;
    /**
     * The JSON key caseId fills houseId, so code reading the response must look for caseId, not
     * houseId.
     */
    @SerializedName("caseId")
    private int houseId;
    private int caseType;
    private int cityId;
    @SerializedName("houseSubject")
    private String houseTitle;
    /**
     * These booleans have no annotation, so Gson reads them from the keys isHased and isOwner,
     * which keep the is prefix even though the accessors drop it.
     */
    private boolean isHased;
    private boolean isOwner;
    /**
     * The key reSource is case-sensitive; Gson will not match resource or source.
     */
    @SerializedName("reSource")
    private String source;
    @SerializedName("tips")
    private String tips;
    @SerializedName("youyouUserId")
    private String userId;

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public boolean isHased() {
        return isHased;
    }

    /**
     * Assigns without this. because the parameter is named hased, not isHased.
     */
    public void setHased(boolean hased) {
        isHased = hased;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public EntrustHouseSourceModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the byte layout that the Parcel constructor reads, so fields
        // must be added or moved on both sides together.
        dest.writeInt(this.buildingId);
        dest.writeInt(this.houseId);
        dest.writeInt(this.caseType);
        dest.writeInt(this.cityId);
        dest.writeString(this.houseTitle);
        // true is written as 1 and false as 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isHased ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeString(this.source);
        dest.writeString(this.tips);
        dest.writeString(this.userId);
    }

    protected EntrustHouseSourceModel(Parcel in) {
        // Reads follow writeToParcel position by position; readString gives back null for any
        // String that was written as null.
        this.buildingId = in.readInt();
        this.houseId = in.readInt();
        this.caseType = in.readInt();
        this.cityId = in.readInt();
        this.houseTitle = in.readString();
        this.isHased = in.readByte() != 0;
        this.isOwner = in.readByte() != 0;
        this.source = in.readString();
        this.tips = in.readString();
        this.userId = in.readString();
    }

    /**
     * The platform finds this field by name, so it must stay public, static and called CREATOR.
     */
    public static final Parcelable.Creator<EntrustHouseSourceModel> CREATOR = new Parcelable.Creator<EntrustHouseSourceModel>() {
        @Override
        public EntrustHouseSourceModel createFromParcel(Parcel source) {
            return new EntrustHouseSourceModel(source);
        }

        @Override
        public EntrustHouseSourceModel[] newArray(int size) {
            return new EntrustHouseSourceModel[size];
        }
    };
}
