/*
 * Parcelable wrapper around one list of HouseInfoModel, written with writeTypedList and rebuilt
 * with createTypedArrayList using HouseInfoModel's CREATOR.
 */
package com.teltadex.kdb.ui.module.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.model.entity.HouseInfoModel;

import java.util.ArrayList;

public class HomeHouseListModel implements Parcelable {
    private ArrayList<HouseInfoModel> list;

    /**
     * A null list is written as a length of -1 and read back as null, so a null list stays null
     * after parceling.
     */
    protected HomeHouseListModel(Parcel in) {
        list = in.createTypedArrayList(HouseInfoModel.CREATOR);
    }

    public static final Creator<HomeHouseListModel> CREATOR = new Creator<HomeHouseListModel>() {
        @Override
        public HomeHouseListModel createFromParcel(Parcel in) {
            return new HomeHouseListModel(in);
        }

        @Override
        public HomeHouseListModel[] newArray(int size) {
            return new HomeHouseListModel[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made by the caller change this model.
     */
    public ArrayList<HouseInfoModel> getList() {
        return list;
    }

    public void setList(ArrayList<HouseInfoModel> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }
}
