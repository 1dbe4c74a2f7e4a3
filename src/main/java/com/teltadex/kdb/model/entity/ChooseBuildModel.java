/*
 * Wraps a list of ChooseBuildItemModel entries. The list is returned as stored and is null until
 * set.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class ChooseBuildModel {
    private List<ChooseBuildItemModel> list;

    public List<ChooseBuildItemModel> getList() {
        return list;
    }

    public void setList(List<ChooseBuildItemModel> list) {
        this.list = list;
    }
}
