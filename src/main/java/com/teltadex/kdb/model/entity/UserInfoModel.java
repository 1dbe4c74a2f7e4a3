/*
 * Lets a profile be passed between Android components as a Parcel; with no fields, nothing is
 * written or read.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's profile shown in the personal center.
 */
public class UserInfoModel implements Parcelable {
    public UserInfoModel() {
    }

    /**
     * Must read back exactly what writeToParcel writes, in the same order. A field added to one
     * but not the other breaks unparceling.
     */
    protected UserInfoModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<UserInfoModel> CREATOR = new Creator<UserInfoModel>() {
        @Override
        public UserInfoModel createFromParcel(Parcel source) {
            return new UserInfoModel(source);
        }

        @Override
        public UserInfoModel[] newArray(int size) {
            return new UserInfoModel[size];
        }
    };
}
