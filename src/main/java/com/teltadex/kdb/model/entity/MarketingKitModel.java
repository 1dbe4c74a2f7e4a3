/*
 * Holds the text, image, name and two integer fields of one marketing-kit entry as a plain mutable
 * bean with no validation, derived values or serialization logic, so each getter returns exactly
 * what its setter last stored.
 */
package com.teltadex.kdb.model.entity;

public class MarketingKitModel {
    /**
     * 当前 时间
     */
    private String currentTime;

    /**
     * 营销工具 内容
     */
    private String marketingContent;

    /**
     * 展示 图片
     */
    private String showPhoto;

    /**
     * 展示 名称
     */
    private String showUserName;

    /**
     * 展示 头像
     */
    private String showUserPhoto;

    /**
     * 策略 ID
     */
    private int strategyId;

    /**
     * 系统模板
     */
    private int systemTemplate;

    /**
     * 用户 名称
     */
    private String userName;

    /**
     * 用户 图片
     */
    private String userPhoto;

    /**
     * Returned exactly as stored. Nothing here parses or formats the time, so callers must agree
     * on its text layout themselves.
     */
    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getMarketingContent() {
        return marketingContent;
    }

    public void setMarketingContent(String marketingContent) {
        this.marketingContent = marketingContent;
    }

    public String getShowPhoto() {
        return showPhoto;
    }

    public void setShowPhoto(String showPhoto) {
        this.showPhoto = showPhoto;
    }

    public String getShowUserName() {
        return showUserName;
    }

    public void setShowUserName(String showUserName) {
        this.showUserName = showUserName;
    }

    public String getShowUserPhoto() {
        return showUserPhoto;
    }

    public void setShowUserPhoto(String showUserPhoto) {
        this.showUserPhoto = showUserPhoto;
    }

    /**
     * Reads 0 until set because an int field cannot be null, so a caller cannot tell an unset id
     * from an explicit 0.
     */
    public int getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(int strategyId) {
        this.strategyId = strategyId;
    }

    /**
     * Also 0 when never set. The class gives no meaning to any particular value and stores
     * whatever int it receives.
     */
    public int getSystemTemplate() {
        return systemTemplate;
    }

    public void setSystemTemplate(int systemTemplate) {
        this.systemTemplate = systemTemplate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
