/*
 * Holds the summary of one new-house building as plain fields with getters and setters, and moves
 * it between Android components as a Parcel. writeToParcel writes all twenty-five fields in a
 * fixed sequence, and the protected constructor, reached through CREATOR, reads them back in the
 * same sequence, so the two must change together.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class NewHouseInfoModel implements Parcelable {
    private double areaMax;
    private double areaMin;
    /**
     * averagePrice, priceTotalMax and priceTotalMin are Strings here, whereas the detail model
     * keeps them as doubles. Values therefore pass through unparsed, and the parcel code uses
     * string reads and writes for them.
     */
    private String averagePrice;
    private int bCityId;
    private int buildId;
    private String buildName;
    private int buildStatus;
    private String buildTag;
    private int cityId;
    private int hotFlag;
    private String houseUsage;
    /**
     * hasPanorama is a String rather than a boolean. It is declared before panoramaThumb but
     * parcelled after it, because the parcel order, not the declaration order, is what must match.
     */
    private String hasPanorama;
    private String panoramaThumb;
    private String photoUrl;
    private String priceText;
    private String priceTotalMax;
    private String priceTotalMin;
    private String priceUnit;
    private int regionId;
    private String regionName;
    private String roomText;
    private int sectionId;
    private String sectionName;
    private int agencyStatus;
    private String plateformType;

    /**
     * Reads values in the exact order writeToParcel writes them. Parcel keeps no names, so a
     * missing or reordered read shifts all later values. For example, reading hasPanorama before
     * panoramaThumb would silently swap the two strings.
     */
    protected NewHouseInfoModel(Parcel in) {
        areaMax = in.readDouble();
        areaMin = in.readDouble();
        averagePrice = in.readString();
        bCityId = in.readInt();
        buildId = in.readInt();
        buildName = in.readString();
        buildStatus = in.readInt();
        buildTag = in.readString();
        cityId = in.readInt();
        hotFlag = in.readInt();
        houseUsage = in.readString();
        // panoramaThumb comes before hasPanorama here to mirror the write order in writeToParcel.
        panoramaThumb = in.readString();
        hasPanorama = in.readString();
        photoUrl = in.readString();
        priceText = in.readString();
        priceTotalMax = in.readString();
        priceTotalMin = in.readString();
        priceUnit = in.readString();
        regionId = in.readInt();
        regionName = in.readString();
        roomText = in.readString();
        sectionId = in.readInt();
        sectionName = in.readString();
        agencyStatus = in.readInt();
        plateformType = in.readString();
    }

    /**
     * Required public static field Android uses to unparcel this type. createFromParcel delegates
     * to the protected constructor, and newArray returns a null-filled array of the requested
     * size.
     */
    public static final Creator<NewHouseInfoModel> CREATOR = new Creator<NewHouseInfoModel>() {
        @Override
        public NewHouseInfoModel createFromParcel(Parcel in) {
            return new NewHouseInfoModel(in);
        }

        @Override
        public NewHouseInfoModel[] newArray(int size) {
            return new NewHouseInfoModel[size];
        }
    };

    public double getAreaMax() {
        return areaMax;
    }

    public void setAreaMax(double areaMax) {
        this.areaMax = areaMax;
    }

    public double getAreaMin() {
        return areaMin;
    }

    public void setAreaMin(double areaMin) {
        this.areaMin = areaMin;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    /**
     * The accessor name uses a lowercase b after get, unlike getBCityId in the detail model, so
     * code reading both models must call each name as it stands.
     */
    public int getbCityId() {
        return bCityId;
    }

    public void setbCityId(int bCityId) {
        this.bCityId = bCityId;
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

    public int getBuildStatus() {
        return buildStatus;
    }

    public void setBuildStatus(int buildStatus) {
        this.buildStatus = buildStatus;
    }

    public String getBuildTag() {
        return buildTag;
    }

    public void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public String getPanoramaThumb() {
        return panoramaThumb;
    }

    public void setPanoramaThumb(String panoramaThumb) {
        this.panoramaThumb = panoramaThumb;
    }

    public String getHasPanorama() {
        return hasPanorama;
    }

    public void setHasPanorama(String hasPanorama) {
        this.hasPanorama = hasPanorama;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getPriceTotalMax() {
        return priceTotalMax;
    }

    public void setPriceTotalMax(String priceTotalMax) {
        this.priceTotalMax = priceTotalMax;
    }

    public String getPriceTotalMin() {
        return priceTotalMin;
    }

    public void setPriceTotalMin(String priceTotalMin) {
        this.priceTotalMin = priceTotalMin;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRoomText() {
        return roomText;
    }

    public void setRoomText(String roomText) {
        this.roomText = roomText;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getAgencyStatus() {
        return agencyStatus;
    }

    public void setAgencyStatus(int agencyStatus) {
        this.agencyStatus = agencyStatus;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    /**
     * Returns 0 since no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the sequence the constructor reads them and ignores flags. Null strings are
     * written as null and read back as null. Int and double fields carry their raw values, so an
     * unset field comes back as 0 rather than as absent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(areaMax);
        dest.writeDouble(areaMin);
        dest.writeString(averagePrice);
        dest.writeInt(bCityId);
        dest.writeInt(buildId);
        dest.writeString(buildName);
        dest.writeInt(buildStatus);
        dest.writeString(buildTag);
        dest.writeInt(cityId);
        dest.writeInt(hotFlag);
        dest.writeString(houseUsage);
        dest.writeString(panoramaThumb);
        dest.writeString(hasPanorama);
        dest.writeString(photoUrl);
        dest.writeString(priceText);
        dest.writeString(priceTotalMax);
        dest.writeString(priceTotalMin);
        dest.writeString(priceUnit);
        dest.writeInt(regionId);
        dest.writeString(regionName);
        dest.writeString(roomText);
        dest.writeInt(sectionId);
        dest.writeString(sectionName);
        dest.writeInt(agencyStatus);
        dest.writeString(plateformType);
    }
}
