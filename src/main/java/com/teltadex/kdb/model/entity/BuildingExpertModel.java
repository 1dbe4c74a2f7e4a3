/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance rebuilt through CREATOR is just an empty object.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The building expert of a building.
 */
public class BuildingExpertModel implements Parcelable {
    public BuildingExpertModel() {
    }

    /**
     * Must stay symmetric with writeToParcel; if a field is ever added, both sides need it in the
     * same order.
     */
    protected BuildingExpertModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<BuildingExpertModel> CREATOR = new Creator<BuildingExpertModel>() {
        @Override
        public BuildingExpertModel createFromParcel(Parcel source) {
            return new BuildingExpertModel(source);
        }

        @Override
        public BuildingExpertModel[] newArray(int size) {
            return new BuildingExpertModel[size];
        }
    };
}
