/*
 * Holds one building's summary for display: name, sale and rent counts, rank, broker picture,
 * status and a building picture that Gson reads from the JSON key "buildPicUrl". It can be passed
 * between Android components as a Parcelable. The parcel constructor and writeToParcel agree on an
 * order that differs from the field declaration order, so that pair, not the field list, is the
 * reference when adding a field.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ManageMyPlotModel implements Parcelable {

    private String buildName;
    private int saleNumber;
    private int rentNumber;
    private int currentRank;
    private int buildId;
    private String brokerHeadUrl;
    private String archiveId;
    private long showTime;
    private boolean isContainsSelf;
    private int status;
    /**
     * The Java name differs from the JSON key, so Gson still parses the field after a rename, but
     * changing the annotation value breaks parsing of the picture URL.
     */
    @SerializedName("buildPicUrl")
    private String housePhotoUr;

    /**
     * Fills only four fields; buildId, rank, status, showTime and the rest keep their defaults of
     * 0, false or null until set.
     */
    public ManageMyPlotModel(String buildName, int saleNumber, int rentNumber, String housePhotoUr) {
        this.buildName = buildName;
        this.saleNumber = saleNumber;
        this.rentNumber = rentNumber;
        this.housePhotoUr = housePhotoUr;
    }

    /**
     * Reads buildId straight after buildName, exactly as writeToParcel writes it; the boolean
     * comes back from one byte, with non-zero meaning true.
     */
    protected ManageMyPlotModel(Parcel in) {
        buildName = in.readString();
        buildId = in.readInt();
        saleNumber = in.readInt();
        rentNumber = in.readInt();
        brokerHeadUrl = in.readString();
        archiveId = in.readString();
        status = in.readInt();
        currentRank = in.readInt();
        showTime = in.readLong();
        isContainsSelf = in.readByte() != 0;
        housePhotoUr = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild models and arrays of models from a
     * Parcel.
     */
    public static final Creator<ManageMyPlotModel> CREATOR = new Creator<ManageMyPlotModel>() {
        @Override
        public ManageMyPlotModel createFromParcel(Parcel in) {
            return new ManageMyPlotModel(in);
        }

        @Override
        public ManageMyPlotModel[] newArray(int size) {
            return new ManageMyPlotModel[size];
        }
    };

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public int getRentNumber() {
        return rentNumber;
    }

    public void setRentNumber(int rentNumber) {
        this.rentNumber = rentNumber;
    }

    public String getBrokerHeadUrl() {
        return brokerHeadUrl;
    }

    public void setBrokerHeadUrl(String brokerHeadUrl) {
        this.brokerHeadUrl = brokerHeadUrl;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrentRank() {
        return currentRank;
    }

    public void setCurrentRank(int currentRank) {
        this.currentRank = currentRank;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public boolean isContainsSelf() {
        return isContainsSelf;
    }

    public void setContainsSelf(boolean containsSelf) {
        isContainsSelf = containsSelf;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getHousePhotoUr() {
        return housePhotoUr;
    }

    public void setHousePhotoUr(String housePhotoUr) {
        this.housePhotoUr = housePhotoUr;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be copied into the parcel constructor, or ints and
        // strings are read into the wrong fields or the read fails.
        dest.writeString(buildName);
        dest.writeInt(buildId);
        dest.writeInt(saleNumber);
        dest.writeInt(rentNumber);
        dest.writeString(brokerHeadUrl);
        dest.writeString(archiveId);
        dest.writeInt(status);
        dest.writeInt(currentRank);
        dest.writeLong(showTime);
        dest.writeByte((byte) (isContainsSelf ? 1 : 0));
        dest.writeString(housePhotoUr);
    }
}
