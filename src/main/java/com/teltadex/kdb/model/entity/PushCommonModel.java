/*
 * Models a push message: an integer business type, a nested bean with the display text, a silent
 * value and a route URL, and a free-form map of business data. The nested bean is a separate
 * static class that the outer model only holds and exposes.
 */
package com.teltadex.kdb.model.entity;

import java.util.Map;

public class PushCommonModel {

    private int bizType;
    private AndDataBean andData;
    /**
     * Values stay typed as Object, so readers must check and cast each entry for the key they
     * need.
     */
    private Map<String,Object> bizData;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public AndDataBean getAndData() {
        return andData;
    }

    public void setAndData(AndDataBean andData) {
        this.andData = andData;
    }

    public Map<String, Object> getBizData() {
        return bizData;
    }

    public void setBizData(Map<String, Object> bizData) {
        this.bizData = bizData;
    }

    /**
     * Being static, this bean can be created without an outer PushCommonModel instance.
     */
    public static class AndDataBean {
        private String pushContent;
        private String title;
        /**
         * The silent value is kept as a String, not a boolean, so callers compare its text
         * themselves.
         */
        private String slient;
        private String routeUrl;

        public String getPushContent() {
            return pushContent;
        }

        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSlient() {
            return slient;
        }

        public void setSlient(String slient) {
            this.slient = slient;
        }

        public String getRouteUrl() {
            return routeUrl;
        }

        public void setRouteUrl(String routeUrl) {
            this.routeUrl = routeUrl;
        }
    }
}
