/*
 * Carries one follow-up record of a plan and can be passed between Android components as a
 * Parcelable. The record holds the acting user, the action, the status before and after, and a
 * title, content and creation time. All fifteen fields are strings. writeToParcel writes them in a
 * fixed order, and the Parcel constructor, which CREATOR calls, reads them back in that same
 * order. readFromParcel does the same read to refill an existing instance. getTitle, getContent
 * and getDate expose the record title, content and creation time under shorter names, and
 * isAgentCreate derives a flag from createSource.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 计划跟进记录
 */
public class AppointmentPlanRecord implements Parcelable {

    private String id;

    private String userId;

    private String customerId;

    private String customerPhoto;

    private String atId;

    private String adId;

    // 操作动作
    private String optionType;

    // 用户类型
    private String userType;

    // 操作前状态
    private String beforeStatus;

    // 操作后状态
    private String afterStatus;

    private String recordContent;

    private String createTime;

    private String recordTitle;

    private String wxId;

    private String createSource;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerPhoto() {
        return customerPhoto;
    }

    public void setCustomerPhoto(String customerPhoto) {
        this.customerPhoto = customerPhoto;
    }

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getBeforeStatus() {
        return beforeStatus;
    }

    public void setBeforeStatus(String beforeStatus) {
        this.beforeStatus = beforeStatus;
    }

    public String getAfterStatus() {
        return afterStatus;
    }

    public void setAfterStatus(String afterStatus) {
        this.afterStatus = afterStatus;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getCreateSource() {
        return createSource;
    }

    public void setCreateSource(String createSource) {
        this.createSource = createSource;
    }

    /**
     * True only when createSource is exactly "1". A null source gives false because the literal is
     * the receiver.
     */
    public boolean isAgentCreate() {
        return "1".equals(createSource);
    }

    /**
     * This, getContent and getDate return the same fields as getRecordTitle, getRecordContent and
     * getCreateTime, so a change made through either setter shows up in both getters.
     */
    public String getTitle() {
        return recordTitle;
    }

    public String getContent() {
        return recordContent;
    }

    public String getDate() {
        return createTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the record holds only strings and no file descriptors.
        return 0;
    }

    /**
     * The write order here must match the read order in readFromParcel and in the Parcel
     * constructor. A field added or moved in one place and not the others would shift every later
     * value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.customerId);
        dest.writeString(this.customerPhoto);
        dest.writeString(this.atId);
        dest.writeString(this.adId);
        dest.writeString(this.optionType);
        dest.writeString(this.userType);
        dest.writeString(this.beforeStatus);
        dest.writeString(this.afterStatus);
        dest.writeString(this.recordContent);
        dest.writeString(this.createTime);
        dest.writeString(this.recordTitle);
        dest.writeString(this.wxId);
        dest.writeString(this.createSource);
    }

    /**
     * Repeats the constructor's reads on an existing instance and overwrites every field. The
     * Parcel must be positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.userId = source.readString();
        this.customerId = source.readString();
        this.customerPhoto = source.readString();
        this.atId = source.readString();
        this.adId = source.readString();
        this.optionType = source.readString();
        this.userType = source.readString();
        this.beforeStatus = source.readString();
        this.afterStatus = source.readString();
        this.recordContent = source.readString();
        this.createTime = source.readString();
        this.recordTitle = source.readString();
        this.wxId = source.readString();
        this.createSource = source.readString();
    }

    /**
     * Creates an empty record whose fields stay null until the setters fill them.
     */
    public AppointmentPlanRecord() {
    }

    /**
     * Used by CREATOR to rebuild a record, reading the fifteen strings in the order writeToParcel
     * wrote them.
     */
    protected AppointmentPlanRecord(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.customerId = in.readString();
        this.customerPhoto = in.readString();
        this.atId = in.readString();
        this.adId = in.readString();
        this.optionType = in.readString();
        this.userType = in.readString();
        this.beforeStatus = in.readString();
        this.afterStatus = in.readString();
        this.recordContent = in.readString();
        this.createTime = in.readString();
        this.recordTitle = in.readString();
        this.wxId = in.readString();
        this.createSource = in.readString();
    }

    /**
     * Android finds this factory through the public static field named CREATOR, so the field needs
     * that name and modifiers to unparcel the record.
     */
    public static final Creator<AppointmentPlanRecord> CREATOR = new Creator<AppointmentPlanRecord>() {
        @Override
        public AppointmentPlanRecord createFromParcel(Parcel source) {
            return new AppointmentPlanRecord(source);
        }

        @Override
        public AppointmentPlanRecord[] newArray(int size) {
            // The returned array holds only nulls, and the framework fills it.
            return new AppointmentPlanRecord[size];
        }
    };
}
