/*
 * Holds one photo's local path, remote url, type, upload client id, name, dictionary value, id and
 * upload state, and passes them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, and CREATOR rebuilds instances
 * through that constructor. The upload flag and the attached PhotoUploadJob stay in memory only
 * and are never parcelled.
 */
package com.teltadex.kdb.ui.module.house.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.service.PhotoUploadJob;

public class PhotoInfoModel implements Parcelable {
    /**
     * Leaves every field at its default: null strings, zero ints, uploadSuccess false and no
     * upload job.
     */
    public PhotoInfoModel() {

    }

    /**
     * Never written to the parcel, so a copy rebuilt from a Parcel always starts with false.
     */
    private boolean uploadSuccess;
    private String url;
    private String path;
    private int photoType;
    private String uploadClientId;
    private String photoName;
    private String dicValue;
    private int photoId;

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }

    public void setUploadSuccess(boolean uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }


    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    /**
     * Never written by writeToParcel, so a rebuilt copy has no job; the transient modifier plays
     * no part in Parcel writing.
     */
    private transient PhotoUploadJob mPhotoUploadJob;

    public PhotoUploadJob getPhotoUploadJob() {
        return mPhotoUploadJob;
    }

    public void setPhotoUploadJob(PhotoUploadJob photoUploadJob) {
        mPhotoUploadJob = photoUploadJob;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, with strings and ints
     * interleaved; reordering either side would misread every later value.
     */
    protected PhotoInfoModel(Parcel in) {
        url = in.readString();
        path = in.readString();
        photoType = in.readInt();
        uploadClientId = in.readString();
        photoName = in.readString();
        dicValue = in.readString();
        photoId = in.readInt();
    }

    /**
     * The flags argument is ignored; the same seven fields are written whatever flags are passed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(path);
        dest.writeInt(photoType);
        dest.writeString(uploadClientId);
        dest.writeString(photoName);
        dest.writeString(dicValue);
        dest.writeInt(photoId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances and arrays; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<PhotoInfoModel> CREATOR = new Creator<PhotoInfoModel>() {
        @Override
        public PhotoInfoModel createFromParcel(Parcel in) {
            return new PhotoInfoModel(in);
        }

        @Override
        public PhotoInfoModel[] newArray(int size) {
            return new PhotoInfoModel[size];
        }
    };
}
