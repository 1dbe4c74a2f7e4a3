/*
 * Represents one parameter as four strings that come from JSON and can be sent through a Parcel.
 * The Parcel constructor and writeToParcel handle paramId, paramValue, paramType and paramProfiles
 * in the same order, so the two must change together.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SysParamInfoModel implements Parcelable {
    private String paramId;
    private String paramValue;
    private String paramType;
    /**
     * Gson fills this field from the key paramProfiles or, when the JSON uses paramDesc instead,
     * from that key. Serializing writes it back under paramProfiles.
     */
    @SerializedName(value = "paramProfiles",alternate = "paramDesc")
    private String paramProfiles;

    public SysParamInfoModel(){}

    protected SysParamInfoModel(Parcel in) {
        paramId = in.readString();
        paramValue = in.readString();
        paramType = in.readString();
        paramProfiles = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one instance from the Parcel constructor, and
     * newArray to allocate a typed array of the requested size with null slots.
     */
    public static final Creator<SysParamInfoModel> CREATOR = new Creator<SysParamInfoModel>() {
        @Override
        public SysParamInfoModel createFromParcel(Parcel in) {
            return new SysParamInfoModel(in);
        }

        @Override
        public SysParamInfoModel[] newArray(int size) {
            return new SysParamInfoModel[size];
        }
    };

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getParamProfiles() {
        return paramProfiles;
    }

    public void setParamProfiles(String paramProfiles) {
        this.paramProfiles = paramProfiles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(paramId);
        parcel.writeString(paramValue);
        parcel.writeString(paramType);
        parcel.writeString(paramProfiles);
    }
}
