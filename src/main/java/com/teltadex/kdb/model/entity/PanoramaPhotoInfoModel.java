/*
 * Holds one panorama photo's id and url and can be written to and rebuilt from an Android Parcel.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A panorama (VR) photo of a house.
 */
public class PanoramaPhotoInfoModel implements Parcelable {
    private int photoId;
    private String panoramaPhotoUrl;

    public PanoramaPhotoInfoModel() {
    }

    /**
     * Reads photoId and then the url, the order writeToParcel writes them; changing one order
     * without the other mixes up the fields.
     */
    protected PanoramaPhotoInfoModel(Parcel in) {
        this.photoId = in.readInt();
        this.panoramaPhotoUrl = in.readString();
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPanoramaPhotoUrl() {
        return panoramaPhotoUrl;
    }

    public void setPanoramaPhotoUrl(String panoramaPhotoUrl) {
        this.panoramaPhotoUrl = panoramaPhotoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null url comes back as null, since writeString and readString both carry null.
        dest.writeInt(this.photoId);
        dest.writeString(this.panoramaPhotoUrl);
    }

    /**
     * Android looks up this CREATOR field to rebuild instances, so it must stay public static
     * final under this name.
     */
    public static final Creator<PanoramaPhotoInfoModel> CREATOR = new Creator<PanoramaPhotoInfoModel>() {
        @Override
        public PanoramaPhotoInfoModel createFromParcel(Parcel source) {
            return new PanoramaPhotoInfoModel(source);
        }

        @Override
        public PanoramaPhotoInfoModel[] newArray(int size) {
            return new PanoramaPhotoInfoModel[size];
        }
    };
}
