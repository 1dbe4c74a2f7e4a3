/*
 * Stores a website account's user name, password and state, and carries them across Android
 * components as a Parcelable. CREATOR rebuilds an instance through the protected Parcel
 * constructor.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's account on a website. canUse: "1" bound and usable, "2" disabled, "0" invalid.
 */
public class WebsiteAccountModel implements Parcelable {

    private String userName;
    private String password;
    private String canUse;

    /**
     * Leaves all three fields null until the setters run.
     */
    public WebsiteAccountModel() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCanUse() {
        return canUse;
    }

    public void setCanUse(String canUse) {
        this.canUse = canUse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in the order userName, password, canUse, and the Parcel constructor
        // must read them in that same order. A new field has to go into the same position in both
        // places.
        dest.writeString(this.userName);
        dest.writeString(this.password);
        dest.writeString(this.canUse);
    }

    /**
     * CREATOR uses this to rebuild an instance from a Parcel. Each readString returns the value,
     * or null, that was written at that position.
     */
    protected WebsiteAccountModel(Parcel in) {
        this.userName = in.readString();
        this.password = in.readString();
        this.canUse = in.readString();
    }

    public static final Creator<WebsiteAccountModel> CREATOR = new Creator<WebsiteAccountModel>() {
        @Override
        public WebsiteAccountModel createFromParcel(Parcel source) {
            return new WebsiteAccountModel(source);
        }

        @Override
        public WebsiteAccountModel[] newArray(int size) {
            return new WebsiteAccountModel[size];
        }
    };
}
