/*
 * Holds a building search result: a list of buildings read from the JSON key buildList, a list of
 * sections and a sort value. It is Parcelable. writeToParcel writes the two typed lists and then
 * the sort string. The Parcel constructor rebuilds them in the same order, using the CREATOR
 * fields of BuildingModel and SectionModel.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuildSearchModel implements Parcelable {
    @SerializedName("buildList")
    private List<BuildingModel> buildModelList;
    private List<SectionModel> sectionList;
    private String sort;

    public List<BuildingModel> getBuildModelList() {
        return buildModelList;
    }

    public void setBuildModelList(List<BuildingModel> buildModelList) {
        this.buildModelList = buildModelList;
    }

    public List<SectionModel> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionModel> sectionList) {
        this.sectionList = sectionList;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written as a size, or -1 when null, followed by its elements. A null list
        // therefore comes back as null, not as an empty list.
        dest.writeTypedList(this.buildModelList);
        dest.writeTypedList(this.sectionList);
        dest.writeString(this.sort);
    }

    protected BuildSearchModel(Parcel in) {
        // The order must match writeToParcel: buildings, then sections, then sort.
        this.buildModelList = in.createTypedArrayList(BuildingModel.CREATOR);
        this.sectionList = in.createTypedArrayList(SectionModel.CREATOR);
        this.sort = in.readString();
    }

    public static final Creator<BuildSearchModel> CREATOR = new Creator<BuildSearchModel>() {
        @Override
        public BuildSearchModel createFromParcel(Parcel source) {
            return new BuildSearchModel(source);
        }

        @Override
        public BuildSearchModel[] newArray(int size) {
            return new BuildSearchModel[size];
        }
    };
}
