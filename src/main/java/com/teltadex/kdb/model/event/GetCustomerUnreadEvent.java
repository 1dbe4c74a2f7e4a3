/*
 * Wraps a single unread count, set at construction and changeable later.
 */
package com.teltadex.kdb.model.event;

/**
 * 获取客资未读数量，减去对应的数量
 * */
public class GetCustomerUnreadEvent {
    /**
     * Stored unchecked, so zero or negative values pass through.
     */
    private int unRead;
    public GetCustomerUnreadEvent(int unRead) {
        this.unRead=unRead;
    }
    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }
}
