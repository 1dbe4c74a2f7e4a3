/*
 * Holds one page of a response: the records in the order received plus a Meta object. Both stay
 * null if the response omits them, so callers must check before iterating.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * A page of cooperation records.
 */
public class CooperateListModel {
    private List<CooperateListItemModel> list;
    private Meta meta;

    public List<CooperateListItemModel> getList() {
        return list;
    }

    public void setList(List<CooperateListItemModel> list) {
        this.list = list;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
