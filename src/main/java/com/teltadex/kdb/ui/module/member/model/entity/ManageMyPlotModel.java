/*
 * Holds one building entry of the member's managed list: name, ids, city, region and section, sale
 * and rent cooperative listing counts, picture, broker avatars and price text. Instances come
 * either from JSON, with the SerializedName annotation steering Gson, or from an Android Parcel
 * through CREATOR. writeToParcel and the Parcel constructor write and read the same seventeen
 * fields in one fixed order, which differs from the declaration order, so the two must always
 * change together. Fields marked deprecated still travel through the parcel.
 */
package com.teltadex.kdb.ui.module.member.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ManageMyPlotModel implements Parcelable {
    private String buildName;//楼盘名称
    private int buildId;
    private int saleNumber;//出售合作房源数目
    private int cityId;//城市id
    private int rentNumber;//出租合作房源数
    /**
     * Gson reads and writes this field under the JSON key buildPicUrl, not under its own name, so
     * renaming the field leaves the wire format unchanged.
     */
    @SerializedName("buildPicUrl")
    private String housePhotoUr;//楼盘图片
    /**
     * The deprecated fields below are still copied in writeToParcel and in the Parcel constructor;
     * dropping one means removing it from both methods at the same position.
     */
    @Deprecated
    private String archiveId;//档案id
    @Deprecated
    private int status;//当前档案状态
    @Deprecated
    private int currentRank;//当前档案所在排名
    @Deprecated
    private long showTime;//倒计时
    @Deprecated
    private boolean isContainsSelf;//是否包含自己
    private int buildRegion;
    private int sectionId;
    private String brokerHeadUrl;//楼盘下面经紀人头像地址包括自己
    private String regionName;//区域
    private String sectionName;//板块
    private String priceText;//价格

    /**
     * Reads fields in exactly the order writeToParcel writes them: name, ids and counts, the text
     * fields, the deprecated archive state, then the picture URL. Parcel values carry no keys, so
     * any mismatch in order or type shifts every later field.
     */
    protected ManageMyPlotModel(Parcel in) {
        buildName = in.readString();
        buildId = in.readInt();
        saleNumber = in.readInt();
        cityId = in.readInt();
        rentNumber = in.readInt();
        brokerHeadUrl = in.readString();
        regionName = in.readString();
        sectionName = in.readString();
        priceText = in.readString();
        archiveId = in.readString();
        status = in.readInt();
        buildRegion = in.readInt();
        sectionId = in.readInt();
        currentRank = in.readInt();
        showTime = in.readLong();
        // The boolean comes back from one byte; writeToParcel writes 1 or 0, and any nonzero byte
        // reads as true.
        isContainsSelf = in.readByte() != 0;
        housePhotoUr = in.readString();
    }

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

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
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

    /**
     * Despite the name getRegName, this reads regionName; setRegName below writes the same field.
     */
    public String getRegName() {
        return regionName;
    }

    public void setRegName(String regName) {
        this.regionName = regName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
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

    public int getBuildRegion() {
        return buildRegion;
    }

    public void setBuildRegion(int buildRegion) {
        this.buildRegion = buildRegion;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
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
        // Zero means the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildName);
        dest.writeInt(buildId);
        dest.writeInt(saleNumber);
        dest.writeInt(cityId);
        dest.writeInt(rentNumber);
        dest.writeString(brokerHeadUrl);
        dest.writeString(regionName);
        dest.writeString(sectionName);
        dest.writeString(priceText);
        dest.writeString(archiveId);
        dest.writeInt(status);
        dest.writeInt(buildRegion);
        dest.writeInt(sectionId);
        dest.writeInt(currentRank);
        dest.writeLong(showTime);
        // Parcel has no boolean write here, so the flag goes out as the byte 1 or 0.
        dest.writeByte((byte) (isContainsSelf ? 1 : 0));
        dest.writeString(housePhotoUr);
    }

    /**
     * Android finds this static field by name to rebuild instances, for example when a
     * ManageMyPlotModel travels in an Intent or Bundle.
     */
    public static final Creator<ManageMyPlotModel> CREATOR = new Creator<ManageMyPlotModel>() {
        @Override
        public ManageMyPlotModel createFromParcel(Parcel in) {
            return new ManageMyPlotModel(in);
        }

        @Override
        public ManageMyPlotModel[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the platform fills in when
            // it unparcels arrays.
            return new ManageMyPlotModel[size];
        }
    };
}
