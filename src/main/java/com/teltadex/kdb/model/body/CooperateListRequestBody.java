/*
 * Request body for a page of cooperation records with optional filters.
 */
package com.teltadex.kdb.model.body;

/**
 * Page of cooperation records, filtered by date, status and source (null: no filter).
 */
public class CooperateListRequestBody {
    /**
     * A primitive, so an unset offset reads as 0.
     */
    private int pageOffset;
    /**
     * Each filter stays null until set. This class does not fix or check the format of date.
     */
    private String date;
    private String status;
    private String source;

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
