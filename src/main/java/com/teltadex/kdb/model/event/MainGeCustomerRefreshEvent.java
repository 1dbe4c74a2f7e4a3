/*
 * Carries one number, set only by the constructor since no setter exists.
 */
package com.teltadex.kdb.model.event;

/**
 * 更改跟进人后，刷新主客资页面
 * */

public class MainGeCustomerRefreshEvent {
    public MainGeCustomerRefreshEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    private int num;
}
