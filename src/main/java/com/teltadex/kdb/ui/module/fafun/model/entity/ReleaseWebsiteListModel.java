package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

/**
 * The websites a house can be published on, with the house and each site's task.
 */
public class ReleaseWebsiteListModel {

    private HouseFafunInfoModel faFaHouseDetailModel;
    private List<ReleaseListBean> releaseList;

    public HouseFafunInfoModel getFaFaHouseDetailModel() {
        return faFaHouseDetailModel;
    }

    public void setFaFaHouseDetailModel(HouseFafunInfoModel faFaHouseDetailModel) {
        this.faFaHouseDetailModel = faFaHouseDetailModel;
    }

    public List<ReleaseListBean> getReleaseList() {
        return releaseList;
    }

    public void setReleaseList(List<ReleaseListBean> releaseList) {
        this.releaseList = releaseList;
    }

    /**
     * One site of the release list. houseStatus "1" published (or running), "0" not published.
     */
    public static class ReleaseListBean {

        private WebsiteModel webSite;
        private HouseTaskModel task;
        private String houseStatus;
        /** the house's page on the site */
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
