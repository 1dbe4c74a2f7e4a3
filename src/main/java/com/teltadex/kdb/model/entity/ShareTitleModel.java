/*
 * Holds an int code with its text label and can pass between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel must keep the same order, with the int first and then
 * the string, or the values come back in the wrong fields.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareTitleModel implements Parcelable{

    private int classifiy;

    private String classifiyCn;

    protected ShareTitleModel(Parcel in) {
        classifiy = in.readInt();
        classifiyCn = in.readString();
    }

    /**
     * A Parcelable class needs this public static CREATOR. Android calls createFromParcel to
     * rebuild one instance and newArray to allocate a typed array.
     */
    public static final Creator<ShareTitleModel> CREATOR = new Creator<ShareTitleModel>() {
        @Override
        public ShareTitleModel createFromParcel(Parcel in) {
            return new ShareTitleModel(in);
        }

        @Override
        public ShareTitleModel[] newArray(int size) {
            return new ShareTitleModel[size];
        }
    };

    /**
     * A no-arg constructor for filling through setters; classifiy starts at 0 and classifiyCn at
     * null.
     */
    public ShareTitleModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(classifiy);
        parcel.writeString(classifiyCn);
    }

    public int getClassifiy() {
        return classifiy;
    }

    public void setClassifiy(int classifiy) {
        this.classifiy = classifiy;
    }

    public String getClassifiyCn() {
        return classifiyCn;
    }

    public void setClassifiyCn(String classifiyCn) {
        this.classifiyCn = classifiyCn;
    }
}
