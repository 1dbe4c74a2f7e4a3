/*
 * Holds one bidding-payment snapshot for a building: bid status and rank, user display data,
 * balances, card counts and the list of bidding users. Values come in through the setters and go
 * out through the getters. Three getters clamp what they return: anBiNum and fangDouNum are
 * floored at 0, and fdRate is floored at 1. The stored fields keep whatever was set. The object is
 * Parcelable, so writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BiddingPayInfoModel implements Parcelable {

    private int anBiNum;
    private int biddingArchiveId;
    private String biddingHeadUrl;
    private int biddingStatus;
    private String biddingUserName;
    private int buildId;
    private String buildName;
    private String desc;
    private String endTime;
    private int fangDouNum;
    private int fdRate;
    private int isBookNext;
    private int rank;
    private int recentBiddingPrice;
    private int biddingCardNum;
    private int canUseBiddingCard;
    private int perUseBiddingCard;
    private int hasBidding;

    /**
     * Returns the stored list as is. After a parcel round trip it is a new list built by
     * createTypedArrayList, or null if null was written.
     */
    public List<NewBuildingBiddingUserModel> getBiddingList() {
        return biddingList;
    }

    public void setBiddingList(List<NewBuildingBiddingUserModel> biddingList) {
        this.biddingList = biddingList;
    }

    /**
     * Declared after its accessors, but it is parceled between perUseBiddingCard and hasBidding.
     * Where a field sits in the source has no effect on parcel order.
     */
    private List<NewBuildingBiddingUserModel> biddingList;

    public int getAnBiNum() {
        // A negative stored count reads as 0: -5 gives 0 and 7 stays 7. The field itself keeps -5
        // and is parceled without the clamp.
        return Math.max(anBiNum, 0);
    }

    public void setAnBiNum(int anBiNum) {
        this.anBiNum = anBiNum;
    }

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

    public int getBiddingStatus() {
        return biddingStatus;
    }

    public void setBiddingStatus(int biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    public String getBiddingUserName() {
        return biddingUserName;
    }

    public void setBiddingUserName(String biddingUserName) {
        this.biddingUserName = biddingUserName;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFangDouNum() {
        // Same floor as getAnBiNum, so any stored value below 0 reads as 0.
        return Math.max(0, fangDouNum);
    }

    public void setFangDouNum(int fangDouNum) {
        this.fangDouNum = fangDouNum;
    }

    public int getFdRate() {
        // The floor here is 1 rather than 0. A stored 0 or -2 reads as 1 and 3 stays 3, so this
        // getter never returns zero or a negative number.
        return Math.max(1, fdRate);
    }

    public void setFdRate(int fdRate) {
        this.fdRate = fdRate;
    }

    public int getIsBookNext() {
        return isBookNext;
    }

    public void setIsBookNext(int isBookNext) {
        this.isBookNext = isBookNext;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRecentBiddingPrice() {
        return recentBiddingPrice;
    }

    public void setRecentBiddingPrice(int recentBiddingPrice) {
        this.recentBiddingPrice = recentBiddingPrice;
    }

    public int getBiddingCardNum() {
        return biddingCardNum;
    }

    public void setBiddingCardNum(int biddingCardNum) {
        this.biddingCardNum = biddingCardNum;
    }

    public int getCanUseBiddingCard() {
        return canUseBiddingCard;
    }

    public void setCanUseBiddingCard(int canUseBiddingCard) {
        this.canUseBiddingCard = canUseBiddingCard;
    }

    public int getPerUseBiddingCard() {
        return perUseBiddingCard;
    }

    public void setPerUseBiddingCard(int perUseBiddingCard) {
        this.perUseBiddingCard = perUseBiddingCard;
    }

    public int getHasBidding() {
        return hasBidding;
    }

    public void setHasBidding(int hasBidding) {
        this.hasBidding = hasBidding;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the clamped getter values, so a reader gets exactly what was
        // set.
        dest.writeInt(this.anBiNum);
        dest.writeInt(this.biddingArchiveId);
        dest.writeString(this.biddingHeadUrl);
        dest.writeInt(this.biddingStatus);
        dest.writeString(this.biddingUserName);
        dest.writeInt(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.desc);
        dest.writeString(this.endTime);
        dest.writeInt(this.fangDouNum);
        dest.writeInt(this.fdRate);
        dest.writeInt(this.isBookNext);
        dest.writeInt(this.rank);
        dest.writeInt(this.recentBiddingPrice);
        dest.writeInt(this.biddingCardNum);
        dest.writeInt(this.canUseBiddingCard);
        dest.writeInt(this.perUseBiddingCard);
        // writeTypedList records the list size, or -1 for a null list, then each element through
        // its own writeToParcel. The matching read is createTypedArrayList with the element
        // CREATOR.
        dest.writeTypedList(this.biddingList);
        dest.writeInt(this.hasBidding);
    }

    /**
     * Reads in exactly the write order. Adding, removing or reordering a field on only one side
     * shifts every later read and fills the wrong fields.
     */
    protected BiddingPayInfoModel(Parcel in) {
        this.anBiNum = in.readInt();
        this.biddingArchiveId = in.readInt();
        this.biddingHeadUrl = in.readString();
        this.biddingStatus = in.readInt();
        this.biddingUserName = in.readString();
        this.buildId = in.readInt();
        this.buildName = in.readString();
        this.desc = in.readString();
        this.endTime = in.readString();
        this.fangDouNum = in.readInt();
        this.fdRate = in.readInt();
        this.isBookNext = in.readInt();
        this.rank = in.readInt();
        this.recentBiddingPrice = in.readInt();
        this.biddingCardNum = in.readInt();
        this.canUseBiddingCard = in.readInt();
        this.perUseBiddingCard = in.readInt();
        // Must sit between perUseBiddingCard and hasBidding to mirror writeToParcel.
        this.biddingList = in.createTypedArrayList(NewBuildingBiddingUserModel.CREATOR);
        this.hasBidding = in.readInt();
    }

    /**
     * Android finds this static field by its name when unparceling. createFromParcel delegates to
     * the protected Parcel constructor, and newArray makes typed arrays for the framework.
     */
    public static final Creator<BiddingPayInfoModel> CREATOR = new Creator<BiddingPayInfoModel>() {
        @Override
        public BiddingPayInfoModel createFromParcel(Parcel source) {
            return new BiddingPayInfoModel(source);
        }

        @Override
        public BiddingPayInfoModel[] newArray(int size) {
            return new BiddingPayInfoModel[size];
        }
    };
}
