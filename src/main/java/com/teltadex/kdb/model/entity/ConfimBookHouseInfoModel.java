/*
 * Pairs a case id with a house description and is parcelled as one int followed by one string. It
 * is read back through CREATOR, including as the list items of ConfimBookCommitModel.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A house in a confirmation book.
 */
public class ConfimBookHouseInfoModel implements Parcelable {
    /**
     * An int, so an unset id reads as 0.
     */
    private int caseId;
    private String houseInfo;

    public ConfimBookHouseInfoModel() {
    }

    /**
     * Reads caseId before houseInfo, mirroring writeToParcel; swapping them would read text as a
     * number.
     */
    protected ConfimBookHouseInfoModel(Parcel in) {
        this.caseId = in.readInt();
        this.houseInfo = in.readString();
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.caseId);
        dest.writeString(this.houseInfo);
    }

    public static final Creator<ConfimBookHouseInfoModel> CREATOR = new Creator<ConfimBookHouseInfoModel>() {
        @Override
        public ConfimBookHouseInfoModel createFromParcel(Parcel source) {
            return new ConfimBookHouseInfoModel(source);
        }

        @Override
        public ConfimBookHouseInfoModel[] newArray(int size) {
            return new ConfimBookHouseInfoModel[size];
        }
    };
}
