/*
 * A plain holder of a complaint's details, the appeal made against it and how it was dealt with,
 * filled and read through getters and setters. All times except surplusTime are kept as text.
 * surplusTime is a long count of seconds; for example, 5400 is 1 hour 30 minutes.
 */
package com.teltadex.kdb.model.entity;

/**
 * A complaint about a house, the broker's appeal and the handling result.
 */
public class ComplaintDetailModel {
    private String complaintType;
    /**
     * Kept as text alongside complaintType; nothing here relates the two.
     */
    private String downType;
    private long surplusTime;    // seconds left for an appeal
    private String creationTime;
    private String complaintContent;
    /**
     * The appeal fields stay null until set; this class has no flag of its own saying whether an
     * appeal exists.
     */
    private String appealTime;
    private String appealContent;
    /**
     * The status is kept as a string, with no fixed set of values enforced here.
     */
    private String dealStatus;
    private String title;
    private String dealContent;

    public String getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(String complaintType) {
        this.complaintType = complaintType;
    }

    public String getDownType() {
        return downType;
    }

    public void setDownType(String downType) {
        this.downType = downType;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    /**
     * No range check is made, so a negative value is stored as given.
     */
    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public String getAppealTime() {
        return appealTime;
    }

    public void setAppealTime(String appealTime) {
        this.appealTime = appealTime;
    }

    public String getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public String getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(String dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDealContent() {
        return dealContent;
    }

    public void setDealContent(String dealContent) {
        this.dealContent = dealContent;
    }
}
