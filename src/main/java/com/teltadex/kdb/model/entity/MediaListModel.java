/*
 * Bundles three media lists (photos, videos and panorama images) with a view-only flag, and lets
 * the whole bundle move between Android components as a Parcelable. The lists carry Gson
 * serialized names that map JSON keys onto differently named fields. The flag is marked with
 * @Expose to be neither serialized nor deserialized when Gson honours that annotation.
 * writeToParcel and the Parcel constructor must agree on one layout: three typed lists and then
 * one byte.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

// 图片、视频和全景图数据类
public class MediaListModel implements Parcelable {

    /**
     * 图片列表
     */
    @SerializedName("photoVoList")
    private List<PhotoInfoModel> photoList;

    /**
     * 视频列表
     */
    @SerializedName("videoList")
    private List<VideoInfoModel> videoList;

    /**
     * 全景图 列表
     */
    @SerializedName("vrList")
    private List<PanoramaPhotoInfoModel> panoramaPhotoInfoModelList;

    /**
     * 是否仅查看
     */
    @Expose(serialize = false,deserialize = false)
    private boolean justLook;

    public MediaListModel() {

    }

    public List<PhotoInfoModel> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoInfoModel> photoList) {
        this.photoList = photoList;
    }

    public List<VideoInfoModel> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoInfoModel> videoList) {
        this.videoList = videoList;
    }

    public List<PanoramaPhotoInfoModel> getPanoramaPhotoInfoModelList() {
        return panoramaPhotoInfoModelList;
    }

    public void setPanoramaPhotoInfoModelList(List<PanoramaPhotoInfoModel> panoramaPhotoInfoModelList) {
        this.panoramaPhotoInfoModelList = panoramaPhotoInfoModelList;
    }

    public boolean isJustLook() {
        return justLook;
    }

    public void setJustLook(boolean justLook) {
        this.justLook = justLook;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format. The Parcel constructor reads the lists back in
        // exactly this sequence, so adding or reordering a field here without mirroring it there
        // shifts every later value. A null list is recorded as such and is rebuilt as null.
        dest.writeTypedList(this.photoList);
        dest.writeTypedList(this.videoList);
        dest.writeTypedList(this.panoramaPhotoInfoModelList);
        // The flag takes one byte, 1 for true and 0 for false. The constructor treats any non-zero
        // byte as true.
        dest.writeByte(this.justLook ? (byte) 1 : (byte) 0);
    }

    protected MediaListModel(Parcel in) {
        // Each list is rebuilt through its element type's CREATOR, so each element class must read
        // its own fields in the same order it writes them.
        this.photoList = in.createTypedArrayList(PhotoInfoModel.CREATOR);
        this.videoList = in.createTypedArrayList(VideoInfoModel.CREATOR);
        this.panoramaPhotoInfoModelList = in.createTypedArrayList(PanoramaPhotoInfoModel.CREATOR);
        this.justLook = in.readByte() != 0;
    }

    public static final Creator<MediaListModel> CREATOR = new Creator<MediaListModel>() {
        @Override
        public MediaListModel createFromParcel(Parcel source) {
            return new MediaListModel(source);
        }

        @Override
        public MediaListModel[] newArray(int size) {
            return new MediaListModel[size];
        }
    };
}
