package com.teltadex.kdb.ui.module.entrust.model;

/**
 * Page request of a customer's viewing footprints.
 */
public class FootPrintListBody {
    private String uuUserId;
    private int pageOffset = 1;
    private int pageRows = 20;
    /**
     * 1 when asked from an entrust order; null leaves it out of the request.
     */
    private Integer isFromOrder;

    public String getUuUserId() {
        return uuUserId;
    }

    public void setUuUserId(String uuUserId) {
        this.uuUserId = uuUserId;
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

    public Integer getIsFromOrder() {
        return isFromOrder;
    }

    public void setIsFromOrder(Integer isFromOrder) {
        this.isFromOrder = isFromOrder;
    }

}
