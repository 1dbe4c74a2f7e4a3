/*
 * Describes one photo of a building by its photo id, building and city ids, an address string and
 * a type, and moves it between Android components as a Parcel. The only constructor takes a Parcel
 * and is protected. Outside this package and subclasses, instances therefore come from CREATOR or
 * from tools that create objects reflectively.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuildingPhotoModel implements Parcelable {

    private int buildId;
    private int cityId;
    private String photoAddr;
    private int photoId;
    private String photoType;

    /**
     * Reads in the order writeToParcel writes: int, int, string, int, string. Changing either side
     * alone would misalign every later value.
     */
    protected BuildingPhotoModel(Parcel in) {
        buildId = in.readInt();
        cityId = in.readInt();
        photoAddr = in.readString();
        photoId = in.readInt();
        photoType = in.readString();
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }


    /**
     * Looked up by name when unparcelling. It delegates to the protected constructor, and newArray
     * yields an array of nulls.
     */
    public static final Creator<BuildingPhotoModel> CREATOR = new Creator<BuildingPhotoModel>() {
        @Override
        public BuildingPhotoModel createFromParcel(Parcel in) {
            return new BuildingPhotoModel(in);
        }

        @Override
        public BuildingPhotoModel[] newArray(int size) {
            return new BuildingPhotoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five fields in the same sequence the Parcel constructor reads them. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buildId);
        dest.writeInt(cityId);
        dest.writeString(photoAddr);
        dest.writeInt(photoId);
        dest.writeString(photoType);
    }
}
