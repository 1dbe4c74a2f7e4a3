/*
 * Carries an unread count capped at 99 and a system-notice flag.
 */
package com.teltadex.kdb.model.event;

/**
 * IM消息未读数
 * */

public class IMUreadNumberEvent {

    /**
     * 150 becomes 99 and 42 stays 42; negative values are kept as given.
     */
    public IMUreadNumberEvent(int unreadNumber,boolean isSysMessage) {
        if (unreadNumber >= 99) {
            this.unreadNumber = 99;
        } else {
            this.unreadNumber = unreadNumber;
        }
        sysNoticeUnread = isSysMessage;
    }
    public int unreadNumber;
    public boolean sysNoticeUnread;
}
