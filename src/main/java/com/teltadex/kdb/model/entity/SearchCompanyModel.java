/*
 * Wraps a list of company name strings under the single field compNameList.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class SearchCompanyModel {
    private List<String> compNameList;

    public List<String> getCompNameList() {
        return compNameList;
    }

    public void setCompNameList(List<String> compNameList) {
        this.compNameList = compNameList;
    }
}
