/*
 * Holds a list of cases, each pairing a case id with its website list.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

public class HouseSiteListModel {

    private List<HouseSiteListBean> houseSiteList;

    public List<HouseSiteListBean> getHouseSiteList() {
        return houseSiteList;
    }

    public void setHouseSiteList(List<HouseSiteListBean> houseSiteList) {
        this.houseSiteList = houseSiteList;
    }

    /**
     * A static nested class, so Gson or any caller can create it without an outer instance.
     */
    public static class HouseSiteListBean {

        private int caseId;
        private List<WebsiteModel> webSiteList;

        public int getCaseId() {
            return caseId;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public List<WebsiteModel> getWebSiteList() {
            return webSiteList;
        }

        public void setWebSiteList(List<WebsiteModel> webSiteList) {
            this.webSiteList = webSiteList;
        }

    }
}
