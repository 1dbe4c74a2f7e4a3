/*
 * Holds the status string returned for a continued task. It is null until set or mapped.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * Answer of continuing a pending task.
 */
public class ContinueResultModel {

    private String resultStatus;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
}
