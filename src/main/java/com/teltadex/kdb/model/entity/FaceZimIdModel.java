/*
 * Holds the strings bizIdMock and zimId plus an int errorCode. Only the two strings pass through a
 * Parcel. errorCode is set by the int constructor or its setter and is never written, so an
 * instance rebuilt from a parcel has errorCode 0.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FaceZimIdModel implements Parcelable {

    private String bizIdMock;
    private String zimId;
    private int errorCode;

    protected FaceZimIdModel(Parcel in) {
        bizIdMock = in.readString();
        zimId = in.readString();
    }

    /**
     * Leaves both strings null. For example, new FaceZimIdModel(5) has errorCode 5 and a null
     * zimId.
     */
    public FaceZimIdModel(int errorCode) {
        this.errorCode = errorCode;
    }

    public static final Creator<FaceZimIdModel> CREATOR = new Creator<FaceZimIdModel>() {
        @Override
        public FaceZimIdModel createFromParcel(Parcel in) {
            return new FaceZimIdModel(in);
        }

        @Override
        public FaceZimIdModel[] newArray(int size) {
            return new FaceZimIdModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the parcel constructor: bizIdMock first, then zimId.
        dest.writeString(bizIdMock);
        dest.writeString(zimId);
    }

    public String getBizIdMock() {
        return bizIdMock;
    }

    public void setBizIdMock(String bizIdMock) {
        this.bizIdMock = bizIdMock;
    }

    public String getZimId() {
        return zimId;
    }

    public void setZimId(String zimId) {
        this.zimId = zimId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
