/*
 * Holds minOriginId and minPath as a Parcelable. The constructor reads the two strings in the
 * order writeToParcel writes them, so swapping either side exchanges the values.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WechatMinModel implements Parcelable {

    private String minOriginId;
    private String minPath;

    /**
     * Protected, so code outside the package and its subclasses gets instances only from CREATOR;
     * no other constructor exists.
     */
    protected WechatMinModel(Parcel in) {
        minOriginId = in.readString();
        minPath = in.readString();
    }

    public static final Creator<WechatMinModel> CREATOR = new Creator<WechatMinModel>() {
        @Override
        public WechatMinModel createFromParcel(Parcel in) {
            return new WechatMinModel(in);
        }

        @Override
        public WechatMinModel[] newArray(int size) {
            return new WechatMinModel[size];
        }
    };

    public String getMinOriginId() {
        return minOriginId;
    }

    public void setMinOriginId(String minOriginId) {
        this.minOriginId = minOriginId;
    }

    public String getMinPath() {
        return minPath;
    }

    public void setMinPath(String minPath) {
        this.minPath = minPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(minOriginId);
        // Null strings survive the round trip, because writeString records null distinctly from
        // any text.
        dest.writeString(minPath);
    }
}
