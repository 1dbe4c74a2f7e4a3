/*
 * Carries four strings about a cooperation case between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order (caseType,
 * houseArchiveId, cooperationData, houseId), because a Parcel is read back by position, not by
 * name.
 */
package com.teltadex.kdb.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CooperationIntentModel implements Parcelable {

    private String caseType;
    private String houseArchiveId;
    private String cooperationData;
    private String houseId;

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getHouseArchiveId() {
        return houseArchiveId;
    }

    public void setHouseArchiveId(String houseArchiveId) {
        this.houseArchiveId = houseArchiveId;
    }

    public String getCooperationData() {
        return cooperationData;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setCooperationData(String cooperationData) {
        this.cooperationData = cooperationData;
    }

    /**
     * Android looks this up by the exact name CREATOR when rebuilding the object, so the field
     * must stay public, static and so named.
     */
    public static final Creator<CooperationIntentModel> CREATOR = new Parcelable.Creator<CooperationIntentModel>() {

        @Override
        public CooperationIntentModel createFromParcel(Parcel source) {
            return new CooperationIntentModel(source);
        }

        @Override
        public CooperationIntentModel[] newArray(int size) {
            return new CooperationIntentModel[size];
        }

    };

    /**
     * This is the only constructor, so code outside the package and its subclasses gets instances
     * only through CREATOR. A null written by writeString comes back here as null.
     */
    protected CooperationIntentModel(Parcel in) {
        caseType = in.readString();
        houseArchiveId = in.readString();
        cooperationData = in.readString();
        houseId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseType);
        dest.writeString(houseArchiveId);
        dest.writeString(cooperationData);
        dest.writeString(houseId);
    }

}
