/*
 * Holds the bid record that ExpertVillageModel carries as bidInfo: archive id, bid end time, first
 * bidder's user name, bid status, last bid price, reservation rank, user name and photo, and two
 * flags. It crosses component boundaries as a Parcelable. The parcel constructor must read fields
 * in exactly the order writeToParcel writes them, so both lists have to change together.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpertVillageInforModel implements Parcelable {
    /**
     * Kept only in memory. Neither writeToParcel nor the parcel constructor touches it, so a copy
     * rebuilt from a parcel holds 0.0f.
     */
    private float vipCoefficient;
    /**
     * Nullable. In the parcel it is preceded by a presence byte.
     */
    private Integer archiveId;
    private String bidEndTime;
    private String bidFirstUserName;
    private boolean bidStatus;
    private int lastBidPrice;
    private int reservationRank;
    private String userName;
    private String userPhoto;
    private boolean isAuthentication;
    private boolean isOpenVip;

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    public boolean isOpenVip() {
        return isOpenVip;
    }

    public void setOpenVip(boolean openVip) {
        isOpenVip = openVip;
    }

    public Integer getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(Integer archiveId) {
        this.archiveId = archiveId;
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<ExpertVillageInforModel> CREATOR = new Parcelable.Creator<ExpertVillageInforModel>(){
        @Override
        public ExpertVillageInforModel createFromParcel(Parcel in) {
            return new ExpertVillageInforModel(in);
        }

        @Override
        public ExpertVillageInforModel[] newArray(int size) {
            return new ExpertVillageInforModel[size];
        }
    };

    public String getBidEndTime() {
        return bidEndTime;
    }

    public void setBidEndTime(String bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public String getBidFirstUserName() {
        return bidFirstUserName;
    }

    public void setBidFirstUserName(String bidFirstUserName) {
        this.bidFirstUserName = bidFirstUserName;
    }

    public boolean isBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(boolean bidStatus) {
        this.bidStatus = bidStatus;
    }

    public int getLastBidPrice() {
        return lastBidPrice;
    }

    public void setLastBidPrice(int lastBidPrice) {
        this.lastBidPrice = lastBidPrice;
    }

    public int getReservationRank() {
        return reservationRank;
    }

    public void setReservationRank(int reservationRank) {
        this.reservationRank = reservationRank;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /**
     * Reads the parcel in this order: a presence byte and an optional archiveId int, two strings,
     * a status byte, two ints, two strings, then two flag bytes. If the order or count differs
     * from writeToParcel, every later read is shifted and gets the wrong value.
     */
    protected ExpertVillageInforModel(Parcel in) {
        // A 0 byte means archiveId was null when written. Any other value means an int follows.
        if (in.readByte() == 0) {
            archiveId = null;
        } else {
            archiveId = in.readInt();
        }
        bidEndTime = in.readString();
        bidFirstUserName = in.readString();
        // Booleans travel as one byte, and any non-zero value reads back as true.
        bidStatus = in.readByte() != 0;
        lastBidPrice = in.readInt();
        reservationRank = in.readInt();
        userName = in.readString();
        userPhoto = in.readString();
        isAuthentication = in.readByte() != 0;
        isOpenVip = in.readByte() != 0;
    }

    /**
     * Every field keeps its default: null references, 0 numbers and false flags.
     */
    public ExpertVillageInforModel() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes marker 0 for null, or 1 followed by the value. For example, archiveId 42 writes
        // byte 1 then int 42, while null writes only byte 0.
        if (archiveId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(archiveId);
        }
        dest.writeString(bidEndTime);
        dest.writeString(bidFirstUserName);
        dest.writeByte((byte) (bidStatus ? 1 : 0));
        dest.writeInt(lastBidPrice);
        dest.writeInt(reservationRank);
        dest.writeString(userName);
        dest.writeString(userPhoto);
        dest.writeByte((byte) (isAuthentication ? 1 : 0));
        dest.writeByte((byte) (isOpenVip ? 1 : 0));
    }

    public float getVipCoefficient() {
        return vipCoefficient;
    }

    public void setVipCoefficient(float vipCoefficient) {
        this.vipCoefficient = vipCoefficient;
    }
}
