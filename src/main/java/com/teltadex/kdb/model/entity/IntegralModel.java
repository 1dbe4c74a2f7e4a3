/*
 * Carries an archive id and four integral values, all kept as strings, and can move between
 * Android components as a Parcelable or be written with Java serialization. The parcel constructor
 * and writeToParcel must handle the five fields in the same order, because a Parcel stores values
 * without field names.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class IntegralModel implements Parcelable,Serializable {
    private String archiveId;

    private String ownerHouseIntegral;
    private String robCustomerIntegral;//抢客积分
    private String shareHouseIntegral;//分享积分
    private String sosoLookIntegral;//看房积分

    /**
     * The only constructor, so Android rebuilds instances through CREATOR; it reads the five
     * strings in exactly the order writeToParcel writes them.
     */
    protected IntegralModel(Parcel in) {
        archiveId = in.readString();
        ownerHouseIntegral = in.readString();
        robCustomerIntegral = in.readString();
        shareHouseIntegral = in.readString();
        sosoLookIntegral = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<IntegralModel> CREATOR = new Creator<IntegralModel>() {
        @Override
        public IntegralModel createFromParcel(Parcel in) {
            return new IntegralModel(in);
        }

        @Override
        public IntegralModel[] newArray(int size) {
            return new IntegralModel[size];
        }
    };

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getOwnerHouseIntegral() {
        return ownerHouseIntegral;
    }

    public void setOwnerHouseIntegral(String ownerHouseIntegral) {
        this.ownerHouseIntegral = ownerHouseIntegral;
    }

    public String getRobCustomerIntegral() {
        return robCustomerIntegral;
    }

    public void setRobCustomerIntegral(String robCustomerIntegral) {
        this.robCustomerIntegral = robCustomerIntegral;
    }

    public String getShareHouseIntegral() {
        return shareHouseIntegral;
    }

    public void setShareHouseIntegral(String shareHouseIntegral) {
        this.shareHouseIntegral = shareHouseIntegral;
    }

    public String getSosoLookIntegral() {
        return sosoLookIntegral;
    }

    public void setSosoLookIntegral(String sosoLookIntegral) {
        this.sosoLookIntegral = sosoLookIntegral;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reordering here must be mirrored in the parcel constructor, or values land in the
        // wrong fields.
        dest.writeString(archiveId);
        dest.writeString(ownerHouseIntegral);
        dest.writeString(robCustomerIntegral);
        dest.writeString(shareHouseIntegral);
        dest.writeString(sosoLookIntegral);
    }
}
