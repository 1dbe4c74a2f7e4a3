/*
 * Carries the seven string fields of a real-name authentication request and parcels them as an
 * Android Parcelable. writeToParcel and the Parcel constructor handle the strings in one fixed
 * order, from artificial through userPhoto. CREATOR builds instances through that constructor, so
 * any field change must update both methods to keep the layout in step. The no-arg constructor
 * leaves every field null.
 */
package com.teltadex.kdb.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class NameAuthenticationBody implements Parcelable {

    /**
     * artificial : 手动 or 自动
     * compName : 公司
     * icPhoto : 文件
     * realNamePhoto : 文件
     * userIccode : 身份证号
     * userName : 姓名
     * userPhoto : 正面照
     */

    private String artificial;
    private String compName;
    private String icPhoto;
    private String realNamePhoto;
    private String userIccode;
    private String userName;
    private String userPhoto;

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them. Every field is a
     * plain string, so swapping two reads would not fail; it would silently put one value, such as
     * the id number, into another field.
     */
    protected NameAuthenticationBody(Parcel in) {
        artificial = in.readString();
        compName = in.readString();
        icPhoto = in.readString();
        realNamePhoto = in.readString();
        userIccode = in.readString();
        userName = in.readString();
        userPhoto = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are allowed: writeString records null and readString returns it as null.
        dest.writeString(artificial);
        dest.writeString(compName);
        dest.writeString(icPhoto);
        dest.writeString(realNamePhoto);
        dest.writeString(userIccode);
        dest.writeString(userName);
        dest.writeString(userPhoto);
    }

    @Override
    public int describeContents() {
        return 0;
    }



    public String getArtificial() {
        return artificial;
    }

    public void setArtificial(String artificial) {
        this.artificial = artificial;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getIcPhoto() {
        return icPhoto;
    }

    public void setIcPhoto(String icPhoto) {
        this.icPhoto = icPhoto;
    }

    public String getUserIccode() {
        return userIccode;
    }

    public void setUserIccode(String userIccode) {
        this.userIccode = userIccode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public static final Creator<NameAuthenticationBody> CREATOR = new Creator<NameAuthenticationBody>() {
        @Override
        public NameAuthenticationBody createFromParcel(Parcel in) {
            return new NameAuthenticationBody(in);
        }

        @Override
        public NameAuthenticationBody[] newArray(int size) {
            return new NameAuthenticationBody[size];
        }
    };

    /**
     * Builds an empty body in code; every field stays null until its setter is called.
     */
    public NameAuthenticationBody() {
    }


    public String getRealNamePhoto() {
        return realNamePhoto;
    }

    public void setRealNamePhoto(String realNamePhoto) {
        this.realNamePhoto = realNamePhoto;
    }
}
