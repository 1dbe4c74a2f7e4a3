/*
 * Holds four lists for a screen layout: bottom, center and top buttons as HomeButtonModel and top
 * banners as HomeTopBannerModel, each with a plain getter and setter. It implements Parcelable,
 * but writeToParcel writes nothing and the Parcel constructor reads nothing, so a copy rebuilt
 * from a Parcel has all four lists null.
 */
package com.teltadex.kdb.ui.module.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.model.entity.HomeButtonModel;
import com.teltadex.kdb.model.entity.HomeTopBannerModel;

import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Parcelable {

    private ArrayList<HomeButtonModel> bottomBtnList;
    private ArrayList<HomeButtonModel> centerBtnList;
    private ArrayList<HomeButtonModel> topBtnList;
    private List<HomeTopBannerModel> topBannerList;

    /**
     * Reads nothing from the Parcel; any field added to writeToParcel must be read here in the
     * same order.
     */
    protected HomeModel(Parcel in) {

    }

    public ArrayList<HomeButtonModel> getBottomBtnList() {
        return bottomBtnList;
    }

    public void setBottomBtnList(ArrayList<HomeButtonModel> bottomBtnList) {
        this.bottomBtnList = bottomBtnList;
    }

    public ArrayList<HomeButtonModel> getCenterBtnList() {
        return centerBtnList;
    }

    public void setCenterBtnList(ArrayList<HomeButtonModel> centerBtnList) {
        this.centerBtnList = centerBtnList;
    }

    public ArrayList<HomeButtonModel> getTopBtnList() {
        return topBtnList;
    }

    public void setTopBtnList(ArrayList<HomeButtonModel> topBtnList) {
        this.topBtnList = topBtnList;
    }

    public List<HomeTopBannerModel> getTopBannerList() {
        return topBannerList;
    }

    public void setTopBannerList(List<HomeTopBannerModel> topBannerList) {
        this.topBannerList = topBannerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no data, so a copy rebuilt through CREATOR carries none of the lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<HomeModel> CREATOR = new Creator<HomeModel>() {
        @Override
        public HomeModel createFromParcel(Parcel in) {
            return new HomeModel(in);
        }

        @Override
        public HomeModel[] newArray(int size) {
            return new HomeModel[size];
        }
    };
}
