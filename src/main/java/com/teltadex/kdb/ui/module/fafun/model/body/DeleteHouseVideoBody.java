/*
 * Carries the case id, case number, case type and video id that name one house video to delete.
 * The fields are plain, with getters, setters and no checks.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

/**
 * Body of deleting a house video.
 */
public class DeleteHouseVideoBody {

    /**
     * The int fields default to 0 when never set. A body built without setters therefore sends
     * zeros.
     */
    private int caseId;
    private String caseNo;
    /** 1 sale, 2 lease */
    private int caseType;
    private int videoId;

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
