/*
 * Wraps one list of OrderItemModel; the same list reference is stored and returned, and it is null
 * until set.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * A page of the broker's entrusted orders.
 */
public class OrderModel {
    private List<OrderItemModel> orderItemModelList;

    public List<OrderItemModel> getOrderItemModelList() {
        return orderItemModelList;
    }

    public void setOrderItemModelList(List<OrderItemModel> orderItemModelList) {
        this.orderItemModelList = orderItemModelList;
    }
}
