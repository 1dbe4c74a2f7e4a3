/*
 * Wraps a list of ShareWayModel entries. Gson fills the list from the JSON key shareTypeList, not
 * from the field name.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareWayListModel {

    @SerializedName("shareTypeList")
    private List<ShareWayModel> shareWayList;

    public List<ShareWayModel> getShareWayList() {
        return shareWayList;
    }

    public void setShareWayList(List<ShareWayModel> shareWayList) {
        this.shareWayList = shareWayList;
    }
}
