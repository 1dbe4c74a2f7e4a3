package com.teltadex.kdb.ui.module.entrust.model;

/**
 * Prompt shown before an entrust order is cancelled. An empty content means no prompt is
 * needed and the cancel reasons are asked for at once.
 */
public class PushLogDialogModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
