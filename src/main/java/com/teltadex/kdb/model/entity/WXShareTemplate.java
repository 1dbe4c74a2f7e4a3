/*
 * Describes one share template, made of an id, an image Uri and text, and passes it between
 * components as a Parcelable. Only the CREATOR can build instances, because the Parcel constructor
 * is private and no other constructor exists.
 */
package com.teltadex.kdb.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class WXShareTemplate implements Parcelable {

    private String templateId;
    private Uri templateImg;
    private String templateText;

    private WXShareTemplate(Parcel in) {
        templateId = in.readString();
        // The Uri is nested as a Parcelable with its class recorded, so a null templateImg
        // round-trips as null. The read must use a loader that can resolve Uri.
        templateImg = in.readParcelable(Uri.class.getClassLoader());
        templateText = in.readString();
    }

    public static final Creator<WXShareTemplate> CREATOR = new Creator<WXShareTemplate>() {
        @Override
        public WXShareTemplate createFromParcel(Parcel in) {
            return new WXShareTemplate(in);
        }

        @Override
        public WXShareTemplate[] newArray(int size) {
            return new WXShareTemplate[size];
        }
    };

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Uri getTemplateImg() {
        return templateImg;
    }

    public void setTemplateImg(Uri templateImg) {
        this.templateImg = templateImg;
    }

    public String getTemplateText() {
        return templateText;
    }

    public void setTemplateText(String templateText) {
        this.templateText = templateText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(templateId);
        // Passes the caller's flags on to the nested Uri, between the two strings, in the same
        // position the constructor reads it.
        dest.writeParcelable(templateImg, flags);
        dest.writeString(templateText);
    }
}
