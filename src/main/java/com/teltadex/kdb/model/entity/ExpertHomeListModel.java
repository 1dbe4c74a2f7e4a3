/*
 * Holds the ExpertHomeModel list that Gson reads from a "list" key, or from "buildList" when that
 * key is used instead; it stays null if neither key appears.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpertHomeListModel {
    @SerializedName(value = "list", alternate = "buildList")
    private List<ExpertHomeModel> list;

    public List<ExpertHomeModel> getList() {
        return list;
    }

    public void setList(List<ExpertHomeModel> list) {
        this.list = list;
    }
}
