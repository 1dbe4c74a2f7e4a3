/*
 * Carries an updataNow flag; the field initializer makes it true unless the boolean constructor or
 * the setter sets it otherwise.
 */
package com.teltadex.kdb.model.event;

/**
 * 发推荐成功消息，并通知服务器，否则刷新列表
 * */
public class RecommendUpdateEvent {
    public RecommendUpdateEvent() {

    }
    public RecommendUpdateEvent(boolean updataNow) {
        this.updataNow = updataNow;
    }

    private  boolean updataNow=true;

    public boolean isUpdataNow() {
        return updataNow;
    }

    public void setUpdataNow(boolean updataNow) {
        this.updataNow = updataNow;
    }
}
