/*
 * Carries the four paging counts of a list answer as plain ints, which stay 0 when the no-argument
 * constructor is used and nothing is set.
 */
package com.teltadex.kdb.model.entity;

/**
 * Paging numbers of a list answer, filled in from the {@link ApiResult} envelope.
 */
public class Meta {

    private int total;
    private int pageOffset;
    private int pageRows;
    private int totalPage;

    public Meta() {
    }

    /**
     * All four arguments are positional ints, so swapping two still compiles; nothing checks
     * totalPage against total and pageRows: with total 45 and pageRows 20, ceil(45/20) is 3, yet
     * whatever totalPage is passed is stored.
     */
    public Meta(int total, int pageOffset, int pageRows, int totalPage) {
        this.total = total;
        this.pageOffset = pageOffset;
        this.pageRows = pageRows;
        this.totalPage = totalPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
