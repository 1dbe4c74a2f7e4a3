/*
 * Holds the recent-contacts list together with the name and time of the most recently called
 * customer. Each list entry is an inner RecentContactModel with archive and customer ids, a
 * customer type and the call start time. All values are plain strings; nothing here parses times
 * or ids.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

public class RecentContactListModel {
    /**
     * 最近联系人列表
     */
    private List<RecentContactModel> list;

    /**
     * 最近联系客户的名字 ：最近联系人
     */
    private String recentCallCustName;

    /**
     * 最近联系客户的时间点
     */
    private String recentCallCustTime;

    public List<RecentContactModel> getList() {
        return list;
    }

    public void setList(List<RecentContactModel> list) {
        this.list = list;
    }

    /**
     * The summary name and time sit beside the list. Nothing here keeps them in step with its
     * entries.
     */
    public String getRecentCallCustName() {
        return recentCallCustName;
    }

    public void setRecentCallCustName(String recentCallCustName) {
        this.recentCallCustName = recentCallCustName;
    }

    /**
     * The time is a String, so any ordering or formatting is left to callers.
     */
    public String getRecentCallCustTime() {
        return recentCallCustTime;
    }

    public void setRecentCallCustTime(String recentCallCustTime) {
        this.recentCallCustTime = recentCallCustTime;
    }

    /**
     * This class is not static, so every instance is tied to an enclosing RecentContactListModel.
     * Plain Java code can only create one through an outer instance, as in outer.new
     * RecentContactModel().
     */
    public class RecentContactModel {
        private String archiveId;

        /**
         * Ids and the type are Strings rather than numbers, so comparisons are by text.
         */
        private String custId;

        private String custType;

        /**
         * 拨打的开始时间
         */
        private String recentCallTime;

        public String getArchiveId() {
            return archiveId;
        }

        public void setArchiveId(String archiveId) {
            this.archiveId = archiveId;
        }

        public String getCustId() {
            return custId;
        }

        public void setCustId(String custId) {
            this.custId = custId;
        }

        public String getCustType() {
            return custType;
        }

        public void setCustType(String custType) {
            this.custType = custType;
        }

        public String getRecentCallTime() {
            return recentCallTime;
        }

        public void setRecentCallTime(String recentCallTime) {
            this.recentCallTime = recentCallTime;
        }
    }
}
