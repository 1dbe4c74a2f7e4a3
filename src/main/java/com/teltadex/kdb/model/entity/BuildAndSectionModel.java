/*
 * Describes a picked building or section and can be passed between screens as a Parcelable.
 * writeToParcel writes type and then the five strings in field order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order, so the two lists must stay aligned
 * or fields come back shifted. Both id/name pairs are always written whatever the type, so unset
 * ones travel as null.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A building (type 1) or a section (type 2) chosen in the search screens.
 */
public class BuildAndSectionModel implements Parcelable {
    private int type;    // 1 building, 2 section
    private String buildId;
    private String buildingName;
    private String sectionId;
    private String sectionName;
    private String regionName;

    public BuildAndSectionModel() {
    }

    /**
     * Reads an int first, then strings; reading in a different order or with a different type than
     * writeToParcel would mix fields up, for example buildingName would land in buildId.
     */
    protected BuildAndSectionModel(Parcel in) {
        this.type = in.readInt();
        this.buildId = in.readString();
        this.buildingName = in.readString();
        this.sectionId = in.readString();
        this.sectionName = in.readString();
        this.regionName = in.readString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int must go first here because the Parcel constructor reads it first.
        dest.writeInt(this.type);
        dest.writeString(this.buildId);
        dest.writeString(this.buildingName);
        dest.writeString(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeString(this.regionName);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<BuildAndSectionModel> CREATOR = new Creator<BuildAndSectionModel>() {
        @Override
        public BuildAndSectionModel createFromParcel(Parcel source) {
            return new BuildAndSectionModel(source);
        }

        @Override
        public BuildAndSectionModel[] newArray(int size) {
            return new BuildAndSectionModel[size];
        }
    };
}
