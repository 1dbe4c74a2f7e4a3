/*
 * Holds two lists of NewHouseInfoModel, list and newBuildList; it is not Parcelable, and both
 * getters return the stored lists as they are, null until set.
 */
package com.teltadex.kdb.ui.module.home.model.entity;

import com.teltadex.kdb.model.entity.NewHouseInfoModel;

import java.util.ArrayList;

public class HomeNewHouseListModel {
    private ArrayList<NewHouseInfoModel> list;
    private ArrayList<NewHouseInfoModel> newBuildList;


    public ArrayList<NewHouseInfoModel> getList() {
        return list;
    }

    public void setList(ArrayList<NewHouseInfoModel> list) {
        this.list = list;
    }

    public ArrayList<NewHouseInfoModel> getNewBuildList() {
        return newBuildList;
    }

    public void setNewBuildList(ArrayList<NewHouseInfoModel> newBuildList) {
        this.newBuildList = newBuildList;
    }
}
