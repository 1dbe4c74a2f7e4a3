package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * FaFa settings from the server. outTime: seconds after which a pushed dialog or a silent task
 * counts as expired.
 */
public class FafaConfig {

    private String outTime = "60";

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }
}
