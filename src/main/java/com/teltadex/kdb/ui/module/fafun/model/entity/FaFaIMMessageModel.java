/*
 * Holds one FaFa IM message: a msgType, a msgId, the sender's fafaId and one payload field per
 * kind. The reader picks the msgDataN field matching msgType and can expect the others to be null.
 * The outer class and the nested beans are Serializable, so a message can be stored in dialog
 * arguments. Every object the message holds must also be serializable for that to work. The
 * verify, building and bid beans share a pattern: taskId, close and popup flags, and a result
 * field that the user's answer fills.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A FaFa IM message (custom attachment type 100). msgType tells which msgData part is filled, see
 * FaFaMsgType: 2 house info, 4 task progress, 5 verify code, 6 search building, 7 bid notification.
 * Serializable, because dialogs keep it in their arguments.
 */
public class FaFaIMMessageModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized copies readable while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Selects the payload: 2 uses msgData2, 4 msgData4, 5 msgData5, 6 msgData6 and 7 msgData7.
     * Other values have no payload field here.
     */
    private int msgType;
    /**
     * A message id kept as text. This class does not check it for uniqueness.
     */
    private String msgId;
    /** the sender's IM account, set when the message is received */
    private String fafaId;
    /**
     * Only the field that msgType names is expected to be filled. The rest stay null.
     */
    private MsgData2Bean msgData2;
    /**
     * The task progress payload reuses HouseTaskModel instead of a nested bean, so that type must
     * be serializable too for the message to serialize.
     */
    private HouseTaskModel msgData4;
    private MsgData5Bean msgData5;
    private MsgData6Bean msgData6;
    private MsgData7Bean msgData7;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFafaId() {
        return fafaId;
    }

    public void setFafaId(String fafaId) {
        this.fafaId = fafaId;
    }

    public MsgData2Bean getMsgData2() {
        return msgData2;
    }

    public void setMsgData2(MsgData2Bean msgData2) {
        this.msgData2 = msgData2;
    }

    public HouseTaskModel getMsgData4() {
        return msgData4;
    }

    public void setMsgData4(HouseTaskModel msgData4) {
        this.msgData4 = msgData4;
    }

    public MsgData5Bean getMsgData5() {
        return msgData5;
    }

    public void setMsgData5(MsgData5Bean msgData5) {
        this.msgData5 = msgData5;
    }

    public MsgData6Bean getMsgData6() {
        return msgData6;
    }

    public void setMsgData6(MsgData6Bean msgData6) {
        this.msgData6 = msgData6;
    }

    public MsgData7Bean getMsgData7() {
        return msgData7;
    }

    public void setMsgData7(MsgData7Bean msgData7) {
        this.msgData7 = msgData7;
    }

    /**
     * Houses named by a house-info message.
     */
    public static class MsgData2Bean implements Serializable {

        /**
         * Each nested bean has its own fixed serialVersionUID, since serialization versions every
         * class separately.
         */
        private static final long serialVersionUID = 1L;

        /**
         * May be null or empty. Each entry names one house by id and case type.
         */
        private List<HousesBean> houses;

        public List<HousesBean> getHouses() {
            return houses;
        }

        public void setHouses(List<HousesBean> houses) {
            this.houses = houses;
        }

        public static class HousesBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String houseId;
            /**
             * caseType is a string here, unlike the int caseType of other models, so comparisons
             * use text such as "1".
             */
            private String caseType;

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getCaseType() {
                return caseType;
            }

            public void setCaseType(String caseType) {
                this.caseType = caseType;
            }
        }
    }

    /**
     * A verification code that a site asks for. codeType "1" picture code, "2" phone code.
     */
    public static class MsgData5Bean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Ties this request to its task. A later message with the same taskId and close 1
         * dismisses the dialog.
         */
        private String taskId;
        /** 1 closes the dialog of taskId */
        private int close;
        /** 1 shows a dialog */
        private int popup;
        /**
         * Compared as text: "1" needs codeUrl to show a picture, "2" is a phone code and may use
         * phone.
         */
        private String codeType;
        /** the picture of a picture code */
        private String codeUrl;
        private String siteName;
        private String phone;
        private String action;
        /**
         * Status text as received. This class gives it no fixed set of values.
         */
        private String status;
        /** the answer */
        private String code;
        /**
         * Kept as a long. Nothing here sets it or fixes its unit.
         */
        private long lastTime;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getClose() {
            return close;
        }

        public void setClose(int close) {
            this.close = close;
        }

        public int getPopup() {
            return popup;
        }

        public void setPopup(int popup) {
            this.popup = popup;
        }

        public String getCodeType() {
            return codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }
    }

    /**
     * A site asks which of its buildings matches the house.
     */
    public static class MsgData6Bean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * close and popup work as in MsgData5Bean: an int flag where 1 acts and the 0 default does
         * nothing.
         */
        private String taskId;
        private int close;
        private int popup;
        private String siteName;
        /**
         * buildName names the house's building. siteBuilds lists the site's candidates, and
         * buildData carries the chosen one back.
         */
        private String buildName;
        /** search keyword typed by the user */
        private String buildKey;
        /** the building picked, as the site's JSON */
        private String buildData;
        private String status;
        /**
         * May be null or empty when the site offers no candidates. Each entry pairs a display name
         * with the site's JSON.
         */
        private List<SiteBuildsBean> siteBuilds;
        private long lastTime;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getClose() {
            return close;
        }

        public void setClose(int close) {
            this.close = close;
        }

        public int getPopup() {
            return popup;
        }

        public void setPopup(int popup) {
            this.popup = popup;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getBuildKey() {
            return buildKey;
        }

        public void setBuildKey(String buildKey) {
            this.buildKey = buildKey;
        }

        public String getBuildData() {
            return buildData;
        }

        public void setBuildData(String buildData) {
            this.buildData = buildData;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<SiteBuildsBean> getSiteBuilds() {
            return siteBuilds;
        }

        public void setSiteBuilds(List<SiteBuildsBean> siteBuilds) {
            this.siteBuilds = siteBuilds;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        /**
         * One candidate building. buildData is the site's JSON for it, copied into the outer
         * buildData when picked.
         */
        public static class SiteBuildsBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String buildName;
            private String buildData;

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public String getBuildData() {
                return buildData;
            }

            public void setBuildData(String buildData) {
                this.buildData = buildData;
            }
        }
    }

    /**
     * A bid notification that the user answers with result "1" (accept) or "0" (refuse).
     */
    public static class MsgData7Bean implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Shares taskId, close, popup and lastTime with the other request beans, so one dialog
         * flow can handle all three.
         */
        private String taskId;
        private int close;
        private int popup;
        private String siteName;
        private String buildName;
        /**
         * The notification text as sent, shown without parsing.
         */
        private String content;
        private String action;
        /**
         * Stays null until the user answers. Then it is "1" or "0" as text.
         */
        private String result;
        private long lastTime;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getClose() {
            return close;
        }

        public void setClose(int close) {
            this.close = close;
        }

        public int getPopup() {
            return popup;
        }

        public void setPopup(int popup) {
            this.popup = popup;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }
    }
}
