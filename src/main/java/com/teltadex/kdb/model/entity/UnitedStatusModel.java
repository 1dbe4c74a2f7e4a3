/*
 * Plain holder for an audit status string, a unionId string and a caseId. It has no logic, and its
 * getters return fields unchanged.
 */
package com.teltadex.kdb.model.entity;

public class UnitedStatusModel {

    private String auditStatus;
    private String unionId;
    /**
     * caseId is a primitive int, so it reads 0 when never set, never null.
     */
    private int caseId;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }
}
