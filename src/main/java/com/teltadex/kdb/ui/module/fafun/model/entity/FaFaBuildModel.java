/*
 * Holds an ID and a NAME pair for a community, building, unit or house as answered by a script. It
 * is Parcelable, writing and reading the two strings in the same order.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A community (or building, unit, house) as the publishing scripts answer it: an ID and a NAME.
 */
public class FaFaBuildModel implements Parcelable {

    /**
     * The upper-case names are used as they stand by the getters and setters.
     */
    private String ID;
    private String NAME;

    public FaFaBuildModel() {
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ID is written first and NAME second. The Parcel constructor must read them in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.NAME);
    }

    protected FaFaBuildModel(Parcel in) {
        this.ID = in.readString();
        this.NAME = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<FaFaBuildModel> CREATOR = new Creator<FaFaBuildModel>() {
        @Override
        public FaFaBuildModel createFromParcel(Parcel source) {
            return new FaFaBuildModel(source);
        }

        @Override
        public FaFaBuildModel[] newArray(int size) {
            return new FaFaBuildModel[size];
        }
    };
}
