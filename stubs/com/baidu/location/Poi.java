// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry: a point of interest
// near a location.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class Poi implements Parcelable {

    private final String mId;
    private final String mName;
    private final double mRank;

    public Poi(String id, String name, double rank) {
        mId = id;
        mName = name;
        mRank = rank;
    }

    protected Poi(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mRank = in.readDouble();
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public double getRank() {
        return mRank;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeDouble(mRank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Poi> CREATOR = new Creator<Poi>() {
        @Override
        public Poi createFromParcel(Parcel in) {
            return new Poi(in);
        }

        @Override
        public Poi[] newArray(int size) {
            return new Poi[size];
        }
    };
}
