package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * Dictionary entries changed on the server since the given update time.
 */
public class DicDefinitionListModel {
    private List<DicDefinitionModel> dicList;

    public List<DicDefinitionModel> getDicList() {
        return dicList;
    }

    public void setDicList(List<DicDefinitionModel> dicList) {
        this.dicList = dicList;
    }
}
