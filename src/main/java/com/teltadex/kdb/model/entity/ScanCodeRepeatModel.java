/*
 * Holds a repeat indicator stored as an int, together with case id, record type, scan code id and
 * case type, all exposed through plain getters and setters.
 */
package com.teltadex.kdb.model.entity;

public class ScanCodeRepeatModel {
    /**
     * An int rather than a boolean, so callers compare its numeric value.
     */
    private int isRepeat;
    private int caseId;
    private int recordType;
    private String scanCodeId;
    private int caseType;

    public int getIsRepeat() {
        return isRepeat;
    }

    public void setIsRepeat(int isRepeat) {
        this.isRepeat = isRepeat;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getScanCodeId() {
        return scanCodeId;
    }

    public void setScanCodeId(String scanCodeId) {
        this.scanCodeId = scanCodeId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
