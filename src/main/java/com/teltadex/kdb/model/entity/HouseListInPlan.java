/*
 * Holds a single resultList field of EntrustHouseInfoListModel items behind a getter and setter;
 * it stays null until set or deserialized.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * 类描述：授权房源列表
 */

public class HouseListInPlan {
    public List<EntrustHouseInfoListModel> getResultList() {
        return resultList;
    }

    public void setResultList(List<EntrustHouseInfoListModel> resultList) {
        this.resultList = resultList;
    }

    private List<EntrustHouseInfoListModel> resultList;
}
