/*
 * Wraps the recommended-house list from a JSON response. Each entry pairs a recommendation id with
 * the house case it recommends.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @ClassName: RecomHouseModel
 * @Description: 推荐房源
 */
public class RecomHouseModel {
    /**
     * Filled from the JSON key "recomHouseListVO"; stays null when the key is missing.
     */
    @SerializedName("recomHouseListVO")
    private List<RecomHouseListModel> recomHouseListModelList;

    public List<RecomHouseListModel> getRecomHouseListModelList() {
        return recomHouseListModelList;
    }

    public void setRecomHouseListModelList(List<RecomHouseListModel> recomHouseListModelList) {
        this.recomHouseListModelList = recomHouseListModelList;
    }

    /**
     * One recommendation: its own info id plus the case id of the recommended house, both
     * defaulting to 0 when absent.
     */
    public static class RecomHouseListModel{
        private int recomInfoId;                        // 房源推荐信息id
        private int erpCaseId;                          // 房源id

        public int getRecomInfoId() {
            return recomInfoId;
        }

        public void setRecomInfoId(int recomInfoId) {
            this.recomInfoId = recomInfoId;
        }

        public int getErpCaseId() {
            return erpCaseId;
        }

        public void setErpCaseId(int erpCaseId) {
            this.erpCaseId = erpCaseId;
        }
    }
}
