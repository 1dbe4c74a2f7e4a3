/*
 * Request body for one page of follow-up records of a case, named by caseId and caseType.
 */
package com.teltadex.kdb.model.body;

/**
 * Page of follow-up records of a house.
 */
public class TrackRecordListReqBody {
    /**
     * All four fields are ints, so any left unset reads as 0.
     */
    private int caseId;
    private int caseType;
    /**
     * pageOffset and pageRows pick the page; this class does not check that they are positive.
     */
    private int pageOffset;
    private int pageRows;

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

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int getPageRows() {
        return pageRows;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }
}
