package com.teltadex.kdb.model.event;

/**
 * 报备成功，回到合作房源详情页，刷新成员数据事件
 * */
public class UnitedHouseDetailRefreshEvent {
}
