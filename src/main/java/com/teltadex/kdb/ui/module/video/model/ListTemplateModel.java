/*
 * Wraps one page of templates; getList gives null when no list was set, so callers check it before
 * iterating.
 */
package com.teltadex.kdb.ui.module.video.model;

import java.util.List;

/**
 * One page of video share templates.
 */
public class ListTemplateModel {
    private List<TemplateModel> list;

    public List<TemplateModel> getList() {
        return list;
    }

    public void setList(List<TemplateModel> list) {
        this.list = list;
    }

}
