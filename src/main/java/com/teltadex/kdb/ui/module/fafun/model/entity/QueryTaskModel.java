/*
 * Holds the list of task records that Gson reads from the JSON key "taskInfoList".
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

public class QueryTaskModel {


    private List<HouseTaskModel> taskInfoList;

    public List<HouseTaskModel> getTaskInfoList() {
        return taskInfoList;
    }

    public void setTaskInfoList(List<HouseTaskModel> taskInfoList) {
        this.taskInfoList = taskInfoList;
    }
}
