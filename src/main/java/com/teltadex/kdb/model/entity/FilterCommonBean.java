/*
 * Holds one selectable option: a name, one or two upload values and a checked flag. It implements
 * both Parcelable and Serializable, so it can travel in a Parcel or through Java serialization.
 * The four constructors differ only in which optional fields they fill; uploadValue2 is left null
 * and isChecked false where not given.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FilterCommonBean implements Parcelable, Serializable {
    private String name;
    private String uploadValue1;
    private String uploadValue2;
    private boolean isChecked;

    /**
     * uploadValue2 stays null and isChecked stays false.
     */
    public FilterCommonBean(String name, String uploadValue1) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
    }

    /**
     * isChecked stays false.
     */
    public FilterCommonBean(String name, String uploadValue1, String uploadValue2) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
        this.uploadValue2 = uploadValue2;
    }

    /**
     * uploadValue2 stays null.
     */
    public FilterCommonBean(String name, String uploadValue1, boolean isChecked) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
        this.isChecked = isChecked;
    }

    public FilterCommonBean(String name, String uploadValue1, String uploadValue2, boolean isChecked) {
        this.name = name;
        this.uploadValue1 = uploadValue1;
        this.uploadValue2 = uploadValue2;
        this.isChecked = isChecked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUploadValue1() {
        return uploadValue1;
    }

    public void setUploadValue1(String uploadValue1) {
        this.uploadValue1 = uploadValue1;
    }

    public String getUploadValue2() {
        return uploadValue2;
    }

    public void setUploadValue2(String uploadValue2) {
        this.uploadValue2 = uploadValue2;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Reads in writeToParcel order: name, uploadValue1, uploadValue2, then the checked byte. A
     * byte of 0 reads as false, and anything else as true.
     */
    protected FilterCommonBean(Parcel in) {
        name = in.readString();
        uploadValue1 = in.readString();
        uploadValue2 = in.readString();
        isChecked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(uploadValue1);
        dest.writeString(uploadValue2);
        // For example, isChecked true writes byte 1 and false writes 0.
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    public static final Creator<FilterCommonBean> CREATOR = new Creator<FilterCommonBean>() {
        @Override
        public FilterCommonBean createFromParcel(Parcel in) {
            return new FilterCommonBean(in);
        }

        @Override
        public FilterCommonBean[] newArray(int size) {
            return new FilterCommonBean[size];
        }
    };

}
