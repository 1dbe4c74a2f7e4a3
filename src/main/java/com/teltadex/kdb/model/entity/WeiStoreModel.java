/*
 * Gathers sharing data and moves it between components as a Parcelable. The data includes an app
 * id and URL, a title, page and image URLs and a description, along with a user name, department,
 * registration id and a verification flag. The fifteen fields are written and read in one fixed
 * order: twelve strings interleaved with two ints and a boolean stored as a byte. The only getter
 * that alters its value is the poster URL getter.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WeiStoreModel implements Parcelable {

    private String appId;
    private String appUrl;
    /**
     * 标题
     */
    private String title;
    private String url;
    /**
     * 图片
     */
    private String imageUrl;

    private String bbsPhoto;
    private String sharePersonalPostersUrl;
    /**
     * 描述内容
     */
    private String des;
    /**
     * Zero when absent from the JSON. It is parceled as an int between des and professionSub.
     */
    private int flag;
    private String professionSub;
    private String promotePeriod;
    private String userName;
    private String deptName;
    /**
     * Parceled as an int, second to last, just before the verification byte.
     */
    private int regId;
    private boolean isVerifyRealName;

    /**
     * Mirrors writeToParcel field by field. The two ints sit at positions nine and fourteen and
     * the byte at position fifteen, so inserting a field on one side only makes every later read
     * take the wrong type or value.
     */
    protected WeiStoreModel(Parcel in) {
        appId = in.readString();
        appUrl = in.readString();
        title = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        bbsPhoto = in.readString();
        sharePersonalPostersUrl = in.readString();
        des = in.readString();
        flag = in.readInt();
        professionSub = in.readString();
        promotePeriod = in.readString();
        userName = in.readString();
        deptName = in.readString();
        regId = in.readInt();
        // The flag travels as a byte, 1 for true and 0 for false; on reading, any nonzero byte
        // counts as true.
        isVerifyRealName = in.readByte() != 0;
    }

    public static final Creator<WeiStoreModel> CREATOR = new Creator<WeiStoreModel>() {
        @Override
        public WeiStoreModel createFromParcel(Parcel in) {
            return new WeiStoreModel(in);
        }

        @Override
        public WeiStoreModel[] newArray(int size) {
            return new WeiStoreModel[size];
        }
    };

    public String getSharePersonalPostersUrl() {
        // Returns "" in place of null so callers can use the URL without a null check. The field
        // itself stays null, and writeToParcel sends that null unchanged.
        return sharePersonalPostersUrl==null?"":sharePersonalPostersUrl;
    }

    public void setSharePersonalPostersUrl(String sharePersonalPostersUrl) {
        this.sharePersonalPostersUrl = sharePersonalPostersUrl;
    }

    public String getBbsPhoto() {
        return bbsPhoto;
    }

    public void setBbsPhoto(String bbsPhoto) {
        this.bbsPhoto = bbsPhoto;
    }

    public String getProfessionSub() {
        return professionSub;
    }

    public void setProfessionSub(String professionSub) {
        this.professionSub = professionSub;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getPromotePeriod() {
        return promotePeriod;
    }

    public void setPromotePeriod(String promotePeriod) {
        this.promotePeriod = promotePeriod;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isVerifyRealName() {
        return isVerifyRealName;
    }

    public void setVerifyRealName(boolean verifyRealName) {
        isVerifyRealName = verifyRealName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appUrl);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeString(bbsPhoto);
        dest.writeString(sharePersonalPostersUrl);
        dest.writeString(des);
        dest.writeInt(flag);
        dest.writeString(professionSub);
        dest.writeString(promotePeriod);
        dest.writeString(userName);
        dest.writeString(deptName);
        dest.writeInt(regId);
        // Encodes the boolean as 1 or 0, matching the nonzero test in the constructor.
        dest.writeByte((byte) (isVerifyRealName ? 1 : 0));
    }
}
