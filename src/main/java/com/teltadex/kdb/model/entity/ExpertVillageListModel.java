/*
 * Wraps a list of ExpertVillageModel entries read from the JSON key "list". It passes the list
 * through a Parcel as a typed list, and each element is rebuilt with ExpertVillageModel.CREATOR.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpertVillageListModel implements Parcelable {
    /**
     * The JSON key is fixed here, independent of the field name. Changing this annotation changes
     * which key is parsed.
     */
    @SerializedName("list")
    private List<ExpertVillageModel> expertVillageList;

    public ExpertVillageListModel() {
    }

    public List<ExpertVillageModel> getExpertVillageList() {
        return expertVillageList;
    }

    public void setExpertVillageList(List<ExpertVillageModel> expertVillageList) {
        this.expertVillageList = expertVillageList;
    }

    protected ExpertVillageListModel(Parcel in) {
        // Each element is rebuilt by ExpertVillageModel's parcel constructor, so element order is
        // kept. A null list reads back as null.
        this.expertVillageList = in.createTypedArrayList(ExpertVillageModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.expertVillageList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExpertVillageListModel> CREATOR = new Parcelable.Creator<ExpertVillageListModel>() {
        @Override
        public ExpertVillageListModel createFromParcel(Parcel source) {
            return new ExpertVillageListModel(source);
        }

        @Override
        public ExpertVillageListModel[] newArray(int size) {
            return new ExpertVillageListModel[size];
        }
    };
}
