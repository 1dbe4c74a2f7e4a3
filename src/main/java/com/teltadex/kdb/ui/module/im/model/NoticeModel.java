package com.teltadex.kdb.ui.module.im.model;

/**
 * A team announcement, kept by the team as JSON text.
 */
public class NoticeModel {

    /** Account of the member who posted the announcement */
    private String userId;
    private String announcement;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }
}

