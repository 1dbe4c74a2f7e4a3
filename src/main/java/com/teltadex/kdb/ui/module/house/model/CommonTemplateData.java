package com.teltadex.kdb.ui.module.house.model;

import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaHouseSubModel;

import java.util.List;

/**
 * The common title templates a new house's title is picked from.
 */
public class CommonTemplateData {

    private List<FaFaHouseSubModel> templetList;

    public List<FaFaHouseSubModel> getTempletList() {
        return templetList;
    }

    public void setTempletList(List<FaFaHouseSubModel> templetList) {
        this.templetList = templetList;
    }
}
