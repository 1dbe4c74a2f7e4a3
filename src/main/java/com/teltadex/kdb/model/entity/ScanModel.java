/*
 * Wraps a list of ScanCodeModel records under the single field list.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class ScanModel {
    private List<ScanCodeModel> list;

    public List<ScanCodeModel> getList() {
        return list;
    }

    public void setList(List<ScanCodeModel> list) {
        this.list = list;
    }
}
