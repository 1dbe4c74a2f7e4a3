/*
 * One building entry with its id, names and map position, passable between screens as a
 * Parcelable. writeToParcel writes buildId as an int and then the five strings in field order; the
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A new-house building in the choose-building list.
 */
public class ChooseBuildItemModel implements Parcelable {
    /**
     * An int here, while BuildAndSectionModel keeps buildId as a string, so moving an id between
     * the two needs a conversion.
     */
    private int buildId;
    private String buildName;
    private String regionName;
    private String sectionName;
    /**
     * Coordinates are stored as strings and nothing here parses them, so a caller that needs
     * numbers must parse them and handle bad or null text.
     */
    private String positionX;
    private String positionY;

    public ChooseBuildItemModel() {
    }

    /**
     * The order must match writeToParcel exactly: the int first, then buildName, regionName,
     * sectionName, positionX and positionY.
     */
    protected ChooseBuildItemModel(Parcel in) {
        this.buildId = in.readInt();
        this.buildName = in.readString();
        this.regionName = in.readString();
        this.sectionName = in.readString();
        this.positionX = in.readString();
        this.positionY = in.readString();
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

    public String getPositionX() {
        return positionX;
    }

    public void setPositionX(String positionX) {
        this.positionX = positionX;
    }

    public String getPositionY() {
        return positionY;
    }

    public void setPositionY(String positionY) {
        this.positionY = positionY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.regionName);
        dest.writeString(this.sectionName);
        dest.writeString(this.positionX);
        dest.writeString(this.positionY);
    }

    public static final Creator<ChooseBuildItemModel> CREATOR = new Creator<ChooseBuildItemModel>() {
        @Override
        public ChooseBuildItemModel createFromParcel(Parcel source) {
            return new ChooseBuildItemModel(source);
        }

        @Override
        public ChooseBuildItemModel[] newArray(int size) {
            // Returns an array of the given size filled with nulls; instances are created only by
            // createFromParcel.
            return new ChooseBuildItemModel[size];
        }
    };
}
