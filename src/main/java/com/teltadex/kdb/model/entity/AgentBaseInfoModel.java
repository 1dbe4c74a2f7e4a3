/*
 * A plain holder of another broker's profile fields and a cooperation flag, set and read through
 * getters and setters.
 */
package com.teltadex.kdb.model.entity;

/**
 * Base information of another broker (cooperation partner).
 */
public class AgentBaseInfoModel {
    /**
     * A primitive boolean, so when no value is set it reads as false rather than as unknown.
     */
    private boolean cooperatedFlag;
    private String userPhoto;
    private String userName;
    /**
     * The phone number is kept as text, so leading zeros or a plus sign survive.
     */
    private String userMobile;
    private String compName;

    public boolean isCooperatedFlag() {
        return cooperatedFlag;
    }

    public void setCooperatedFlag(boolean cooperatedFlag) {
        this.cooperatedFlag = cooperatedFlag;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }
}
