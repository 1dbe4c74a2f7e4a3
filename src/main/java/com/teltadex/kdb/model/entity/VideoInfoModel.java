/*
 * Carries one house video: its id and address, cover photo Uri, shooting time, location and
 * coordinates, upload status, and the users who uploaded or narrated it. Gson maps it from JSON,
 * reading photoAddress from photoAddr and videoShootingTime from time, and Android components pass
 * it to each other as a Parcelable. An upload job can be attached, but the field is transient and
 * is not written to the parcel either, so after any round trip it is null and has to be set again.
 */
package com.teltadex.kdb.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.service.HouseVideoUploadJob;
import com.google.gson.annotations.SerializedName;

public class VideoInfoModel implements Parcelable{

    private int videoId;
    private String location;
    private String videoAddress;
    @SerializedName("photoAddr")
    private Uri photoAddress;
    @SerializedName("time")
    private String videoShootingTime;
    private String lon;
    private String lat;

    private int videoStatus;           // 上传状态
    private transient HouseVideoUploadJob houseVideoUploadJob; //上传job实例，不需要序列化
    private String uploadClientId;

    private String uploadUser;
    private String narratorUser;
    private int narrateVideo;               //1-解说视频
    public VideoInfoModel() {
    }

    /**
     * Reads in the same order as writeToParcel: the Uri first, then the client id, address, ints
     * and strings. The Uri class loader is needed to rebuild the Uri, and any added field must go
     * at the same spot in both methods.
     */
    protected VideoInfoModel(Parcel in) {
        photoAddress = in.readParcelable(Uri.class.getClassLoader());
        uploadClientId = in.readString();
        videoAddress = in.readString();
        videoId = in.readInt();
        videoStatus = in.readInt();
        lon = in.readString();
        lat = in.readString();
        location = in.readString();
        videoShootingTime = in.readString();
        uploadUser = in.readString();
        narratorUser = in.readString();
        narrateVideo = in.readInt();
    }

    public static final Creator<VideoInfoModel> CREATOR = new Creator<VideoInfoModel>() {
        @Override
        public VideoInfoModel createFromParcel(Parcel in) {
            return new VideoInfoModel(in);
        }

        @Override
        public VideoInfoModel[] newArray(int size) {
            return new VideoInfoModel[size];
        }
    };

    public Uri getPhotoAddress() {
        return photoAddress;
    }

    public void setPhotoAddress(Uri photoAddress) {
        this.photoAddress = photoAddress;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    public void setVideoAddress(String videoAddress) {
        this.videoAddress = videoAddress;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVideoShootingTime() {
        return videoShootingTime;
    }

    public void setVideoShootingTime(String videoShootingTime) {
        this.videoShootingTime = videoShootingTime;
    }

    public HouseVideoUploadJob getHouseVideoUploadJob() {
        return houseVideoUploadJob;
    }

    public void setHouseVideoUploadJob(HouseVideoUploadJob houseVideoUploadJob) {
        this.houseVideoUploadJob = houseVideoUploadJob;
    }

    public String getUploadUser() {
        return uploadUser;
    }

    public void setUploadUser(String uploadUser) {
        this.uploadUser = uploadUser;
    }

    public String getNarratorUser() {

        // Returns the narrator only when narrateVideo is exactly 1; any other value, including the
        // default 0, gives empty text even if narratorUser is set.
        return narrateVideo == 1 ? narratorUser : "";
    }

    public void setNarratorUser(String narratorUser) {
        this.narratorUser = narratorUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write flags are passed on to the Uri so it is written under the same flags as this
        // object.
        parcel.writeParcelable(photoAddress, i);
        parcel.writeString(uploadClientId);
        parcel.writeString(videoAddress);
        parcel.writeInt(videoId);
        parcel.writeInt(videoStatus);
        parcel.writeString(lon);
        parcel.writeString(lat);
        parcel.writeString(location);
        parcel.writeString(videoShootingTime);
        parcel.writeString(uploadUser);
        // narratorUser is written raw, so its value survives the round trip whatever narrateVideo
        // is; only the getter filters it.
        parcel.writeString(narratorUser);
        parcel.writeInt(narrateVideo);
    }
}
