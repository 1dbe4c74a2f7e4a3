/*
 * Wraps a single int caseType, set through the constructor or the setter. The no-arg constructor
 * leaves it at 0.
 */
package com.teltadex.kdb.model.entity;

public class FafunPromotionSwitchEvent {
    /**
     * 推广切换事件，携带caseType
     */
    private int caseType;

    public FafunPromotionSwitchEvent(int type) {
        this.caseType = type;
    }

    public FafunPromotionSwitchEvent() {
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }
}
