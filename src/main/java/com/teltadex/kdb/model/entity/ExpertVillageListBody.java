/*
 * Holds a rectangle given by its left-top and right-bottom corners, each as latitude and longitude
 * strings, plus an optional buildId. It is Parcelable. The parcel constructor reads the four
 * strings and the flagged buildId in the same order that writeToParcel writes them.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpertVillageListBody implements Parcelable {
    public static final Parcelable.Creator<ExpertVillageListBody> CREATOR = new Parcelable.Creator<ExpertVillageListBody>() {
        @Override
        public ExpertVillageListBody createFromParcel(Parcel source) {
            return new ExpertVillageListBody(source);
        }

        @Override
        public ExpertVillageListBody[] newArray(int size) {
            return new ExpertVillageListBody[size];
        }
    };
    /**
     * Coordinates stay strings, with no parsing or range check here. Whatever text a caller sets
     * is carried through unchanged.
     */
    private String leftTopLatitude;
    private String leftTopLongitude;
    private String rightBottomLatitude;
    private String rightBottomLongitude;
    /**
     * Nullable. It is written as a presence byte, followed by the int only when present.
     */
    private Integer buildId;

    public ExpertVillageListBody() {
    }

    /**
     * The order must match writeToParcel: the four corner strings first, then the presence byte
     * and the optional buildId.
     */
    protected ExpertVillageListBody(Parcel in) {
        this.leftTopLatitude = in.readString();
        this.leftTopLongitude = in.readString();
        this.rightBottomLatitude = in.readString();
        this.rightBottomLongitude = in.readString();
        if (in.readByte() == 0) {
            buildId = null;
        } else {
            buildId = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leftTopLatitude);
        dest.writeString(this.leftTopLongitude);
        dest.writeString(this.rightBottomLatitude);
        dest.writeString(this.rightBottomLongitude);
        // For example, a null buildId writes byte 0 and nothing else, while buildId 7 writes byte
        // 1 then 7.
        if (buildId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildId);
        }
    }

    public String getLeftTopLatitude() {
        return leftTopLatitude;
    }

    public void setLeftTopLatitude(String leftTopLatitude) {
        this.leftTopLatitude = leftTopLatitude;
    }

    public String getLeftTopLongitude() {
        return leftTopLongitude;
    }

    public void setLeftTopLongitude(String leftTopLongitude) {
        this.leftTopLongitude = leftTopLongitude;
    }

    public String getRightBottomLatitude() {
        return rightBottomLatitude;
    }

    public void setRightBottomLatitude(String rightBottomLatitude) {
        this.rightBottomLatitude = rightBottomLatitude;
    }

    public String getRightBottomLongitude() {
        return rightBottomLongitude;
    }

    public void setRightBottomLongitude(String rightBottomLongitude) {
        this.rightBottomLongitude = rightBottomLongitude;
    }

    public Integer getBuildId() {
        return buildId;
    }

    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }
}
