/*
 * Carries a broker's profile: archive and user ids, name, phone, an avatar and a community image
 * as Uri values, the linked store, and a rights value. Gson maps JSON keys onto the fields, and
 * annotations rename several of them. The class is Parcelable, so the object can be handed between
 * Android components. The Parcel constructor reads back what writeToParcel wrote, in the same
 * order.
 */
package com.teltadex.kdb.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BrokerInfoModel implements Parcelable {
    private int archiveId;
    //    社区图片
    @SerializedName(value = "bbsPhoto")
    private Uri socialImage;
    //    经纪人头像
    private Uri brokerHeadUrl;
    private int userId;
    private String userName;
    /**
     * Gson reads this field from the userPhone key or from userMobile. When both keys appear, the
     * one later in the JSON wins. On output it is always written as userPhone.
     */
    @SerializedName(value = "userPhone", alternate = {"userMobile"})
    private String userPhone;
    /**
     * The JSON key dept fills storeInfo. StoreInfoModel must itself be Parcelable, because it is
     * nested with writeParcelable.
     */
    @SerializedName(value = "dept")
    private StoreInfoModel storeInfo;
    private int userRight;

    public BrokerInfoModel() {
    }

    protected BrokerInfoModel(Parcel in) {
        archiveId = in.readInt();
        // Uri values are read with the Uri class loader so the framework can find their creator. A
        // null written earlier comes back as null.
        socialImage = in.readParcelable(Uri.class.getClassLoader());
        brokerHeadUrl = in.readParcelable(Uri.class.getClassLoader());
        userId = in.readInt();
        userName = in.readString();
        userPhone = in.readString();
        // The nested store is rebuilt through its own creator, which readParcelable finds with the
        // class loader of StoreInfoModel.
        storeInfo = in.readParcelable(StoreInfoModel.class.getClassLoader());
        userRight = in.readInt();
    }

    public static final Parcelable.Creator<BrokerInfoModel> CREATOR = new Parcelable.Creator<BrokerInfoModel>() {
        @Override
        public BrokerInfoModel createFromParcel(Parcel in) {
            return new BrokerInfoModel(in);
        }

        @Override
        public BrokerInfoModel[] newArray(int size) {
            return new BrokerInfoModel[size];
        }
    };

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public Uri getSocialImage() {
        return socialImage;
    }

    public void setSocialImage(Uri socialImage) {
        this.socialImage = socialImage;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public StoreInfoModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoModel storeInfo) {
        this.storeInfo = storeInfo;
    }

    public Uri getBrokerHeadUrl() {
        return brokerHeadUrl;
    }

    public void setBrokerHeadUrl(Uri brokerHeadUrl) {
        this.brokerHeadUrl = brokerHeadUrl;
    }

    public int getUserRight() {
        return userRight;
    }

    public void setUserRight(int userRight) {
        this.userRight = userRight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(archiveId);
        // writeParcelable stores the class name before the object. That name is how readParcelable
        // later picks the right CREATOR.
        dest.writeParcelable(socialImage, flags);
        dest.writeParcelable(brokerHeadUrl, flags);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeParcelable(storeInfo, flags);
        dest.writeInt(userRight);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
