/*
 * Holds one section of a region, with both ids, both names and a checked flag for selection, and
 * lets it travel between Android components as a Parcel or through Java serialization. The Parcel
 * constructor rebuilds it from the values writeToParcel wrote, and CREATOR is the entry Android
 * calls to rebuild one instance or an array.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section (business area) of a region.
 */
public class SectionModel implements Parcelable, java.io.Serializable {
    private int regionId;
    private String regionName;
    private int sectionId;
    private String sectionName;
    /**
     * Selection state travels with the object: in a Parcel it is stored as one byte, 1 for true
     * and 0 for false, and any nonzero byte reads back as true.
     */
    private boolean checked;

    public SectionModel() {
    }

    /**
     * Must read in the same order writeToParcel writes: int, String, int, String, byte. A field
     * added to only one of the two would shift every later value.
     */
    protected SectionModel(Parcel in) {
        this.regionId = in.readInt();
        this.regionName = in.readString();
        this.sectionId = in.readInt();
        this.sectionName = in.readString();
        this.checked = in.readByte() != 0;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.regionId);
        dest.writeString(this.regionName);
        dest.writeInt(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public static final Creator<SectionModel> CREATOR = new Creator<SectionModel>() {
        @Override
        public SectionModel createFromParcel(Parcel source) {
            return new SectionModel(source);
        }

        @Override
        public SectionModel[] newArray(int size) {
            return new SectionModel[size];
        }
    };
}
