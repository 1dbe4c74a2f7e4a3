/*
 * Carries no data; only its type tells it apart from other events.
 */
package com.teltadex.kdb.model.event;

/**
 * 快速录客刷新号码录入
 * */
public class FastRecEvent {
    public FastRecEvent() {
    }
}
