/*
 * Describes one shareable picture by md5Key, picUrl and an int selectType. It is Parcelable, so
 * instances can pass between components. The Parcel constructor and writeToParcel use the same
 * order: string, string, int.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片对象
 */
public class SharePhotoModel implements Parcelable {
    /**
     * Int codes grouped in an interface. PLACE_HOLDER_ADD is -1, and the other three are 0, 1 and
     * 5, leaving 2 to 4 unassigned here.
     */
    public interface Type{
        int PLACE_HOLDER_ADD = -1;
        int PERSON_POSTER = 0;
        int HOUSE_POSTER = 1;
        int HOUSE_BUSINESS_CARD_PERSON = 5;
    }
    private String md5Key;
    private String picUrl;
    private int selectType;

    protected SharePhotoModel(Parcel in) {
        md5Key = in.readString();
        picUrl = in.readString();
        selectType = in.readInt();
    }

    public static final Creator<SharePhotoModel> CREATOR = new Creator<SharePhotoModel>() {
        @Override
        public SharePhotoModel createFromParcel(Parcel in) {
            return new SharePhotoModel(in);
        }

        @Override
        public SharePhotoModel[] newArray(int size) {
            return new SharePhotoModel[size];
        }
    };

    /**
     * Leaves both strings null and selectType at 0, which equals PERSON_POSTER.
     */
    public SharePhotoModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(md5Key);
        dest.writeString(picUrl);
        dest.writeInt(selectType);
    }

    public String getMd5Key() {
        return md5Key;
    }

    public void setMd5Key(String md5Key) {
        this.md5Key = md5Key;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
