package com.teltadex.kdb.model.event;

/**
 * 聊天界面关闭设置界面
 *
 */

public class SettingActivityCloseEvent {
}
