/*
 * Wraps the template list that arrives under the JSON key sharePostersList and exposes it as
 * getList and setList.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareTemplateListModel {
    @SerializedName("sharePostersList")
    private List<ShareTemplateModel> list;

    public List<ShareTemplateModel> getList() {
        return list;
    }

    public void setList(List<ShareTemplateModel> list) {
        this.list = list;
    }
}
