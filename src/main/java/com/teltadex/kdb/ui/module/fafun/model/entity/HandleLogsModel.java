/*
 * Carries the operation-log answer as a list of per-house entries, each pairing a house with one
 * status entry per site. The types nest as list, then house entry, then site entry, and each site
 * entry holds the site, its task, the house status on that site and the house's page there. None
 * of the lists is created here, so each stays null until set.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

/**
 * Operation logs: per house, the sites it was handled on.
 */
public class HandleLogsModel {

    private List<DataModel> operationLogList;

    public List<DataModel> getOperationLogList() {
        return operationLogList;
    }

    public void setOperationLogList(List<DataModel> operationLogList) {
        this.operationLogList = operationLogList;
    }

    /**
     * One house together with the sites it has entries for.
     */
    public static class DataModel {

        private FaFaHouseDetailModel house;
        private List<WebSiteStatus> operationList;

        public FaFaHouseDetailModel getHouse() {
            return house;
        }

        public void setHouse(FaFaHouseDetailModel house) {
            this.house = house;
        }

        public List<WebSiteStatus> getOperationList() {
            return operationList;
        }

        public void setOperationList(List<WebSiteStatus> operationList) {
            this.operationList = operationList;
        }
    }

    /**
     * Has the same four fields as ReleaseWebsiteListModel.ReleaseListBean but is a separate type,
     * so one cannot be passed where the other is expected.
     */
    public static class WebSiteStatus {

        private WebsiteModel webSite;
        private HouseTaskModel task;
        /**
         * Kept as a string, so it is compared as text, not as a number.
         */
        private String houseStatus;
        private String webUrl;

        public WebsiteModel getWebSite() {
            return webSite;
        }

        public void setWebSite(WebsiteModel webSite) {
            this.webSite = webSite;
        }

        public HouseTaskModel getTask() {
            return task;
        }

        public void setTask(HouseTaskModel task) {
            this.task = task;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }
    }
}
