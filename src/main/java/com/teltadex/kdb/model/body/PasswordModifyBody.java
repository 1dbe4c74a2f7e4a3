/*
 * Request body for a password change confirmed by the SMS code for the given mobile.
 */
package com.teltadex.kdb.model.body;

/**
 * New password, confirmed, with the mobile's SMS code.
 */
public class PasswordModifyBody {
    private String mobile;
    private String code;
    /**
     * Both password fields are carried as typed. This class does not check that they match, and
     * any unset field stays null.
     */
    private String newPwd;
    private String confirmPwd;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }
}
