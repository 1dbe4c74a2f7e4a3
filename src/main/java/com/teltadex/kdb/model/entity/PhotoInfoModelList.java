/*
 * Wraps a list of PhotoInfoModel as one Parcelable. writeTypedList writes each element through its
 * own writeToParcel, and createTypedArrayList rebuilds each one through PhotoInfoModel.CREATOR, so
 * the list round-trips in the same order.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhotoInfoModelList implements Parcelable {
    private List<PhotoInfoModel> erpFunPhotoList;

    protected PhotoInfoModelList(Parcel in) {
        // A null list written by writeTypedList reads back as null; an empty list reads back as an
        // empty ArrayList.
        erpFunPhotoList = in.createTypedArrayList(PhotoInfoModel.CREATOR);
    }

    public static final Creator<PhotoInfoModelList> CREATOR = new Creator<PhotoInfoModelList>() {
        @Override
        public PhotoInfoModelList createFromParcel(Parcel in) {
            return new PhotoInfoModelList(in);
        }

        @Override
        public PhotoInfoModelList[] newArray(int size) {
            return new PhotoInfoModelList[size];
        }
    };

    public List<PhotoInfoModel> getErpFunPhotoList() {
        return erpFunPhotoList;
    }

    public void setErpFunPhotoList(List<PhotoInfoModel> erpFunPhotoList) {
        this.erpFunPhotoList = erpFunPhotoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(erpFunPhotoList);
    }
}
