/*
 * Holds the fields of a push message payload: message and notify types, a URL, title and content
 * text, a date, several ids, a case type and a call status. SerializedName binds each field to a
 * JSON key spelled the same as the field, so the keys stay fixed if the Java names change. Only a
 * protected parcel constructor is declared, so outside code gets instances through CREATOR or JSON
 * deserialization rather than new. The parcel constructor and writeToParcel follow one field order
 * and must stay in step.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetuiPushModel implements Parcelable {

    /**
     * The primitive ints groupId, pushLogId and callStatus hold 0 when their key is absent from
     * the JSON. Missing string keys leave null.
     */
    @SerializedName("groupId")
    private int groupId;
    @SerializedName("msg_type")
    private String msg_type;
    @SerializedName("notify_type")
    private String notify_type;
    @SerializedName("url")
    private String url;
    @SerializedName("detail_title")
    private String detail_title;
    @SerializedName("detail_content")
    private String detail_content;
    @SerializedName("date")
    private String date;
    @SerializedName("fromYouyouUserId")
    private String fromYouyouUserId;
    @SerializedName("pushLogId")
    private int pushLogId;
    @SerializedName("recomInfoId")
    private String recomInfoId;
    /**
     * This caseType is a String, while FafunPromotionSwitchEvent holds an int caseType. Moving a
     * value from one to the other needs a conversion.
     */
    @SerializedName("caseType")
    private String caseType;
    @SerializedName("custId")
    private String custId;
    @SerializedName("orderId")
    private String orderId;
    /**
     * callStatus and pushLogId are ints, but orderId, custId and srcArchiveId are strings. The
     * parcel uses writeInt for the ints and writeString for the strings, so changing a field's
     * type means changing both parcel methods.
     */
    @SerializedName("callStatus")
    private int callStatus;
    @SerializedName("srcArchiveId")
    private String srcArchiveId;


    /**
     * Reads fifteen values in the exact order writeToParcel writes them. The order is an int,
     * seven strings, an int, four strings, an int, then a string. Adding a field to only one of
     * the two methods shifts every later read.
     */
    protected GetuiPushModel(Parcel in) {
        groupId = in.readInt();
        msg_type = in.readString();
        notify_type = in.readString();
        url = in.readString();
        detail_title = in.readString();
        detail_content = in.readString();
        date = in.readString();
        fromYouyouUserId = in.readString();
        pushLogId = in.readInt();
        recomInfoId = in.readString();
        caseType = in.readString();
        custId = in.readString();
        orderId = in.readString();
        callStatus = in.readInt();
        srcArchiveId = in.readString();
    }

    /**
     * createFromParcel delegates to the protected constructor. newArray returns an array of nulls
     * of the given size.
     */
    public static final Creator<GetuiPushModel> CREATOR = new Creator<GetuiPushModel>() {
        @Override
        public GetuiPushModel createFromParcel(Parcel in) {
            return new GetuiPushModel(in);
        }

        @Override
        public GetuiPushModel[] newArray(int size) {
            return new GetuiPushModel[size];
        }
    };

    public int getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getNotify_type() {
        return notify_type;
    }

    public void setNotify_type(String notify_type) {
        this.notify_type = notify_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDetail_title() {
        return detail_title;
    }

    public void setDetail_title(String detail_title) {
        this.detail_title = detail_title;
    }

    public String getDetail_content() {
        return detail_content;
    }

    public void setDetail_content(String detail_content) {
        this.detail_content = detail_content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFromYouyouUserId() {
        return fromYouyouUserId;
    }

    public void setFromYouyouUserId(String fromYouyouUserId) {
        this.fromYouyouUserId = fromYouyouUserId;
    }

    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getRecomInfoId() {
        return recomInfoId;
    }

    public void setRecomInfoId(String recomInfoId) {
        this.recomInfoId = recomInfoId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getSrcArchiveId() {
        return srcArchiveId;
    }

    public void setSrcArchiveId(String srcArchiveId) {
        this.srcArchiveId = srcArchiveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any string may be null. writeString records null and readString returns it as null, so
        // null values survive the round trip.
        dest.writeInt(groupId);
        dest.writeString(msg_type);
        dest.writeString(notify_type);
        dest.writeString(url);
        dest.writeString(detail_title);
        dest.writeString(detail_content);
        dest.writeString(date);
        dest.writeString(fromYouyouUserId);
        dest.writeInt(pushLogId);
        dest.writeString(recomInfoId);
        dest.writeString(caseType);
        dest.writeString(custId);
        dest.writeString(orderId);
        dest.writeInt(callStatus);
        dest.writeString(srcArchiveId);
    }
}
