/*
 * Wraps a list of FaFaHouseSubModel title and description templates. It is null until set or
 * mapped.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

public class FaFaHouseSubListModel {

    private List<FaFaHouseSubModel> houseSubList;

    public List<FaFaHouseSubModel> getHouseSubList() {
        return houseSubList;
    }

    public void setHouseSubList(List<FaFaHouseSubModel> houseSubList) {
        this.houseSubList = houseSubList;
    }
}
