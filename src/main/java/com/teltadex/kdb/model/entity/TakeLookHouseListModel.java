/*
 * Carries a list of HouseInfoModel items, a list of URL strings, an info text and a look time
 * through an Android Parcel. writeToParcel and the Parcel constructor handle the four fields in
 * the same order: house list, URL list, houseInfo, lookTime. The getters for the two plain strings
 * return "" in place of null.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TakeLookHouseListModel implements Parcelable {

    private List<HouseInfoModel> lookHouseList;
    private List<String> takeLookUrls;
    private String houseInfo;
    /**
     * 带看时间
     */
    private String lookTime;


    /**
     * The only constructor builds the object from a Parcel. Its reads must stay in step with
     * writeToParcel, and a null list written there comes back as null.
     */
    protected TakeLookHouseListModel(Parcel in) {
        lookHouseList = in.createTypedArrayList(HouseInfoModel.CREATOR);
        takeLookUrls = in.createStringArrayList();
        houseInfo = in.readString();
        lookTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(lookHouseList);
        dest.writeStringList(takeLookUrls);
        dest.writeString(houseInfo);
        dest.writeString(lookTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this factory to rebuild instances, delegating to the Parcel constructor above.
     */
    public static final Creator<TakeLookHouseListModel> CREATOR = new Creator<TakeLookHouseListModel>() {
        @Override
        public TakeLookHouseListModel createFromParcel(Parcel in) {
            return new TakeLookHouseListModel(in);
        }

        @Override
        public TakeLookHouseListModel[] newArray(int size) {
            return new TakeLookHouseListModel[size];
        }
    };

    public List<HouseInfoModel> getLookHouseList() {
        return lookHouseList;
    }

    public void setLookHouseList(List<HouseInfoModel> lookHouseList) {
        this.lookHouseList = lookHouseList;
    }

    public List<String> getTakeLookUrls() {
        return takeLookUrls;
    }

    public void setTakeLookUrls(List<String> takeLookUrls) {
        this.takeLookUrls = takeLookUrls;
    }

    /**
     * Returns "" when houseInfo is null, while the two list getters return their fields unchanged,
     * possibly null.
     */
    public String getHouseInfo() {
        return houseInfo == null ? "" : houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getLookTime() {
        return lookTime == null ? "" : lookTime;
    }

    public void setLookTime(String lookTime) {
        this.lookTime = lookTime;
    }

}
