/*
 * Holds the fields of a login or register request as nullable strings, with plain accessors and no
 * checks. Parcelable writes every field in declaration order and the Parcel constructor reads them
 * back in that same order. The static CREATOR lets intents and bundles rebuild the object after it
 * is passed between screens. A field that is never set stays null, and it is written and read back
 * as null.
 */
package com.teltadex.kdb.ui.module.loging.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of the login, register and third-party bind requests. It travels between the login screens
 * in intents, so it is Parcelable. loginType names the way of logging in; a third-party login fills
 * openId/wxUnionid (WeChat) or aliAuthCode (Alipay) and the profile fields.
 */
public class LogingBody implements Parcelable {
    /**
     * Every field is a String, including lat and lng, so numbers arrive here already formatted and
     * come back out as the same text.
     */
    private String userMobile;
    private String loginPassword;
    private String loginType;
    private String key;
    private String archiveId;
    private String cityId;
    private String provinceId;
    private String userName;
    private String userPhoto;
    private String userSex;
    private String openId;
    private String wxUnionid;
    private String aliAuthCode;
    private String serviceReg;
    private String serviceRegCn;
    private String serviceZone;
    private String serviceZoneIds;
    private String deviceName;
    private String deviceType;
    private String identifier;
    private String mobileBrand;
    private String mobileModel;
    private String versionNo;
    private String lat;
    private String lng;
    /**
     * Adding a field means adding it at the same position in both the Parcel constructor and
     * writeToParcel; if the positions differ, later fields get shifted values.
     */
    private String loginAddress;

    /**
     * An empty body: every field stays null until a setter is called.
     */
    public LogingBody() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a Parcel carries no field
     * names, so the order alone matches each value to its field.
     */
    protected LogingBody(Parcel in) {
        userMobile = in.readString();
        loginPassword = in.readString();
        loginType = in.readString();
        key = in.readString();
        archiveId = in.readString();
        cityId = in.readString();
        provinceId = in.readString();
        userName = in.readString();
        userPhoto = in.readString();
        userSex = in.readString();
        openId = in.readString();
        wxUnionid = in.readString();
        aliAuthCode = in.readString();
        serviceReg = in.readString();
        serviceRegCn = in.readString();
        serviceZone = in.readString();
        serviceZoneIds = in.readString();
        deviceName = in.readString();
        deviceType = in.readString();
        identifier = in.readString();
        mobileBrand = in.readString();
        mobileModel = in.readString();
        versionNo = in.readString();
        lat = in.readString();
        lng = in.readString();
        loginAddress = in.readString();
    }

    /**
     * Writes all 26 fields in declaration order; writeString accepts null and readString later
     * gives the null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userMobile);
        dest.writeString(loginPassword);
        dest.writeString(loginType);
        dest.writeString(key);
        dest.writeString(archiveId);
        dest.writeString(cityId);
        dest.writeString(provinceId);
        dest.writeString(userName);
        dest.writeString(userPhoto);
        dest.writeString(userSex);
        dest.writeString(openId);
        dest.writeString(wxUnionid);
        dest.writeString(aliAuthCode);
        dest.writeString(serviceReg);
        dest.writeString(serviceRegCn);
        dest.writeString(serviceZone);
        dest.writeString(serviceZoneIds);
        dest.writeString(deviceName);
        dest.writeString(deviceType);
        dest.writeString(identifier);
        dest.writeString(mobileBrand);
        dest.writeString(mobileModel);
        dest.writeString(versionNo);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(loginAddress);
    }

    /**
     * Zero says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The name CREATOR and this static field are what Parcelable requires to rebuild a LogingBody
     * from a Parcel, or an array of them.
     */
    public static final Creator<LogingBody> CREATOR = new Creator<LogingBody>() {
        @Override
        public LogingBody createFromParcel(Parcel in) {
            return new LogingBody(in);
        }

        @Override
        public LogingBody[] newArray(int size) {
            return new LogingBody[size];
        }
    };

    /**
     * All accessors below store and return the reference as it is, with no trimming, validation or
     * copying.
     */
    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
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

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }

    public String getAliAuthCode() {
        return aliAuthCode;
    }

    public void setAliAuthCode(String aliAuthCode) {
        this.aliAuthCode = aliAuthCode;
    }

    public String getServiceReg() {
        return serviceReg;
    }

    public void setServiceReg(String serviceReg) {
        this.serviceReg = serviceReg;
    }

    public String getServiceRegCn() {
        return serviceRegCn;
    }

    public void setServiceRegCn(String serviceRegCn) {
        this.serviceRegCn = serviceRegCn;
    }

    public String getServiceZone() {
        return serviceZone;
    }

    public void setServiceZone(String serviceZone) {
        this.serviceZone = serviceZone;
    }

    public String getServiceZoneIds() {
        return serviceZoneIds;
    }

    public void setServiceZoneIds(String serviceZoneIds) {
        this.serviceZoneIds = serviceZoneIds;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLoginAddress() {
        return loginAddress;
    }

    /**
     * Like the other setters, it is plain, so nothing ties this field to loginType or the other
     * fields.
     */
    public void setLoginAddress(String loginAddress) {
        this.loginAddress = loginAddress;
    }
}
