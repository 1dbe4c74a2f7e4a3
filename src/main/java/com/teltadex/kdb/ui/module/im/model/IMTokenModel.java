/*
 * Carries one token string across Android Parcels. writeToParcel writes the string, the protected
 * Parcel constructor reads it back, and CREATOR lets the platform rebuild instances and arrays.
 */
package com.teltadex.kdb.ui.module.im.model;

import android.os.Parcel;
import android.os.Parcelable;

public class IMTokenModel implements Parcelable {

    private String yunxinToken;

    protected IMTokenModel(Parcel in) {
        yunxinToken = in.readString();
    }

    public static final Creator<IMTokenModel> CREATOR = new Creator<IMTokenModel>() {
        @Override
        public IMTokenModel createFromParcel(Parcel in) {
            return new IMTokenModel(in);
        }

        @Override
        public IMTokenModel[] newArray(int size) {
            return new IMTokenModel[size];
        }
    };

    public String getYunxinToken() {
        return yunxinToken;
    }

    public void setYunxinToken(String yunxinToken) {
        this.yunxinToken = yunxinToken;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The read in the Parcel constructor must match this write in order and type. Any added
        // field has to be written and read at the same position.
        parcel.writeString(yunxinToken);

    }
}
