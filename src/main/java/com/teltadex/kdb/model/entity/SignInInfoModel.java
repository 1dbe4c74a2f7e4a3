/*
 * Carries a status code, counters and a per-day configuration list. Each SignInDay entry pairs its
 * own signDays value with fangDouNum and isGiftDrawChance values. It has only getters and setters,
 * and no value is checked or derived.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class SignInInfoModel {

    private int drawChanceNum;
    private int signDays;
    private int signStatus;

    public List<SignInDay> getConfigList() {
        return configList;
    }

    public void setConfigList(List<SignInDay> configList) {
        this.configList = configList;
    }

    /**
     * Declared after its accessors but still an ordinary instance field; it stays null until it is
     * set or filled from data.
     */
    private List<SignInDay> configList;

    /**
     * A non-static inner class, so building one with new needs an enclosing instance, as in
     * outer.new SignInDay(). Its signDays is separate from the outer signDays.
     */
    public class SignInDay{
        private int fangDouNum;
        private int isGiftDrawChance;
        private int signDays;

        public int getFangDouNum() {
            return fangDouNum;
        }

        public void setFangDouNum(int fangDouNum) {
            this.fangDouNum = fangDouNum;
        }

        public int getIsGiftDrawChance() {
            return isGiftDrawChance;
        }

        public void setIsGiftDrawChance(int isGiftDrawChance) {
            this.isGiftDrawChance = isGiftDrawChance;
        }

        public int getSignDays() {
            return signDays;
        }

        public void setSignDays(int signDays) {
            this.signDays = signDays;
        }
    }

    public int getDrawChanceNum() {
        return drawChanceNum;
    }

    public void setDrawChanceNum(int drawChanceNum) {
        this.drawChanceNum = drawChanceNum;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }
}
