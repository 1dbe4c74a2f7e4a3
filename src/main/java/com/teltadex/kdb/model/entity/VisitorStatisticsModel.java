/*
 * Bundles visitor statistics, three int counts plus a list of VisitCustDynamicModel records, for
 * Gson reading and Parcelable transfer. The list field takes its JSON from "visitorList" or
 * "list". It is exposed through getVisitorList and setVisitorList rather than accessors named
 * after the field. Parceling writes the counts first and the list last, and the constructor reads
 * them back in that order.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorStatisticsModel implements Parcelable {

    private int browseCount;
    private int todayVisitorCount;
    private int visitorCount;
    @SerializedName(alternate = {"list"}, value = "visitorList")
    private List<VisitCustDynamicModel> visitorListModels;

    /**
     * Reads the three counts and the visitor list in the order writeToParcel writes them. Keep both methods in step
     * when adding fields.
     */
    protected VisitorStatisticsModel(Parcel in) {
        browseCount = in.readInt();
        todayVisitorCount = in.readInt();
        visitorCount = in.readInt();
        // readArrayList needs VisitCustDynamicModel's class loader to resolve the element class
        // that writeList recorded with each entry. A list written as null comes back null, and an
        // empty one comes back as an empty list.
        visitorListModels = in.readArrayList(VisitCustDynamicModel.class.getClassLoader());
    }

    public static final Creator<VisitorStatisticsModel> CREATOR = new Creator<VisitorStatisticsModel>() {
        @Override
        public VisitorStatisticsModel createFromParcel(Parcel in) {
            return new VisitorStatisticsModel(in);
        }

        @Override
        public VisitorStatisticsModel[] newArray(int size) {
            return new VisitorStatisticsModel[size];
        }
    };

    public int getBrowseCount() {
        return browseCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    public int getTodayVisitorCount() {
        return todayVisitorCount;
    }

    public void setTodayVisitorCount(int todayVisitorCount) {
        this.todayVisitorCount = todayVisitorCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }

    public List<VisitCustDynamicModel> getVisitorList() {
        return visitorListModels;
    }

    public void setVisitorList(List<VisitCustDynamicModel> visitorListModels) {
        this.visitorListModels = visitorListModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(browseCount);
        dest.writeInt(todayVisitorCount);
        dest.writeInt(visitorCount);
        // writeList stores each element together with its class, so every entry must be a type
        // that Parcel can write, such as a Parcelable.
        dest.writeList(visitorListModels);
    }
}
