/*
 * Request body describing one call: the case and archive it belongs to, the call and owner types,
 * the number with its phoneIndex, and the userName.
 */
package com.teltadex.kdb.model.body;

/**
 * Record of a phone call the broker made (to a customer or an owner).
 */
public class BuriedPointCallRequestBody {
    /**
     * Every field here is a String, so ids such as archiveId and caseId are held as text, and any
     * field left unset stays null.
     */
    private String archiveId;
    private String callType;
    /**
     * caseId and caseType together name the case. caseType is free text, and this class does not
     * check it.
     */
    private String caseId;
    private String caseType;
    private String ownerType;
    private String phoneIndex;
    private String phoneNum;
    private String userName;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getPhoneIndex() {
        return phoneIndex;
    }

    public void setPhoneIndex(String phoneIndex) {
        this.phoneIndex = phoneIndex;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
