/*
 * Carries three strings and flattens them into an Android Parcel so an instance can be passed in
 * an Intent or Bundle. The Parcel constructor reads the values back in the same order that
 * writeToParcel writes them: id, name, then picture.
 */
package com.teltadex.kdb.ui.module.video.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WxUserInfoListModel implements Parcelable {
    private String wxId;
    private String wxName;
    private String wxPic;

    /**
     * A Parcel stores values without names, so these reads must stay in the same order as the
     * writes in writeToParcel. Swapping two lines would put one field's value into another.
     */
    protected WxUserInfoListModel(Parcel in) {
        wxId = in.readString();
        wxName = in.readString();
        wxPic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wxId);
        dest.writeString(wxName);
        dest.writeString(wxPic);
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getWxName() {
        return wxName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public String getWxPic() {
        return wxPic;
    }

    public void setWxPic(String wxPic) {
        this.wxPic = wxPic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. newArray only
     * allocates an array of null slots.
     */
    public static final Parcelable.Creator<WxUserInfoListModel> CREATOR = new Parcelable.Creator<WxUserInfoListModel>() {
        @Override
        public WxUserInfoListModel createFromParcel(Parcel in) {
            return new WxUserInfoListModel(in);
        }

        @Override
        public WxUserInfoListModel[] newArray(int size) {
            return new WxUserInfoListModel[size];
        }
    };
}
