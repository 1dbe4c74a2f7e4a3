package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Deposit refund state of the archive (kept with the archive; no field of it is read yet).
 */
public class RefundCashModel implements Parcelable {
    public RefundCashModel() {
    }

    protected RefundCashModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<RefundCashModel> CREATOR = new Creator<RefundCashModel>() {
        @Override
        public RefundCashModel createFromParcel(Parcel source) {
            return new RefundCashModel(source);
        }

        @Override
        public RefundCashModel[] newArray(int size) {
            return new RefundCashModel[size];
        }
    };
}
