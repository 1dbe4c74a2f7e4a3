/*
 * Wraps a search answer as a status code, a message and the list of hits; the code is a string, so
 * callers compare it as text.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

/**
 * Answer of the building, unit and house searches: code "2" means too frequent.
 */
public class FaFaSearchResult {

    private String code;
    private String msg;
    /**
     * Stays null unless set, so it must be checked before iterating.
     */
    private List<FaFaSearchDataModel> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<FaFaSearchDataModel> getData() {
        return data;
    }

    public void setData(List<FaFaSearchDataModel> data) {
        this.data = data;
    }
}
