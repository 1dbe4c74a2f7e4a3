// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: a contact row of the
// share target list.
package com.netease.nim.uikit.business.session.model;

import java.io.Serializable;

public class UsersListModel implements Serializable {

    private int archiveId;
    private String userName;

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
