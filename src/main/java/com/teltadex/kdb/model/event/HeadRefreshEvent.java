package com.teltadex.kdb.model.event;

/**
 * 房源详情刷新事件
 */

public class HeadRefreshEvent {
}
