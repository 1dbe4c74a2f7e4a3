package com.teltadex.kdb.model.event;

/**
 * Asks the recent contacts list to refresh its unread counts.
 */
public class RefreshUnreadEvent {
}
