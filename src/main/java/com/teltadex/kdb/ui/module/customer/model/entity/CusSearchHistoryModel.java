package com.teltadex.kdb.ui.module.customer.model.entity;

/**
 * One stored customer search. The type is "2" for a name search; other values mean a phone
 * search.
 */
public class CusSearchHistoryModel {
    private String searchType;
    private String searchValue;

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public CusSearchHistoryModel() {
    }

    public CusSearchHistoryModel(String searchType, String searchValue) {
        this.searchType = searchType;
        this.searchValue = searchValue;
    }
}
