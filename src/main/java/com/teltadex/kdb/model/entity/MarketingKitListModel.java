/*
 * Holds a list of MarketingKitModel entries that is read and replaced as a whole through its
 * getter and setter.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * 利器组件列表
 */
public class MarketingKitListModel {

    private List<MarketingKitModel> list;

    public List<MarketingKitModel> getList() {
        return list;
    }

    public void setList(List<MarketingKitModel> list) {
        this.list = list;
    }
}
