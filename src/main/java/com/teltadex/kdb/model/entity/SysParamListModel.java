/*
 * Wraps the SysParamInfoModel entries, which Gson reads from the JSON key list into the
 * sysParaList field.
 */
package com.teltadex.kdb.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SysParamListModel {
    @SerializedName("list")
    private List<SysParamInfoModel> sysParaList;

    public List<SysParamInfoModel> getSysParaList() {
        return sysParaList;
    }

    public void setSysParaList(List<SysParamInfoModel> sysParaList) {
        this.sysParaList = sysParaList;
    }
}
