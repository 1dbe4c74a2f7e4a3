/*
 * Describes one entry of a bottom menu: an int icon, a label with a type key, and an optional
 * secondary label and type. Instances are built with one of the constructors and read through the
 * getters. The class is Parcelable, so it can go into a Bundle or Intent. writeToParcel and the
 * Parcel constructor share one field order.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BottomMenuModel implements Parcelable {

    private int icon;
    private String text;
    private String type;
    private String subText;
    private String subType;

    public BottomMenuModel() {
    }

    /**
     * Leaves subText and subType null. They are still written to the parcel and come back as null
     * strings.
     */
    public BottomMenuModel(int icon, String text, String type) {
        this.icon = icon;
        this.text = text;
        this.type = type;
    }

    public BottomMenuModel(int icon, String text, String type, String subText, String subType) {
        this.icon = icon;
        this.text = text;
        this.type = type;
        this.subText = subText;
        this.subType = subType;
    }

    /**
     * The order here must match writeToParcel: icon, text, type, subText, subType.
     */
    protected BottomMenuModel(Parcel in) {
        icon = in.readInt();
        text = in.readString();
        type = in.readString();
        subText = in.readString();
        subType = in.readString();
    }

    public static final Creator<BottomMenuModel> CREATOR = new Creator<BottomMenuModel>() {
        @Override
        public BottomMenuModel createFromParcel(Parcel in) {
            return new BottomMenuModel(in);
        }

        @Override
        public BottomMenuModel[] newArray(int size) {
            return new BottomMenuModel[size];
        }
    };

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
    /**
     * Sets only icon and text, so type, subText and subType stay null.
     */
    public BottomMenuModel(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here, and readString restores them as null.
        dest.writeInt(icon);
        dest.writeString(text);
        dest.writeString(type);
        dest.writeString(subText);
        dest.writeString(subType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
