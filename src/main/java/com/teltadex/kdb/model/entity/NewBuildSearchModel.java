/*
 * Describes one new-building search entry (building, city, region and section names, a restriction
 * value, a customer mobile and two flags) and carries it between Android components as a
 * Parcelable. Equality and hashing depend on buildId alone. Two instances with the same building
 * id therefore count as the same entry in sets, maps and list lookups, even when names, flags or
 * the mobile differ. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新房搜索model
 */
public class NewBuildSearchModel implements Parcelable{

    private int buildId;
    private String buildName;
    private int bCityId;
    private String regionName;
    private String sectionName;

    /**
     * Stored as an int rather than a boolean. This class does not interpret its values and parcels
     * it as a plain int.
     */
    private int reportPhoneRestricted; //是否受限制
    private boolean isSelectBuild; //是否是选择条件

    private String bCityName;

    private String custMobile;
    private boolean isFocus;

    public NewBuildSearchModel() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Each of the two flags comes back
     * from a single byte, where any non-zero value means true.
     */
    protected NewBuildSearchModel(Parcel in) {
        buildId = in.readInt();
        buildName = in.readString();
        bCityId = in.readInt();
        regionName = in.readString();
        sectionName = in.readString();
        reportPhoneRestricted = in.readInt();
        isSelectBuild = in.readByte() != 0;
        bCityName = in.readString();
        custMobile = in.readString();
        isFocus = in.readByte() != 0;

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

    public int getbCityId() {
        return bCityId;
    }

    public void setbCityId(int bCityId) {
        this.bCityId = bCityId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getReportPhoneRestricted() {
        return reportPhoneRestricted;
    }

    public void setReportPhoneRestricted(int reportPhoneRestricted) {
        this.reportPhoneRestricted = reportPhoneRestricted;
    }

    public boolean isSelectBuild() {
        return isSelectBuild;
    }

    public void setSelectBuild(boolean selectBuild) {
        isSelectBuild = selectBuild;
    }

    public String getbCityName() {
        return bCityName;
    }

    public void setbCityName(String bCityName) {
        this.bCityName = bCityName;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buildId);
        dest.writeString(buildName);
        dest.writeInt(bCityId);
        dest.writeString(regionName);
        dest.writeString(sectionName);
        dest.writeInt(reportPhoneRestricted);
        // Each boolean is written as one byte, 1 for true and 0 for false, which matches the
        // non-zero test in the constructor.
        dest.writeByte((byte) (isSelectBuild ? 1 : 0));
        dest.writeString(bCityName);
        dest.writeString(custMobile);
        dest.writeByte((byte) (isFocus ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewBuildSearchModel> CREATOR = new Creator<NewBuildSearchModel>() {
        @Override
        public NewBuildSearchModel createFromParcel(Parcel in) {
            return new NewBuildSearchModel(in);
        }

        @Override
        public NewBuildSearchModel[] newArray(int size) {
            return new NewBuildSearchModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // After the identity shortcut comes an exact class check rather than instanceof, so an
        // instance of a subclass never equals a NewBuildSearchModel, even with the same buildId.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NewBuildSearchModel that = (NewBuildSearchModel) o;

        // Only buildId is compared. For example, two entries with buildId 12 but different
        // buildName values are equal, so List.contains or remove would match either one.
        return buildId == that.buildId;
    }

    @Override
    public int hashCode() {
        // Returns buildId directly. This is consistent with equals, because equal objects share
        // the id and so share the hash.
        return buildId;
    }
}
