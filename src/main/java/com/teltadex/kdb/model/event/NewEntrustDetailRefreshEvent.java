/*
 * Carries a public statistics key that stays null until assigned directly.
 */
package com.teltadex.kdb.model.event;

/**
 * 获取新的派单详情
 * */

public class NewEntrustDetailRefreshEvent {
    public NewEntrustDetailRefreshEvent() {
    }

    public String statisticsKey;

}
