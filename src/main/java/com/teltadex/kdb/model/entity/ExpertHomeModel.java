/*
 * Holds one entry of building, bidding and user values plus a list of viewer avatar URLs, which
 * Gson fills by field name and which can be passed between Android components as a Parcelable.
 * Identity rests on buildId alone: equals and hashCode ignore every other field, so two entries
 * with the same buildId count as duplicates in sets, in map keys and in List.contains or remove.
 * writeToParcel and the Parcel constructor must keep the same field order and types.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpertHomeModel implements Parcelable {

    private int archiveId;
    private String biddingDesc;
    private int biddingId;
    private int biddingStatus;
    private int buildId;
    private String buildName;
    private String endTime;
    private String headUrl;
    /**
     * isBookNext, lookNum, rank and hasBidding are plain ints that come from numeric JSON values,
     * and this class never interprets them.
     */
    private int isBookNext;
    private int lookNum;
    private int rank;
    private String userMobile;
    private String userName;
    /**
     * This is the only collection field. It is parcelled with writeStringList and rebuilt with
     * createStringArrayList, which returns a new ArrayList, or null when null was written.
     */
    private List<String> lookUserHeadUrl;
    /**
     * Coordinates are kept as text, so blank or malformed values pass through unchanged; callers
     * must parse them before any numeric use.
     */
    private String latitude;
    private String longitude;
    private int hasBidding;
    private int cityId;

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getBiddingDesc() {
        return biddingDesc;
    }

    public void setBiddingDesc(String biddingDesc) {
        this.biddingDesc = biddingDesc;
    }

    public int getBiddingId() {
        return biddingId;
    }

    public void setBiddingId(int biddingId) {
        this.biddingId = biddingId;
    }

    public int getBiddingStatus() {
        return biddingStatus;
    }

    public void setBiddingStatus(int biddingStatus) {
        this.biddingStatus = biddingStatus;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getIsBookNext() {
        return isBookNext;
    }

    public void setIsBookNext(int isBookNext) {
        this.isBookNext = isBookNext;
    }

    public int getLookNum() {
        return lookNum;
    }

    public void setLookNum(int lookNum) {
        this.lookNum = lookNum;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getLookUserHeadUrl() {
        return lookUserHeadUrl;
    }

    public void setLookUserHeadUrl(List<String> lookUserHeadUrl) {
        this.lookUserHeadUrl = lookUserHeadUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getHasBidding() {
        return hasBidding;
    }

    public void setHasBidding(int hasBidding) {
        this.hasBidding = hasBidding;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * For example, two entries with buildId 12 but different rank or biddingStatus compare equal.
     * The getClass test means an instance never equals a subclass instance, even one with the same
     * buildId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ExpertHomeModel that = (ExpertHomeModel) o;

        return buildId == that.buildId;

    }

    @Override
    public int hashCode() {
        return buildId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.archiveId);
        dest.writeString(this.biddingDesc);
        dest.writeInt(this.biddingId);
        dest.writeInt(this.biddingStatus);
        dest.writeInt(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.endTime);
        dest.writeString(this.headUrl);
        dest.writeInt(this.isBookNext);
        dest.writeInt(this.lookNum);
        dest.writeInt(this.rank);
        dest.writeString(this.userMobile);
        dest.writeString(this.userName);
        // A null list is written as a marker that createStringArrayList turns back into null, so
        // an absent avatar list stays null after the round trip.
        dest.writeStringList(this.lookUserHeadUrl);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeInt(this.hasBidding);
        dest.writeInt(this.cityId);
    }

    /**
     * The no-argument constructor lets Gson and callers create empty instances whose fields start
     * at 0 or null.
     */
    public ExpertHomeModel() {
    }

    /**
     * Reads values in writeToParcel's order; a read out of step shifts every later field, for
     * example a swapped readInt and readString pair for biddingId and biddingDesc.
     */
    protected ExpertHomeModel(Parcel in) {
        this.archiveId = in.readInt();
        this.biddingDesc = in.readString();
        this.biddingId = in.readInt();
        this.biddingStatus = in.readInt();
        this.buildId = in.readInt();
        this.buildName = in.readString();
        this.endTime = in.readString();
        this.headUrl = in.readString();
        this.isBookNext = in.readInt();
        this.lookNum = in.readInt();
        this.rank = in.readInt();
        this.userMobile = in.readString();
        this.userName = in.readString();
        this.lookUserHeadUrl = in.createStringArrayList();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.hasBidding = in.readInt();
        this.cityId = in.readInt();
    }

    /**
     * Android needs this public static CREATOR to unparcel the class. newArray returns a typed
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ExpertHomeModel> CREATOR = new Parcelable.Creator<ExpertHomeModel>() {
        @Override
        public ExpertHomeModel createFromParcel(Parcel source) {
            return new ExpertHomeModel(source);
        }

        @Override
        public ExpertHomeModel[] newArray(int size) {
            return new ExpertHomeModel[size];
        }
    };
}
