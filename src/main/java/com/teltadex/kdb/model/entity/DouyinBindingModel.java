/*
 * Holder with no logic for the two nicknames and their expiry indicators. The accessors only read
 * or replace fields.
 */
package com.teltadex.kdb.model.entity;

/**
 * Douyin and Kuaishou bindings of the user; a past-due check of 0 means still valid.
 */
public class DouyinBindingModel {
    private String douyinNickname;
    /**
     * Boxed, so a missing value stays null instead of reading as 0, which would mean still valid.
     */
    private Integer checkPastDue;
    private String kuaishouNickname;
    /**
     * Boxed for the same reason: absent means null, and only an explicit 0 means valid.
     */
    private Integer checkKuaishouPastDue;
    /**
     * Primitive, so an absent value reads as false.
     */
    private boolean ksExpired;

    public String getDouyinNickname() {
        return douyinNickname;
    }

    public void setDouyinNickname(String douyinNickname) {
        this.douyinNickname = douyinNickname;
    }

    public Integer getCheckPastDue() {
        return checkPastDue;
    }

    public void setCheckPastDue(Integer checkPastDue) {
        this.checkPastDue = checkPastDue;
    }

    public String getKuaishouNickname() {
        return kuaishouNickname;
    }

    public void setKuaishouNickname(String kuaishouNickname) {
        this.kuaishouNickname = kuaishouNickname;
    }

    public Integer getCheckKuaishouPastDue() {
        return checkKuaishouPastDue;
    }

    public void setCheckKuaishouPastDue(Integer checkKuaishouPastDue) {
        this.checkKuaishouPastDue = checkKuaishouPastDue;
    }

    public boolean isKsExpired() {
        return ksExpired;
    }

    public void setKsExpired(boolean ksExpired) {
        this.ksExpired = ksExpired;
    }
}
