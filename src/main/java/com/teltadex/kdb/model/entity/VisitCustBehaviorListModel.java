/*
 * Wraps the behavior entries sent under the JSON key list; it is null when the key is absent.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class VisitCustBehaviorListModel {

    private List<VisitCustBehaviorItemModel> list;

    public List<VisitCustBehaviorItemModel> getList() {
        return list;
    }

    public void setList(List<VisitCustBehaviorItemModel> list) {
        this.list = list;
    }
}
