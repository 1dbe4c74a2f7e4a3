package com.teltadex.kdb.model.event;

/**
 * A time range was picked. selectTimeType tells which screen asked for it, so each subscriber
 * only handles its own request.
 */
public class SelectTimeEvent {

    private int selectTimeType;
    private String startTime;
    private String endTime;

    public SelectTimeEvent() {
    }

    public SelectTimeEvent(int selectTimeType, String startTime, String endTime) {
        this.selectTimeType = selectTimeType;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getSelectTimeType() {
        return selectTimeType;
    }

    public void setSelectTimeType(int selectTimeType) {
        this.selectTimeType = selectTimeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
