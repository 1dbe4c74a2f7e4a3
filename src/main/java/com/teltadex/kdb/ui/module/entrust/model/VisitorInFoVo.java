/*
 * Mutable holder for one visitor's summary. The four text fields stay null until set, and
 * viewCount stays 0, so an unfilled summary reads as no name, no photo and zero views.
 */
package com.teltadex.kdb.ui.module.entrust.model;

/**
 * The visitor summary that heads a footprint page.
 */
public class VisitorInFoVo {
    private String userName;
    private String userPhoto;
    private String mobile;
    /**
     * A primitive int, so an unset count is 0 rather than null.
     */
    private int viewCount;
    /**
     * Kept as text; nothing here parses or formats the time.
     */
    private String lastViewTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getLastViewTime() {
        return lastViewTime;
    }

    public void setLastViewTime(String lastViewTime) {
        this.lastViewTime = lastViewTime;
    }

}
