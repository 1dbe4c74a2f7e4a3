/*
 * Holds a CSS URL and a JavaScript URL as plain strings. Both stay null until set, and nothing
 * checks their format.
 */
package com.teltadex.kdb.ui.module.common.model;

public class JsUrlModel {

    private String css_url;
    private String javascript_url;

    public String getCss_url() {
        return css_url;
    }

    public void setCss_url(String css_url) {
        this.css_url = css_url;
    }

    public String getJavascript_url() {
        return javascript_url;
    }

    public void setJavascript_url(String javascript_url) {
        this.javascript_url = javascript_url;
    }
}
