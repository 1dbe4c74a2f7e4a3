package com.teltadex.kdb.ui.module.home.model.entity;

/**
 * A url, as the page asks for it and as the server answers it (URL-encoded).
 */
public class ZalentUrlModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
