/*
 * Holds a register flag and an archive id through plain getters and setters; both start unset, as
 * false and null, and nothing is checked.
 */
package com.teltadex.kdb.ui.module.loging.model;

public class CodeModel {

    private boolean registerFlag;   //自动注册标志

    private String archiveId;

    public boolean isRegisterFlag() {
        return registerFlag;
    }

    public void setRegisterFlag(boolean registerFlag) {
        this.registerFlag = registerFlag;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }
}
