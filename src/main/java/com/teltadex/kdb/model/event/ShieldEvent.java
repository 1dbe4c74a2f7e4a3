package com.teltadex.kdb.model.event;

/**
 *  屏幕事件
 */

public class ShieldEvent {
}
