/*
 * Carries one building as a list entry: its identity, code, location, region and section, plus a
 * code length and two boolean flags. Gson fills the fields through annotated keys and field names.
 * The object travels between components as a Parcel through writeToParcel and the Parcel
 * constructor, which share one field order. equals and hashCode look only at buildingId, regionId
 * and sectionId. Two instances with the same three ids therefore count as the same entry in sets,
 * maps and list lookups, even if their names, coordinates or flags differ.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BuildingModel implements Parcelable {


    @SerializedName("buildAddr")
    private String buildingAddress;
    @SerializedName("buildCode")
    private String buildingCode;
    @SerializedName("buildId")
    private int buildingId;
    @SerializedName("buildName")
    private String buildingName;
    @SerializedName("buildRound")
    private String buildingRound;
    @SerializedName("positionX")
    private double latitude;
    @SerializedName("positionY")
    private double longitude;
    /**
     * buildRegion is held as an int here, whereas BuildingInfoModel keeps the same key as a
     * String.
     */
    @SerializedName("buildRegion")
    private int regionId;
    private String regionName;

    /**
     * These fields have no annotation, so Gson matches them by Java name. Keys absent from the
     * payload leave them at 0, null or false.
     */
    private int sectionId; //板块id
    private String sectionName; //板块名称
    private int buildCodeLength;//楼栋号长度
    private boolean buildLock; //栋号是否锁定
    private boolean attentionFlag; //是否关注了该楼盘

    /**
     * Reads in the same order writeToParcel writes: strings, ints and doubles interleaved, then
     * the two booleans, one byte each.
     */
    protected BuildingModel(Parcel in) {
        buildingAddress = in.readString();
        buildingCode = in.readString();
        buildingId = in.readInt();
        buildingName = in.readString();
        buildingRound = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        regionId = in.readInt();
        regionName = in.readString();
        sectionId = in.readInt();
        sectionName = in.readString();
        buildCodeLength = in.readInt();
        // The booleans were written as a single byte, 1 or 0, so any non-zero byte reads back as
        // true.
        buildLock = in.readByte() != 0;
        attentionFlag = in.readByte() != 0;
    }

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildingRound() {
        return buildingRound;
    }

    public void setBuildingRound(String buildingRound) {
        this.buildingRound = buildingRound;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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

    /**
     * Android finds this field by name to rebuild a BuildingModel from a Parcel. createFromParcel
     * calls the protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<BuildingModel> CREATOR = new Creator<BuildingModel>() {
        @Override
        public BuildingModel createFromParcel(Parcel in) {
            return new BuildingModel(in);
        }

        @Override
        public BuildingModel[] newArray(int size) {
            return new BuildingModel[size];
        }
    };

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

    public int getBuildCodeLength() {
        return buildCodeLength;
    }

    public void setBuildCodeLength(int buildCodeLength) {
        this.buildCodeLength = buildCodeLength;
    }

    public boolean isBuildLock() {
        return buildLock;
    }

    public void setBuildLock(boolean buildLock) {
        this.buildLock = buildLock;
    }

    public boolean isAttentionFlag() {
        return attentionFlag;
    }

    public void setAttentionFlag(boolean attentionFlag) {
        this.attentionFlag = attentionFlag;
    }

    /**
     * The Parcel constructor suppresses Java's implicit default constructor, so this public one is
     * what Gson and setter-based callers use.
     */
    public BuildingModel() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 14 fields in the order the Parcel constructor reads them. Booleans go out as bytes,
     * so true becomes 1 and false becomes 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildingAddress);
        dest.writeString(buildingCode);
        dest.writeInt(buildingId);
        dest.writeString(buildingName);
        dest.writeString(buildingRound);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(regionId);
        dest.writeString(regionName);
        dest.writeInt(sectionId);
        dest.writeString(sectionName);
        dest.writeInt(buildCodeLength);
        dest.writeByte((byte) (buildLock ? 1 : 0));
        dest.writeByte((byte) (attentionFlag ? 1 : 0));
    }

    /**
     * Requires the exact same class rather than instanceof, so a subclass instance never equals a
     * plain BuildingModel. Only the three ids are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BuildingModel that = (BuildingModel) o;

        if (buildingId != that.buildingId) return false;
        if (regionId != that.regionId) return false;
        return sectionId == that.sectionId;

    }

    /**
     * Combines the same three ids as equals, using the multiplier 31, so equal objects get equal
     * hashes. Example: buildingId 5, regionId 2, sectionId 3 gives 5, then 31*5+2=157, then
     * 31*157+3=4870. Large ids wrap around silently on int overflow.
     */
    @Override
    public int hashCode() {
        int result = buildingId;
        result = 31 * result + regionId;
        result = 31 * result + sectionId;
        return result;
    }


}
