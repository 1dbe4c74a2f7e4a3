/*
 * Single-method callback that implementers use to reload their house list.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

/**
 * Describe:
 * 房源列表刷新
 */
public interface OnHouseListRefreshListener {

    void onHouseListRefresh();

}
