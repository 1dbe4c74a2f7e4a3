/*
 * Holds the data for one button entry as plain strings: id, name, image, action fields, a build
 * id, a count, a time value and a login flag, plus a read-tips flag. It has no logic, validation
 * or parcel support. Numeric-looking values such as totalNum and spaceTime stay strings, so
 * callers must parse them and cope with null or non-numeric text.
 */
package com.teltadex.kdb.model.entity;

public class HomeButtonModel {

    private String action4Android;
    private String actionType;
    private String btnId;
    private String btnImage;
    private String btnName;
    private String action4AndroidSubIndex;
    private String subName;
    private String actionBuildId;
    private String totalNum;

    /**
     * Stored as text with no unit or format enforced here. Its meaning depends on how callers read
     * it.
     */
    private String spaceTime;
    /**
     * The only non-string field, and it starts as false.
     */
    private boolean showReadTips;


    public boolean isShowReadTips() {
        return showReadTips;
    }

    public void setShowReadTips(boolean showReadTips) {
        this.showReadTips = showReadTips;
    }

    public String getSpaceTime() {
        return spaceTime;
    }

    public void setSpaceTime(String spaceTime) {
        this.spaceTime = spaceTime;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getActionBuildId() {
        return actionBuildId;
    }

    public void setActionBuildId(String actionBuildId) {
        this.actionBuildId = actionBuildId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getAction4Android() {
        return action4Android;
    }

    public void setAction4Android(String action4Android) {
        this.action4Android = action4Android;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getBtnId() {
        return btnId;
    }

    public void setBtnId(String btnId) {
        this.btnId = btnId;
    }

    public String getBtnImage() {
        return btnImage;
    }

    public void setBtnImage(String btnImage) {
        this.btnImage = btnImage;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getAction4AndroidSubIndex() {
        return action4AndroidSubIndex;
    }

    /**
     * Defaults to null like the other strings, and nothing in this class interprets its value.
     */
    private String loginFlag;

    public String getLoginFlag() {
        return loginFlag;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public void setAction4AndroidSubIndex(String action4AndroidSubIndex) {
        this.action4AndroidSubIndex = action4AndroidSubIndex;
    }

}
