/*
 * Stores one home-page banner so it can be handed to whatever takes an AutoScrollModel; it has no
 * logic, and each getter returns the last value set or null.
 */
package com.teltadex.kdb.model.entity;

/**
 * A banner on top of the home page: its picture, link and action (4 opens a WeChat mini program).
 */
public class HomeTopBannerModel implements AutoScrollModel {
    private String bIcon;
    private String actionUrl;
    /**
     * The action code is a String, so it must be compared as text, for example "4", not as an int.
     */
    private String actionType;
    private String miniAppOriginalId;
    private String bId;

    public String getBIcon() {
        return bIcon;
    }

    public void setBIcon(String bIcon) {
        this.bIcon = bIcon;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getMiniAppOriginalId() {
        return miniAppOriginalId;
    }

    public void setMiniAppOriginalId(String miniAppOriginalId) {
        this.miniAppOriginalId = miniAppOriginalId;
    }

    public String getBId() {
        return bId;
    }

    public void setBId(String bId) {
        this.bId = bId;
    }
}
