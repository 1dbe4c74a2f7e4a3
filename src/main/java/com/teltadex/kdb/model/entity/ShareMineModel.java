/*
 * Holds share settings for one item: app id and path, content, image, title and URL. Gson fills it
 * from JSON, and it passes between components as a Parcelable. Four fields accept two JSON key
 * spellings through SerializedName alternates, so responses using either form land in the same
 * field. The Parcel constructor and writeToParcel handle all six strings in the same order.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShareMineModel implements Parcelable {
    /**
     * Gson reads either shareAppId or shareAPPId into this field and writes it back out as
     * shareAppId. If both keys appear, the one read last wins.
     */
    @SerializedName(value = "shareAppId", alternate = "shareAPPId")
    private String shareAppId;
    @SerializedName(value = "shareAppPath", alternate = "shareAPPPath")
    private String shareAppPath;
    /**
     * No SerializedName, so Gson matches the JSON key shareContent exactly; shareUrl below works
     * the same way.
     */
    private String shareContent;
    /**
     * The alternate key here is shareAPPImgUrl, not just a case variant, so an image URL sent
     * under that name also fills this field.
     */
    @SerializedName(value = "shareImage", alternate = "shareAPPImgUrl")
    private String shareImage;
    @SerializedName(value = "shareTitle", alternate = "shareAPPTitle")
    private String shareTitle;
    private String shareUrl;

    /**
     * The only constructor; it is protected and reads the six strings in the order writeToParcel
     * writes them, so a new field must be added at matching positions.
     */
    protected ShareMineModel(Parcel in) {
        shareAppId = in.readString();
        shareAppPath = in.readString();
        shareContent = in.readString();
        shareImage = in.readString();
        shareTitle = in.readString();
        shareUrl = in.readString();
    }

    public static final Creator<ShareMineModel> CREATOR = new Creator<ShareMineModel>() {
        @Override
        public ShareMineModel createFromParcel(Parcel in) {
            return new ShareMineModel(in);
        }

        @Override
        public ShareMineModel[] newArray(int size) {
            return new ShareMineModel[size];
        }
    };

    public String getShareAppId() {
        return shareAppId;
    }

    public void setShareAppId(String shareAppId) {
        this.shareAppId = shareAppId;
    }

    public String getShareAppPath() {
        return shareAppPath;
    }

    public void setShareAppPath(String shareAppPath) {
        this.shareAppPath = shareAppPath;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareAppId);
        dest.writeString(shareAppPath);
        dest.writeString(shareContent);
        dest.writeString(shareImage);
        dest.writeString(shareTitle);
        dest.writeString(shareUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
