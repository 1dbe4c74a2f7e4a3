/*
 * Wraps the tag list from one response. The list is null when the key is absent, and Gson fills it
 * only from a key named funTagList.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * House tags of the city.
 */
public class DicFunTagListModel {
    private List<DicFunTagModel> funTagList;

    public List<DicFunTagModel> getFunTagList() {
        return funTagList;
    }

    public void setFunTagList(List<DicFunTagModel> funTagList) {
        this.funTagList = funTagList;
    }
}
