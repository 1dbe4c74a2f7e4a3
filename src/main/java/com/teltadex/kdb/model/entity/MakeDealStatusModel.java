/*
 * Turns three public integer flags into booleans: the first two are true only when the value is 1,
 * the last only when it is 0.
 */
package com.teltadex.kdb.model.entity;

public class MakeDealStatusModel {

    public int commissionActivityOn;
    public int mustSell;
    public int queueValid;

    public boolean commissionActivityOn() {
        return commissionActivityOn == 1;
    }

    public boolean hasJoinCommissionActivity() {
        return mustSell == 1;
    }

    public boolean isTimeCostLessThanFifteen() {
        return queueValid == 0;
    }
}
