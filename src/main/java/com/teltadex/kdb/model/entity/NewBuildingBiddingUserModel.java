/*
 * Holds one bidding archive entry (an int archive number and three strings: biddingHeadUrl, user
 * name and end time) and carries it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor mirror each other as one int followed by three strings, so any change to
 * the fields must update both in the same order.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewBuildingBiddingUserModel implements Parcelable {
    /**
     * 竞价档案编号
     */
    private int biddingArchiveId;
    /**
     * 竞价档案用户头像地址
     */
    private String biddingHeadUrl;
    /**
     * 竞价档案用户名称
     */
    private String biddingUserName;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * Builds an instance without a Parcel. The id starts at 0 and every string stays null until
     * its setter is called.
     */
    public NewBuildingBiddingUserModel() {
    }

    protected NewBuildingBiddingUserModel(Parcel in) {

        // Reads in writeToParcel's order. Because the three strings share a type, swapping two of
        // them would not fail but would silently put values in the wrong fields.
        biddingArchiveId = in.readInt();
        biddingHeadUrl = in.readString();
        biddingUserName = in.readString();
        endTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The int goes first and the strings follow in declaration order, which is the layout the
        // Parcel constructor expects.
        dest.writeInt(biddingArchiveId);
        dest.writeString(biddingHeadUrl);
        dest.writeString(biddingUserName);
        dest.writeString(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewBuildingBiddingUserModel> CREATOR = new Creator<NewBuildingBiddingUserModel>() {
        @Override
        public NewBuildingBiddingUserModel createFromParcel(Parcel in) {
            return new NewBuildingBiddingUserModel(in);
        }

        @Override
        public NewBuildingBiddingUserModel[] newArray(int size) {
            return new NewBuildingBiddingUserModel[size];
        }
    };

    public int getBiddingArchiveId() {
        return biddingArchiveId;
    }

    public void setBiddingArchiveId(int biddingArchiveId) {
        this.biddingArchiveId = biddingArchiveId;
    }

    public String getBiddingHeadUrl() {
        return biddingHeadUrl;
    }

    public void setBiddingHeadUrl(String biddingHeadUrl) {
        this.biddingHeadUrl = biddingHeadUrl;
    }

    public String getBiddingUserName() {
        return biddingUserName;
    }

    public void setBiddingUserName(String biddingUserName) {
        this.biddingUserName = biddingUserName;
    }

    /**
     * Returned exactly as stored. Nothing here parses the value as a time.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
