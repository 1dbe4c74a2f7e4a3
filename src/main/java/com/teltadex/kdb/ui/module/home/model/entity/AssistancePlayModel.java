/*
 * Parcelable holder for three strings: content, scrollInternal and refreshInternal. The
 * constructor reads them from a Parcel in exactly the order writeToParcel writes them, so the two
 * lists must change together. Each getter turns a null field into an empty string, so callers
 * never receive null, even after a null was written to the Parcel and read back.
 */
package com.teltadex.kdb.ui.module.home.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AssistancePlayModel implements Parcelable {
    private String content;
    private String scrollInternal;
    private String refreshInternal;

    /**
     * Read order must match writeToParcel: content, then scrollInternal, then refreshInternal;
     * swapping any two would silently exchange their values.
     */
    protected AssistancePlayModel(Parcel in) {
        content = in.readString();
        scrollInternal = in.readString();
        refreshInternal = in.readString();
    }

    public static final Creator<AssistancePlayModel> CREATOR = new Creator<AssistancePlayModel>() {
        @Override
        public AssistancePlayModel createFromParcel(Parcel in) {
            return new AssistancePlayModel(in);
        }

        @Override
        public AssistancePlayModel[] newArray(int size) {
            return new AssistancePlayModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, and readString returns it as null again, which the getters then
     * turn into an empty string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(content);
        parcel.writeString(scrollInternal);
        parcel.writeString(refreshInternal);
    }

    /**
     * Returns an empty string instead of null, as do the other two getters.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScrollInternal() {
        return scrollInternal == null ? "" : scrollInternal;
    }

    public void setScrollInternal(String scrollInternal) {
        this.scrollInternal = scrollInternal;
    }

    public String getRefreshInternal() {
        return refreshInternal == null ? "" : refreshInternal;
    }

    public void setRefreshInternal(String refreshInternal) {
        this.refreshInternal = refreshInternal;
    }
}
