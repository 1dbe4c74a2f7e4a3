/*
 * Holds the parsed reply to a request that binds or disables a site account. The reply has a
 * top-level publish flag and status, plus an optional nested DataBean with site and common version
 * numbers, a task parameter string, its own status and a task name. The class only stores these
 * values and has no logic of its own.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * Answer of binding or disabling a site account. With serverPubFlag other than 1 and data given,
 * the task runs locally (data.faFunTaskParam). resultStatus: "1" done, "0"/"2" failed.
 */
public class SetAccountResultModel {

    /**
     * This is an int, so when the reply leaves it out it stays 0, which counts as "other than 1"
     * for the rule above.
     */
    private int serverPubFlag;
    private String resultStatus;
    /**
     * This may be null when the reply carries no data, so read it only after checking it.
     */
    private DataBean data;

    public int getServerPubFlag() {
        return serverPubFlag;
    }

    public void setServerPubFlag(int serverPubFlag) {
        this.serverPubFlag = serverPubFlag;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The class is static, so a parser can create it without an outer instance.
     */
    public static class DataBean {

        private int siteVersion;
        private int commonVersion;
        private String faFunTaskParam;
        /**
         * This is separate from the outer resultStatus, and nothing here keeps the two in step, so
         * a caller must choose which one it reads.
         */
        private String resultStatus;
        private String taskName;

        public int getSiteVersion() {
            return siteVersion;
        }

        public void setSiteVersion(int siteVersion) {
            this.siteVersion = siteVersion;
        }

        public int getCommonVersion() {
            return commonVersion;
        }

        public void setCommonVersion(int commonVersion) {
            this.commonVersion = commonVersion;
        }

        public String getFaFunTaskParam() {
            return faFunTaskParam;
        }

        public void setFaFunTaskParam(String faFunTaskParam) {
            this.faFunTaskParam = faFunTaskParam;
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public void setResultStatus(String resultStatus) {
            this.resultStatus = resultStatus;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }
    }
}
