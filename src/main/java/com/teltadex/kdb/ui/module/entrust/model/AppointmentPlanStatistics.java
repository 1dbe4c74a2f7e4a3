/*
 * Holds one statistics entry, a display label with its count kept as text, and joins the two into
 * a single display line.
 */
package com.teltadex.kdb.ui.module.entrust.model;

/**
 * description: 计划统计
 */
public class AppointmentPlanStatistics {

    // 显示标签
    private String statisticsLabel;

    private String statisticsKey;

    // 显示标签对应的数字
    private String statisticsNum;

    /**
     * Joins the label and count with spaces and adds 套 at the end. For example, label "A" and
     * count "12" give "A 12 套", and a null part is printed as "null".
     */
    public String getShowContent() {
        return String.format("%s %s 套", statisticsLabel, statisticsNum);
    }

    public String getStatisticsLabel() {
        return statisticsLabel;
    }

    public void setStatisticsLabel(String statisticsLabel) {
        this.statisticsLabel = statisticsLabel;
    }

    public String getStatisticsKey() {
        return statisticsKey;
    }

    public void setStatisticsKey(String statisticsKey) {
        this.statisticsKey = statisticsKey;
    }

    public String getStatisticsNum() {
        return statisticsNum;
    }

    public void setStatisticsNum(String statisticsNum) {
        this.statisticsNum = statisticsNum;
    }
}
