/*
 * Holds a single amount string that travels through an Android Parcel as one written and one read
 * string, in the same position.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UnionCardNumModel implements Parcelable {
    public static final Creator<UnionCardNumModel> CREATOR = new Creator<UnionCardNumModel>() {
        @Override
        public UnionCardNumModel createFromParcel(Parcel in) {
            return new UnionCardNumModel(in);
        }

        @Override
        public UnionCardNumModel[] newArray(int size) {
            return new UnionCardNumModel[size];
        }
    };
    /**
     * The amount is kept as a String, so no number parsing or rounding happens in this class.
     */
    private String amount;

    /**
     * The only constructor reads from a Parcel, so each instance comes from unparcelling unless
     * another construction route exists.
     */
    protected UnionCardNumModel(Parcel in) {
        amount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
