/*
 * A plain bean holding a share request's operation, share and template types plus an image URL and
 * an article URL. It is passed between Android components as a Parcelable. writeToParcel,
 * readFromParcel and the Parcel constructor all walk the fields in one fixed order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivateDynamicShareInfoModel implements Parcelable {
    private int operationType;
    private int shareType;
    private String imgUrl;
    private int templateType;
    private String articleUrl;

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    @Override
    public String toString() {
        return "PrivateDynamicShareInfoModel{operationType=" + operationType + ", shareType=" + shareType + ", imgUrl='" + imgUrl + '\'' + ", templateType=" + templateType + ", articleUrl='" + articleUrl + '\'' + '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as int, int, string, int, string. readFromParcel and the Parcel
        // constructor read them back in exactly this order, so adding or reordering a field means
        // changing all three places together or every later field shifts.
        dest.writeInt(this.operationType);
        dest.writeInt(this.shareType);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.templateType);
        dest.writeString(this.articleUrl);
    }

    /**
     * Mirrors writeToParcel step for step so that an existing instance can be refilled instead of
     * a new one being created.
     */
    public void readFromParcel(Parcel source) {
        this.operationType = source.readInt();
        this.shareType = source.readInt();
        this.imgUrl = source.readString();
        this.templateType = source.readInt();
        this.articleUrl = source.readString();
    }

    public PrivateDynamicShareInfoModel() {

    }

    /**
     * Used by CREATOR. It repeats readFromParcel's reads and must keep the same order.
     */
    protected PrivateDynamicShareInfoModel(Parcel in) {
        this.operationType = in.readInt();
        this.shareType = in.readInt();
        this.imgUrl = in.readString();
        this.templateType = in.readInt();
        this.articleUrl = in.readString();
    }

    /**
     * Required by Parcelable so the platform can rebuild single instances and arrays of this type
     * when unmarshalling.
     */
    public static final Creator<PrivateDynamicShareInfoModel> CREATOR = new Creator<PrivateDynamicShareInfoModel>() {
        @Override
        public PrivateDynamicShareInfoModel createFromParcel(Parcel source) {
            return new PrivateDynamicShareInfoModel(source);
        }

        @Override
        public PrivateDynamicShareInfoModel[] newArray(int size) {
            return new PrivateDynamicShareInfoModel[size];
        }
    };
}
