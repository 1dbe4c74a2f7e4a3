/*
 * Wraps the photo list that arrives under the JSON key shareList and exposes it as getList and
 * setList.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SharePhotoListModel {
    @SerializedName("shareList")
    private List<SharePhotoModel> list;

    public List<SharePhotoModel> getList() {
        return list;
    }

    public void setList(List<SharePhotoModel> list) {
        this.list = list;
    }
}
