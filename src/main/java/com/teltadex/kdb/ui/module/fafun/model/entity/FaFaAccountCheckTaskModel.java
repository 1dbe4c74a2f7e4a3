/*
 * Holds the list of account check tasks, one TaskDataBean per site. Each bean carries the site's
 * father id, its script version and the task string passed to the script engine.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.util.List;

/**
 * Account check tasks that the app runs locally, one per site.
 */
public class FaFaAccountCheckTaskModel {

    /**
     * Null until set or mapped, so callers iterating it must check for null.
     */
    private List<TaskDataBean> taskData;

    public List<TaskDataBean> getTaskData() {
        return taskData;
    }

    public void setTaskData(List<TaskDataBean> taskData) {
        this.taskData = taskData;
    }

    /**
     * One task. fatherId names the site, and scriptVer is the script version the task expects.
     */
    public static class TaskDataBean {

        private String fatherId;
        private String scriptVer;
        /** task parameter handed to V8Engine.init */
        private String taskStr;

        public String getFatherId() {
            return fatherId;
        }

        public void setFatherId(String fatherId) {
            this.fatherId = fatherId;
        }

        public String getScriptVer() {
            return scriptVer;
        }

        public void setScriptVer(String scriptVer) {
            this.scriptVer = scriptVer;
        }

        public String getTaskStr() {
            return taskStr;
        }

        public void setTaskStr(String taskStr) {
            this.taskStr = taskStr;
        }
    }
}
