package com.teltadex.kdb.ui.module.member.model.body;

/**
 * One followed plot as the server keeps it in buildJson: the building id and its name.
 */
public class PlotIdName {
    private String buildId;
    private String buildName;

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }
}
