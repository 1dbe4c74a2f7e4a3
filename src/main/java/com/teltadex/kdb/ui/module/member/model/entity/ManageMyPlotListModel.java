/*
 * Wraps the list of building entries that a response carries, with a plain getter and setter for
 * it.
 */
package com.teltadex.kdb.ui.module.member.model.entity;

import java.util.List;

public class ManageMyPlotListModel {

    private List<ManageMyPlotModel> buildList;

    public List<ManageMyPlotModel> getBuildList() {
        return buildList;
    }

    public void setBuildList(List<ManageMyPlotModel> buildList) {
        this.buildList = buildList;
    }
}
