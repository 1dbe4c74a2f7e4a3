package com.teltadex.kdb.model.event;

/**
 * 发送消息
 */

public class IMUnreadEven {
}
