/*
 * Holds the visit records under visitList together with visitCustCount from the same JSON. The
 * count is read as sent, is not computed from the list size, and stays 0 if absent.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class VisitCustDynamicListModel {

    private int visitCustCount;

    private List<VisitCustDynamicModel> visitList;

    public int getVisitCustCount() {
        return visitCustCount;
    }

    public void setVisitCustCount(int visitCustCount) {
        this.visitCustCount = visitCustCount;
    }

    public List<VisitCustDynamicModel> getVisitList() {
        return visitList;
    }

    public void setVisitList(List<VisitCustDynamicModel> visitList) {
        this.visitList = visitList;
    }
}
