/*
 * Holds one title or description template, with type telling which kind it is. It is Parcelable,
 * writing type, subjectTemplet and charactTemplet in one order and reading them back in the same
 * order.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A title (subject) or description (charact) template. type 0 is a description, URL-encoded.
 */
public class FaFaHouseSubModel implements Parcelable {

    /**
     * The int defaults to 0 when absent. Per the class comment, 0 marks a description, so an unset
     * type reads as a description.
     */
    private int type;
    /**
     * subjectTemplet and charactTemplet are stored as received. Any URL decoding is left to the
     * caller.
     */
    private String subjectTemplet;
    private String charactTemplet;

    public FaFaHouseSubModel() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubjectTemplet() {
        return subjectTemplet;
    }

    public void setSubjectTemplet(String subjectTemplet) {
        this.subjectTemplet = subjectTemplet;
    }

    public String getCharactTemplet() {
        return charactTemplet;
    }

    public void setCharactTemplet(String charactTemplet) {
        this.charactTemplet = charactTemplet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * type goes first as an int, then the two strings. This order is the contract with the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.subjectTemplet);
        dest.writeString(this.charactTemplet);
    }

    /**
     * Reads in the same int, string, string order. Reordering either side would corrupt every
     * field.
     */
    protected FaFaHouseSubModel(Parcel in) {
        this.type = in.readInt();
        this.subjectTemplet = in.readString();
        this.charactTemplet = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FaFaHouseSubModel> CREATOR = new Creator<FaFaHouseSubModel>() {
        @Override
        public FaFaHouseSubModel createFromParcel(Parcel source) {
            return new FaFaHouseSubModel(source);
        }

        @Override
        public FaFaHouseSubModel[] newArray(int size) {
            return new FaFaHouseSubModel[size];
        }
    };
}
