/*
 * Carries one flag, fixed at construction but changeable through its setter, telling receivers
 * whether to refresh the united list.
 */
package com.teltadex.kdb.model.event;

/**
 * 合作房源详情相关事件
 */

public class HouseCooperateDetailFreshUnitedEvent {
    /*是否刷新列表*/
    private boolean isRefreshUniteList;

    public HouseCooperateDetailFreshUnitedEvent(boolean isRefreshUniteList) {
        this.isRefreshUniteList = isRefreshUniteList;
    }

    public boolean isRefreshUniteList() {
        return isRefreshUniteList;
    }

    public void setRefreshUniteList(boolean refreshUniteList) {
        isRefreshUniteList = refreshUniteList;
    }
}
