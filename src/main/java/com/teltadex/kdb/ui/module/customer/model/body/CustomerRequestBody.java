/*
 * Holds the filter, sort and paging values of a customer list query as plain fields with getters
 * and setters; nothing here validates or combines them.
 */
package com.teltadex.kdb.ui.module.customer.model.body;

public class CustomerRequestBody {

    private String custName;
    private String orderBy;
    private String custStatus;

    private String custLevel;

    /**
     * 手机号
     */
    private String cellPhone;

    /**
     * 分页:第几页
     */
    private int pageOffset;

    /**
     * 分页:每页返回条数
     */
    private int pageRows = 20;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * The backing field is a primitive int that starts at 0, so this getter boxes it and never
     * returns null.
     */
    public Integer getPageOffset() {
        return pageOffset;
    }

    /**
     * Unboxes its argument into the int field, so passing null throws NullPointerException instead
     * of clearing the offset.
     */
    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    /**
     * Returns 20 until the setter changes it, because the field starts at that value; zero or
     * negative values are stored as given.
     */
    public int getPageRows() {
        return pageRows;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getCustLevel() {
        return custLevel;
    }

    public void setCustLevel(String custLevel) {
        this.custLevel = custLevel;
    }

    public void setCustStatus(String custStatus) {
        this.custStatus = custStatus;
    }

    public String getCustStatus() {
        return custStatus;
    }
}
