/*
 * Pairs one house's details with a modification tip, a temporary-record flag and the list of
 * websites for that house. None of the fields has @SerializedName, so each JSON key is its field
 * name.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

public class HouseFafunModel {

    private HouseFafunInfoModel house;

    private String modifyTips;

    /**
     * The JSON key is "isTempHouseInfo", while the accessors are isTempHouseInfo and
     * setTempHouseInfo.
     */
    private boolean isTempHouseInfo;

    private List<WebsiteModel> webSiteList;

    public HouseFafunInfoModel getHouse() {
        return house;
    }

    public void setHouse(HouseFafunInfoModel house) {
        this.house = house;
    }

    public String getModifyTips() {
        return modifyTips;
    }

    public void setModifyTips(String modifyTips) {
        this.modifyTips = modifyTips;
    }

    public boolean isTempHouseInfo() {
        return isTempHouseInfo;
    }

    public void setTempHouseInfo(boolean tempHouseInfo) {
        isTempHouseInfo = tempHouseInfo;
    }

    public List<WebsiteModel> getWebSiteList() {
        return webSiteList;
    }

    public void setWebSiteList(List<WebsiteModel> webSiteList) {
        this.webSiteList = webSiteList;
    }
}
