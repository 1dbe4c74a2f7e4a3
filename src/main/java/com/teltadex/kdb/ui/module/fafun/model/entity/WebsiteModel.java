package com.teltadex.kdb.ui.module.fafun.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A publishing website (port) and the user's account on it. In the grouped site lists a title row
 * is a WebsiteModel with isFlag true and its title in flag; a site row has isFlag false and flag
 * "1" (bound) or "0" (not bound).
 */
public class WebsiteModel implements Parcelable {

    private String siteId;
    /** id of the site account entry, sent back when operating a house */
    private String sId;
    /** the site's script folder */
    private String fatherId;
    private String siteName;
    private String siteLogo;
    private String siteMemo;
    /** false when the site cannot be used now */
    private boolean available = true;
    private WebsiteAccountModel webSiteAccount;
    private String flag;
    /** true for a group title row */
    private boolean isFlag;
    /** a title row of bound sites */
    private boolean bind;
    /** local pre-check error of the house for this site */
    private String checkErrMsg;
    /** id of the house parameter the pre-check failed on */
    private int errorParamId;
    /** local account check error */
    private FaFaAccCheckResultModel faFaAccCheckResultModel;

    public WebsiteModel() {
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSId() {
        return sId;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public String getFatherId() {
        return fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSiteLogo() {
        return siteLogo;
    }

    public void setSiteLogo(String siteLogo) {
        this.siteLogo = siteLogo;
    }

    public String getSiteMemo() {
        return siteMemo;
    }

    public void setSiteMemo(String siteMemo) {
        this.siteMemo = siteMemo;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public WebsiteAccountModel getWebSiteAccount() {
        return webSiteAccount;
    }

    public void setWebSiteAccount(WebsiteAccountModel webSiteAccount) {
        this.webSiteAccount = webSiteAccount;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean isFlag) {
        this.isFlag = isFlag;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public String getCheckErrMsg() {
        return checkErrMsg;
    }

    public void setCheckErrMsg(String checkErrMsg) {
        this.checkErrMsg = checkErrMsg;
    }

    public int getErrorParamId() {
        return errorParamId;
    }

    public void setErrorParamId(int errorParamId) {
        this.errorParamId = errorParamId;
    }

    public FaFaAccCheckResultModel getFaFaAccCheckResultModel() {
        return faFaAccCheckResultModel;
    }

    public void setFaFaAccCheckResultModel(FaFaAccCheckResultModel faFaAccCheckResultModel) {
        this.faFaAccCheckResultModel = faFaAccCheckResultModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.siteId);
        dest.writeString(this.sId);
        dest.writeString(this.fatherId);
        dest.writeString(this.siteName);
        dest.writeString(this.siteLogo);
        dest.writeString(this.siteMemo);
        dest.writeByte(this.available ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.webSiteAccount, flags);
        dest.writeString(this.flag);
        dest.writeByte(this.isFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bind ? (byte) 1 : (byte) 0);
        dest.writeString(this.checkErrMsg);
        dest.writeInt(this.errorParamId);
        dest.writeParcelable(this.faFaAccCheckResultModel, flags);
    }

    protected WebsiteModel(Parcel in) {
        this.siteId = in.readString();
        this.sId = in.readString();
        this.fatherId = in.readString();
        this.siteName = in.readString();
        this.siteLogo = in.readString();
        this.siteMemo = in.readString();
        this.available = in.readByte() != 0;
        this.webSiteAccount = in.readParcelable(WebsiteAccountModel.class.getClassLoader());
        this.flag = in.readString();
        this.isFlag = in.readByte() != 0;
        this.bind = in.readByte() != 0;
        this.checkErrMsg = in.readString();
        this.errorParamId = in.readInt();
        this.faFaAccCheckResultModel = in.readParcelable(FaFaAccCheckResultModel.class.getClassLoader());
    }

    public static final Creator<WebsiteModel> CREATOR = new Creator<WebsiteModel>() {
        @Override
        public WebsiteModel createFromParcel(Parcel source) {
            return new WebsiteModel(source);
        }

        @Override
        public WebsiteModel[] newArray(int size) {
            return new WebsiteModel[size];
        }
    };
}
