/*
 * Carries five text settings and can be flattened into an Android Parcel so it can pass between
 * components. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order. CREATOR hands that constructor to the platform, so the two
 * methods must agree field for field. The getters and setters only read or replace fields.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A company's own server settings; stored with the archive (embedded columns).
 */
public class CustomServerInfo implements Parcelable {
    private String customFlag;
    private String customUrl;
    private String customHttpKey;
    private String customPublicKey;
    private String customDecodeKey;

    public CustomServerInfo() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one place without the other shifts every later value into the wrong
     * field.
     */
    protected CustomServerInfo(Parcel in) {
        this.customFlag = in.readString();
        this.customUrl = in.readString();
        this.customHttpKey = in.readString();
        this.customPublicKey = in.readString();
        this.customDecodeKey = in.readString();
    }

    public String getCustomFlag() {
        return customFlag;
    }

    public void setCustomFlag(String customFlag) {
        this.customFlag = customFlag;
    }

    public String getCustomUrl() {
        return customUrl;
    }

    public void setCustomUrl(String customUrl) {
        this.customUrl = customUrl;
    }

    public String getCustomHttpKey() {
        return customHttpKey;
    }

    public void setCustomHttpKey(String customHttpKey) {
        this.customHttpKey = customHttpKey;
    }

    public String getCustomPublicKey() {
        return customPublicKey;
    }

    public void setCustomPublicKey(String customPublicKey) {
        this.customPublicKey = customPublicKey;
    }

    public String getCustomDecodeKey() {
        return customDecodeKey;
    }

    public void setCustomDecodeKey(String customDecodeKey) {
        this.customDecodeKey = customDecodeKey;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields come back as null after the round trip.
        dest.writeString(this.customFlag);
        dest.writeString(this.customUrl);
        dest.writeString(this.customHttpKey);
        dest.writeString(this.customPublicKey);
        dest.writeString(this.customDecodeKey);
    }

    /**
     * Required by the Parcelable contract: Android looks up this exact static field to rebuild
     * instances, and it only delegates to the Parcel constructor.
     */
    public static final Creator<CustomServerInfo> CREATOR = new Creator<CustomServerInfo>() {
        @Override
        public CustomServerInfo createFromParcel(Parcel source) {
            return new CustomServerInfo(source);
        }

        @Override
        public CustomServerInfo[] newArray(int size) {
            return new CustomServerInfo[size];
        }
    };
}
