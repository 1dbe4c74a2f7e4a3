/*
 * Wraps a list of WeiDianInforModel entries; the list stays null until it is set or filled.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class WeiDianListModel {
    private List<WeiDianInforModel> list;

    public List<WeiDianInforModel> getList() {
        return list;
    }

    public void setList(List<WeiDianInforModel> list) {
        this.list = list;
    }
}
