/*
 * Holds eight string fields, all prefixed zy, and carries them as a Parcelable. The constructor
 * and writeToParcel move them in the same order, and CREATOR builds instances only through that
 * constructor. Price and time stay strings, so no parsing or validation happens here.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ZhiyeClassInfoModel implements Parcelable {
    private String zyLessonType;
    private String zyId;
    private String zyTitle;
    private String zyContent;
    private String zyPic;
    private String zyTime;
    /**
     * Kept as text, so any formatting or arithmetic on the price belongs to the caller.
     */
    private String zyPrice;
    private String zyPhone;

    /**
     * Because every field is a string, a reordered read raises no error and silently swaps values.
     * For example, reading zyId before zyLessonType would put the lesson type into zyId.
     */
    protected ZhiyeClassInfoModel(Parcel in) {
        zyLessonType = in.readString();
        zyId = in.readString();
        zyTitle = in.readString();
        zyContent = in.readString();
        zyPic = in.readString();
        zyTime = in.readString();
        zyPrice = in.readString();
        zyPhone = in.readString();
    }

    public static final Creator<ZhiyeClassInfoModel> CREATOR = new Creator<ZhiyeClassInfoModel>() {
        @Override
        public ZhiyeClassInfoModel createFromParcel(Parcel in) {
            return new ZhiyeClassInfoModel(in);
        }

        @Override
        public ZhiyeClassInfoModel[] newArray(int size) {
            return new ZhiyeClassInfoModel[size];
        }
    };

    public String getZyLessonType() {
        return zyLessonType;
    }

    public void setZyLessonType(String zyLessonType) {
        this.zyLessonType = zyLessonType;
    }

    public String getZyId() {
        return zyId;
    }

    public void setZyId(String zyId) {
        this.zyId = zyId;
    }

    public String getZyTitle() {
        return zyTitle;
    }

    public void setZyTitle(String zyTitle) {
        this.zyTitle = zyTitle;
    }

    public String getZyContent() {
        return zyContent;
    }

    public void setZyContent(String zyContent) {
        this.zyContent = zyContent;
    }

    public String getZyPic() {
        return zyPic;
    }

    public void setZyPic(String zyPic) {
        this.zyPic = zyPic;
    }

    public String getZyTime() {
        return zyTime;
    }

    public void setZyTime(String zyTime) {
        this.zyTime = zyTime;
    }

    public String getZyPrice() {
        return zyPrice;
    }

    public void setZyPrice(String zyPrice) {
        this.zyPrice = zyPrice;
    }

    public String getZyPhone() {
        return zyPhone;
    }

    public void setZyPhone(String zyPhone) {
        this.zyPhone = zyPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zyLessonType);
        dest.writeString(zyId);
        dest.writeString(zyTitle);
        dest.writeString(zyContent);
        dest.writeString(zyPic);
        dest.writeString(zyTime);
        dest.writeString(zyPrice);
        // Written last to match the final readString. A new field added here needs the same slot
        // in the constructor.
        dest.writeString(zyPhone);
    }
}
