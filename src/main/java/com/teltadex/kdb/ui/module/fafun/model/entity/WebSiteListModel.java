/*
 * Wraps a website list in one field. The list stays null until it is set, so readers must check
 * it.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

public class WebSiteListModel {

    private List<WebsiteModel> webSiteList;

    public List<WebsiteModel> getWebSiteList() {
        return webSiteList;
    }

    public void setWebSiteList(List<WebsiteModel> webSiteList) {
        this.webSiteList = webSiteList;
    }
}
