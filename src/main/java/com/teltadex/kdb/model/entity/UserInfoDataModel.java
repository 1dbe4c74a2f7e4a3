/*
 * Wraps one archive record read from the JSON key archiveVo; it is null when that key is absent.
 */
package com.teltadex.kdb.model.entity;

public class UserInfoDataModel {

    private ArchiveModel archiveVo;

    public ArchiveModel getArchiveVo() {
        return archiveVo;
    }

    public void setArchiveVo(ArchiveModel archiveVo) {
        this.archiveVo = archiveVo;
    }
}
