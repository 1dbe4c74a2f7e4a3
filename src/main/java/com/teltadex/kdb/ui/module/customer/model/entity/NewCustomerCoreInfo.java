/*
 * Carries the core facts of a customer being registered or edited as a Parcelable, so it can
 * travel in an Intent or Bundle between screens. writeToParcel and the Parcel constructor move the
 * ten fields in one fixed order, and CREATOR rebuilds the object through that constructor. A field
 * added here must be written and read at the same place in both lists, or every later field is
 * read into the wrong slot.
 */
package com.teltadex.kdb.ui.module.customer.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新建客户
 * The core facts of a customer being registered or edited: photo, name, sex, phone, WeChat and
 * demand. The demand and intention steps extend it.
 */
public class NewCustomerCoreInfo implements Parcelable {
    /**
     * Same int case type as the customer tabs use: 3 for buying, 4 for renting.
     */
    private int caseType;
    private String customerId;
    /**
     * Upload path of a new photo; null keeps the stored one.
     */
    private String photo;
    private String photoUrl;
    private String name;
    /**
     * "1" for male, "0" for female.
     */
    private String sex;
    private String mobile;
    private String phoneId;
    private String weChat;
    private String demand;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public NewCustomerCoreInfo() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes must match the reads in the Parcel constructor; a string read one
        // slot off would silently swap values such as mobile and weChat.
        dest.writeInt(this.caseType);
        dest.writeString(this.customerId);
        dest.writeString(this.photo);
        dest.writeString(this.photoUrl);
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.mobile);
        dest.writeString(this.phoneId);
        dest.writeString(this.weChat);
        dest.writeString(this.demand);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, with caseType first as
     * the one int. It is protected so the subclasses for later steps can read these fields before
     * their own.
     */
    protected NewCustomerCoreInfo(Parcel in) {
        this.caseType = in.readInt();
        this.customerId = in.readString();
        this.photo = in.readString();
        this.photoUrl = in.readString();
        this.name = in.readString();
        this.sex = in.readString();
        this.mobile = in.readString();
        this.phoneId = in.readString();
        this.weChat = in.readString();
        this.demand = in.readString();
    }

    /**
     * Parcel rebuilds objects of this class through CREATOR; a subclass needs its own CREATOR, or
     * it comes back as this base class.
     */
    public static final Creator<NewCustomerCoreInfo> CREATOR = new Creator<NewCustomerCoreInfo>() {
        @Override
        public NewCustomerCoreInfo createFromParcel(Parcel source) {
            return new NewCustomerCoreInfo(source);
        }

        @Override
        public NewCustomerCoreInfo[] newArray(int size) {
            // An array of nulls, for the Parcelable array reader to fill.
            return new NewCustomerCoreInfo[size];
        }
    };
}
