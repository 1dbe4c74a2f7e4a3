/*
 * Carries a cooperate id, a take-look record id and a case id, all filled through setters after
 * the empty constructor runs.
 */
package com.teltadex.kdb.model.event;

/**
 * 带看记录录入完成后关闭对应activity
 * */
public class CompeleteTakeLookEvent {
    public CompeleteTakeLookEvent() {
    }

    private String cooperateId;
    private String takeLookRecordId;

    /**
     * Stays 0 until setCaseId is called, because the constructor sets nothing.
     */
    private int caseId;

    public String getCooperateId() {
        return cooperateId;
    }

    public void setCooperateId(String cooperateId) {
        this.cooperateId = cooperateId;
    }

    public String getTakeLookRecordId() {
        return takeLookRecordId;
    }

    public void setTakeLookRecordId(String takeLookRecordId) {
        this.takeLookRecordId = takeLookRecordId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }
}
