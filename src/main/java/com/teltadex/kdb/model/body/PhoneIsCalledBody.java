/*
 * Holds call-record values with a getter and setter each: call type, chat count, an entrust flag,
 * two boxed ids and an optional user list id. The three int fields default to 0. infoType,
 * pushLogId and youyouUserId default to null until set.
 */
package com.teltadex.kdb.model.body;

public class PhoneIsCalledBody {

    private int callType;//呼叫类型
    private int customerChartCount;//用户聊天次数
    private int entrustExistence;//委托书，1，有，2，没有
    /**
     * Boxed Integer, so it stays null until set; its getter returns the Integer without unboxing
     * it.
     */
    private Integer infoType;//url中的c，WebViewActivity传入，必传
    /**
     * Same as infoType: a boxed value that may be null and is returned as is.
     */
    private Integer pushLogId;//url中的f，WebViewActivity传入，必传
    private String youyouUserId;//经纪人查看该房源的列表id，可不传


    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public int getCustomerChartCount() {
        return customerChartCount;
    }

    public void setCustomerChartCount(int customerChartCount) {
        this.customerChartCount = customerChartCount;
    }

    public int getEntrustExistence() {
        return entrustExistence;
    }

    public void setEntrustExistence(int entrustExistence) {
        this.entrustExistence = entrustExistence;
    }

    public Integer getInfoType() {
        return infoType;
    }

    public void setInfoType(Integer infoType) {
        this.infoType = infoType;
    }

    public Integer getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(Integer pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(String youyouUserId) {
        this.youyouUserId = youyouUserId;
    }
}
