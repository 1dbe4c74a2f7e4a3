/*
 * Carries an operation response: an int serverPubFlag plus a nested Data object with site and
 * common version numbers, a publish limit, a limit tip, task parameters, a result status and a
 * task name. Callers read the limit through isLimitRelease rather than comparing pubLimit
 * themselves.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

public class HouseOperateModel {

    private int serverPubFlag;
    private Data data;

    public int getServerPubFlag() {
        return serverPubFlag;
    }

    public void setServerPubFlag(int serverPubFlag) {
        this.serverPubFlag = serverPubFlag;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so creating one in Java code requires an enclosing
     * HouseOperateModel instance.
     */
    public class Data {
        private int siteVersion;
        private String limitTips;
        private int commonVersion;
        /**
         * Kept as a string; isLimitRelease treats only "1" as a limit.
         */
        private String pubLimit;
        private String faFunTaskParam;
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

        public String getPubLimit() {
            return pubLimit;
        }

        public void setPubLimit(String pubLimit) {
            this.pubLimit = pubLimit;
        }

        /**
         * True only when pubLimit equals "1" exactly; null, "0" or any other value gives false.
         */
        public boolean isLimitRelease() {
            return "1".equals(pubLimit);
        }

        public String getLimitTips() {
            return limitTips;
        }

        public void setLimitTips(String limitTips) {
            this.limitTips = limitTips;
        }
    }
}
