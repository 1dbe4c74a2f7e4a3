/*
 * Holds one editable text entry and passes it between components as a Parcelable. It keeps a label
 * stored in typeCn, its value, a checked flag and a maxLength kept as a String. The label and
 * value getters turn null or empty into an empty string.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 修改文字对象
 */
public class ShareChangeTextModel implements Parcelable {
    private String typeCn;
    private String value;
    private boolean isCheck;
    private String maxLength;

    public ShareChangeTextModel() {
    }

    protected ShareChangeTextModel(Parcel in) {
        typeCn = in.readString();
        value = in.readString();
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        isCheck = in.readByte() != 0;
        maxLength = in.readString();
    }

    public static final Creator<ShareChangeTextModel> CREATOR = new Creator<ShareChangeTextModel>() {
        @Override
        public ShareChangeTextModel createFromParcel(Parcel in) {
            return new ShareChangeTextModel(in);
        }

        @Override
        public ShareChangeTextModel[] newArray(int size) {
            return new ShareChangeTextModel[size];
        }
    };

    /**
     * getText and setText read and write typeCn; there is no separate text field.
     */
    public String getText() {
        return TextUtils.isEmpty(typeCn) ? "" : typeCn;
    }

    public void setText(String typeCn) {
        this.typeCn = typeCn;
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    /**
     * Returned as stored, so unlike getText and getValue it can be null.
     */
    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeCn);
        dest.writeString(value);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(maxLength);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
