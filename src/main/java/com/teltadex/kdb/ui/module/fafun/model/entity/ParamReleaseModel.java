/*
 * Carries the house id and the case type as strings, plus the ids of the sites to leave out of the
 * release list.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

/**
 * Body of the release list: the house and the sites to leave out.
 */
public class ParamReleaseModel {

    private String houseId;
    private String caseType;
    /**
     * Stays null until set, and the list is kept by reference, so later changes to it show up
     * here.
     */
    private List<String> siteIds;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public List<String> getSiteIds() {
        return siteIds;
    }

    public void setSiteIds(List<String> siteIds) {
        this.siteIds = siteIds;
    }
}
