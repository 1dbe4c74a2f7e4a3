/*
 * Carries one visitor activity record that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Three fields accept a second JSON key through alternate names, so
 * the same class reads two response shapes. The Parcel constructor and writeToParcel move the
 * seven fields in one fixed order, six strings then one int. The CREATOR rebuilds instances
 * through that constructor.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VisitCustDynamicModel implements Parcelable {

    private String behaviorContent;
    /**
     * Gson reads this field from either "creationTime" or "visitTime". If a JSON object carries
     * both keys, the one read last wins, and serializing always writes "creationTime".
     */
    @SerializedName(alternate = {"visitTime"}, value = "creationTime")
    private String creationTime;
    /**
     * Filled from "custId" or "userId" and written back as "custId".
     */
    @SerializedName(alternate = {"userId"}, value = "custId")
    private String custId;
    @SerializedName(alternate = {"userHead"}, value = "userPhoto")
    private String userPhoto;
    private String custPhone;
    private String behaviorNickName;
    private int hasMobile;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A reordered or missing read
     * shifts every later value; for example, custId would receive the userPhoto string.
     */
    protected VisitCustDynamicModel(Parcel in) {
        behaviorContent = in.readString();
        creationTime = in.readString();
        custId = in.readString();
        userPhoto = in.readString();
        custPhone = in.readString();
        behaviorNickName = in.readString();
        hasMobile = in.readInt();
    }

    public static final Creator<VisitCustDynamicModel> CREATOR = new Creator<VisitCustDynamicModel>() {
        @Override
        public VisitCustDynamicModel createFromParcel(Parcel in) {
            return new VisitCustDynamicModel(in);
        }

        @Override
        public VisitCustDynamicModel[] newArray(int size) {
            return new VisitCustDynamicModel[size];
        }
    };

    public String getBehaviorContent() {
        return behaviorContent;
    }

    public void setBehaviorContent(String behaviorContent) {
        this.behaviorContent = behaviorContent;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getBehaviorNickName() {
        return behaviorNickName;
    }

    public void setBehaviorNickName(String behaviorNickName) {
        this.behaviorNickName = behaviorNickName;
    }

    public int getHasMobile() {
        return hasMobile;
    }

    public void setHasMobile(int hasMobile) {
        this.hasMobile = hasMobile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(behaviorContent);
        dest.writeString(creationTime);
        dest.writeString(custId);
        dest.writeString(userPhoto);
        dest.writeString(custPhone);
        dest.writeString(behaviorNickName);
        // Written last as an int so that it matches the constructor's final readInt.
        dest.writeInt(hasMobile);
    }
}
