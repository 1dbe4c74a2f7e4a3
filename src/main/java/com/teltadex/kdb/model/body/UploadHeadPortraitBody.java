/*
 * A plain mutable holder of profile fields. A caller sets the ones it wants to change through the
 * setters and hands the object on as a request body. The class itself does no checking or
 * conversion.
 */
package com.teltadex.kdb.model.body;

/**
 * Changes to the user's profile; only the fields set are sent.
 */
public class UploadHeadPortraitBody {
    private String userName;
    private String compName;
    /**
     * Kept as a string, not a number, so whatever text the caller puts here is carried as it is.
     */
    private String workYears;
    private String companyCName;
    private String deptName;
    private String professionSub;
    private String userPhoto;
    private String userSex;
    /**
     * A boxed Integer rather than an int, so an unset year stays null instead of defaulting to 0,
     * unlike the other fields, which are all strings.
     */
    private Integer entryYear;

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

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getCompanyCName() {
        return companyCName;
    }

    public void setCompanyCName(String companyCName) {
        this.companyCName = companyCName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getProfessionSub() {
        return professionSub;
    }

    public void setProfessionSub(String professionSub) {
        this.professionSub = professionSub;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public Integer getEntryYear() {
        return entryYear;
    }

    public void setEntryYear(Integer entryYear) {
        this.entryYear = entryYear;
    }
}
