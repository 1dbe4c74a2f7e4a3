/*
 * A Serializable wrapper for a CustomerModel list. The setter keeps the passed list reference
 * rather than a copy.
 */
package com.teltadex.kdb.ui.module.customer.model.entity;

import java.io.Serializable;
import java.util.List;

public class CustomerListModel implements Serializable{

    private List<CustomerModel> custList;

    public List<CustomerModel> getCustList() {
        return custList;
    }

    public void setCustList(List<CustomerModel> rows) {
        this.custList = rows;
    }

}
