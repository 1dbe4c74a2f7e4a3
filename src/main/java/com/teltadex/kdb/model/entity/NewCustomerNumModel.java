/*
 * Holds a single count of new customers, which reads 0 until it is set.
 */
package com.teltadex.kdb.model.entity;

/**
 * 新客户数 model
 */

public class NewCustomerNumModel {
    private int newCustomerNum;

    public int getNewCustomerNum() {
        return newCustomerNum;
    }

    public void setNewCustomerNum(int newCustomerNum) {
        this.newCustomerNum = newCustomerNum;
    }
}
