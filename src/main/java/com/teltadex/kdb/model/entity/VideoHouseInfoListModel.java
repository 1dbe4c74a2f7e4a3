/*
 * Wraps the house list found under the JSON key houseInfoList; the list is null, not empty, when
 * the key is missing.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class VideoHouseInfoListModel {

    private List<VideoHouseInfoModel> houseInfoList;

    public List<VideoHouseInfoModel> getHouseInfoList() {
        return houseInfoList;
    }

    public void setHouseInfoList(List<VideoHouseInfoModel> houseInfoList) {
        this.houseInfoList = houseInfoList;
    }
}
