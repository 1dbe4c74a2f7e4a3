/*
 * Request body that collects or uncollects one united house, given by unionId and unionType along
 * with a case type.
 */
package com.teltadex.kdb.model.body;

/**
 * Collects (opType 1) or uncollects (opType 2) a united house.
 */
public class UpdateHouseCollectBody {
    private int caseType;
    private String unionId;
    private String unionType;
    /**
     * Only 1 and 2 are given a meaning in the class comment. This class does not check the value,
     * which reads 0 when unset.
     */
    private int opType;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUnionType() {
        return unionType;
    }

    public void setUnionType(String unionType) {
        this.unionType = unionType;
    }

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }
}
