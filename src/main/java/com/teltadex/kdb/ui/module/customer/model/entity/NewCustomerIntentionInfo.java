/*
 * Holds the intended regions, sections and buildings of a new-customer record and moves them
 * across Android Parcels. Regions and sections are kept as separate id and name strings, and
 * buildings as a list of BuildingModel. writeToParcel writes the parent's fields first, then the
 * four strings and the list. The Parcel constructor reads them back in that same order, and
 * CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.teltadex.kdb.ui.module.customer.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.model.entity.BuildingModel;

import java.util.ArrayList;

/**
 * 新建客户
 * 意向区域、板块及楼盘信息
 */
public class NewCustomerIntentionInfo extends NewCustomerCoreInfo implements Parcelable {

    /**
     * Ids and names are separate strings with no link enforced here, so setting one does not
     * update the other.
     */
    private String mRegionIds;
    private String mRegionNames;
    private String mSectionIds;
    private String mSectionNames;
    private ArrayList<BuildingModel> mBuildingModels;



    public String getRegionIds() {
        return mRegionIds;
    }

    public void setRegionIds(String regionIds) {
        mRegionIds = regionIds;
    }

    public String getRegionNames() {
        return mRegionNames;
    }

    public void setRegionNames(String regionNames) {
        mRegionNames = regionNames;
    }

    public String getSectionIds() {
        return mSectionIds;
    }

    public void setSectionIds(String sectionIds) {
        mSectionIds = sectionIds;
    }

    public String getSectionNames() {
        return mSectionNames;
    }

    public void setSectionNames(String sectionNames) {
        mSectionNames = sectionNames;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object.
     */
    public ArrayList<BuildingModel> getBuildingModels() {
        return mBuildingModels;
    }

    public void setBuildingModels(ArrayList<BuildingModel> buildingModels) {
        mBuildingModels = buildingModels;
    }

    public NewCustomerIntentionInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mRegionIds);
        dest.writeString(this.mRegionNames);
        dest.writeString(this.mSectionIds);
        dest.writeString(this.mSectionNames);
        // Paired with createTypedArrayList(BuildingModel.CREATOR) in the Parcel constructor; a
        // null list comes back as null rather than as an empty list.
        dest.writeTypedList(this.mBuildingModels);
    }

    protected NewCustomerIntentionInfo(Parcel in) {
        super(in);
        this.mRegionIds = in.readString();
        this.mRegionNames = in.readString();
        this.mSectionIds = in.readString();
        this.mSectionNames = in.readString();
        this.mBuildingModels = in.createTypedArrayList(BuildingModel.CREATOR);
    }

    public static final Parcelable.Creator<NewCustomerIntentionInfo> CREATOR = new Parcelable.Creator<NewCustomerIntentionInfo>() {
        @Override
        public NewCustomerIntentionInfo createFromParcel(Parcel source) {
            return new NewCustomerIntentionInfo(source);
        }

        @Override
        public NewCustomerIntentionInfo[] newArray(int size) {
            return new NewCustomerIntentionInfo[size];
        }
    };
}
