package com.teltadex.kdb.model.body;

/**
 * Visitor statistics of one house in the micro store.
 */
public class VisitorStatisticsBody {
    private int caseId;
    private int caseType;

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
