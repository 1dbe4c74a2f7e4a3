/*
 * Plain mutable holder with no logic. Each getter and setter reads or replaces its field directly,
 * and every field stays null until it is set or filled in. Both CooperateListItemModel and
 * CooperationDetailModel embed this type.
 */
package com.teltadex.kdb.model.entity;

/**
 * The broker on the other side of a cooperation.
 */
public class CooperateArchiveModel {
    private String archiveId;
    private String userPhoto;
    private String userName;
    private String compName;
    /**
     * The mobile number is kept as text, so any leading zeros or symbols survive as received.
     */
    private String userMobile;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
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

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
