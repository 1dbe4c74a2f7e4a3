/*
 * Holds one page of video records; getList returns the stored list itself, or null when none was
 * set, so callers must check for null.
 */
package com.teltadex.kdb.ui.module.video.model;

import com.teltadex.kdb.model.entity.MyVideoInfoModel;

import java.util.List;

/**
 * One page of the broker's videos.
 */
public class MyVideoListModel {
    private List<MyVideoInfoModel> list;

    public List<MyVideoInfoModel> getList() {
        return list;
    }

    public void setList(List<MyVideoInfoModel> list) {
        this.list = list;
    }

}
