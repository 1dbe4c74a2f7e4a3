/*
 * Request body for one page of the broker's entrusted orders, optionally limited by archive and
 * case type and sorted by orderBy.
 */
package com.teltadex.kdb.model.body;

/**
 * Page of the broker's entrusted orders.
 */
public class OrderListBody {
    /**
     * A boxed Integer, so it can be null when no archive is chosen. The primitive pageOffset, by
     * contrast, reads 0 when unset.
     */
    private Integer archiveId;
    private String caseType;
    private String orderBy;
    private int pageOffset;

    public Integer getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(Integer archiveId) {
        this.archiveId = archiveId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }
}
