/*
 * Holds one region of a city with its sections and a chooseNumber count, and can be sent in an
 * Android Parcel or through Java serialization.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A region of a city and its sections.
 */
public class RegionModel implements Parcelable, java.io.Serializable {
    private int cityId;
    private int regionId;
    private String regionName;
    private int chooseNumber;
    private List<SectionModel> sectionList;

    public RegionModel() {
    }

    /**
     * Reads cityId, regionId, regionName, chooseNumber and the section list in the order
     * writeToParcel writes them; both sides must change together or the fields land in the wrong
     * place.
     */
    protected RegionModel(Parcel in) {
        this.cityId = in.readInt();
        this.regionId = in.readInt();
        this.regionName = in.readString();
        this.chooseNumber = in.readInt();
        // Rebuilds the sections with SectionModel.CREATOR; a list written as null comes back as
        // null.
        this.sectionList = in.createTypedArrayList(SectionModel.CREATOR);
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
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

    public int getChooseNumber() {
        return chooseNumber;
    }

    public void setChooseNumber(int chooseNumber) {
        this.chooseNumber = chooseNumber;
    }

    public List<SectionModel> getSectionList() {
        return sectionList;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show
     * here.
     */
    public void setSectionList(List<SectionModel> sectionList) {
        this.sectionList = sectionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cityId);
        dest.writeInt(this.regionId);
        dest.writeString(this.regionName);
        dest.writeInt(this.chooseNumber);
        // writeTypedList needs Parcelable elements, so SectionModel must stay Parcelable for this
        // line to compile.
        dest.writeTypedList(this.sectionList);
    }

    public static final Creator<RegionModel> CREATOR = new Creator<RegionModel>() {
        @Override
        public RegionModel createFromParcel(Parcel source) {
            return new RegionModel(source);
        }

        @Override
        public RegionModel[] newArray(int size) {
            return new RegionModel[size];
        }
    };
}
