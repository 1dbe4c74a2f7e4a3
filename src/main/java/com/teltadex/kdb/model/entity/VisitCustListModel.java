/*
 * Wraps the visiting-customer list that Gson reads from a response; the list stays null if its key
 * is absent.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class VisitCustListModel {

    private List<VisitCustListItemModel> visitCustList;

    public List<VisitCustListItemModel> getVisitCustList() {
        return visitCustList;
    }

    public void setVisitCustList(List<VisitCustListItemModel> visitCustList) {
        this.visitCustList = visitCustList;
    }
}
