/*
 * Plain data holder with two lists that are set independently of each other. Neither getter guards
 * against null, so a list that was never set comes back as null.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import com.teltadex.kdb.ui.module.im.model.HouseEntrustModel;

import java.util.List;

/**
 * Houses recommended in one IM session, and the recommendations withdrawn since.
 */
public class HouseEntrustListModel {
    /**
     * Each entry is one recommended house, kept in the order the setter received it; nothing here
     * sorts or removes duplicates.
     */
    private List<HouseEntrustModel> houseList;
    /**
     * Ids of withdrawn recommendations, kept as strings; nothing here checks them against
     * houseList.
     */
    private List<String> recallHouseRecomInfoIdList;

    public List<HouseEntrustModel> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseEntrustModel> houseList) {
        this.houseList = houseList;
    }

    public List<String> getRecallHouseRecomInfoIdList() {
        return recallHouseRecomInfoIdList;
    }

    public void setRecallHouseRecomInfoIdList(List<String> recallHouseRecomInfoIdList) {
        this.recallHouseRecomInfoIdList = recallHouseRecomInfoIdList;
    }

}
