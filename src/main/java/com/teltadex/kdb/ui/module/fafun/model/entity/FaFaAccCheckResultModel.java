/*
 * Stores one site account check failure as a Room row keyed by accKey. It can also travel between
 * components as a Parcelable. The fields are all strings and are written to and read from the
 * Parcel in one fixed order. errType values are compared as text, for example "1001".
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * A site account check failure kept locally (table FaFaAccCheckResultModel). errType "1001" means
 * the account must log in again.
 */
@Entity
public class FaFaAccCheckResultModel implements Parcelable {

    /**
     * accKey is the Room primary key, so a second failure with the same key is one row, not two.
     * Whether it replaces the old row depends on the DAO's insert strategy.
     */
    @PrimaryKey
    @NonNull
    private String accKey;
    private String archiveID;
    private String errType;
    private String errMsg;
    private String caseType;
    private String fatherId;
    private String usage;

    /**
     * An empty instance that Room and callers fill through the setters.
     */
    public FaFaAccCheckResultModel() {
    }

    public String getAccKey() {
        return accKey;
    }

    public void setAccKey(String accKey) {
        this.accKey = accKey;
    }

    public String getArchiveID() {
        return archiveID;
    }

    public void setArchiveID(String archiveID) {
        this.archiveID = archiveID;
    }

    public String getErrType() {
        return errType;
    }

    public void setErrType(String errType) {
        this.errType = errType;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getFatherId() {
        return fatherId;
    }

    public void setFatherId(String fatherId) {
        this.fatherId = fatherId;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * 0 declares that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in the Parcel constructor below. Adding a field means
     * adding it at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accKey);
        dest.writeString(this.archiveID);
        dest.writeString(this.errType);
        dest.writeString(this.errMsg);
        dest.writeString(this.caseType);
        dest.writeString(this.fatherId);
        dest.writeString(this.usage);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. A mismatch would shift
     * every later field into the wrong property.
     */
    protected FaFaAccCheckResultModel(Parcel in) {
        this.accKey = in.readString();
        this.archiveID = in.readString();
        this.errType = in.readString();
        this.errMsg = in.readString();
        this.caseType = in.readString();
        this.fatherId = in.readString();
        this.usage = in.readString();
    }

    /**
     * The CREATOR field is what Android uses to rebuild instances and arrays of this class from a
     * Parcel.
     */
    public static final Creator<FaFaAccCheckResultModel> CREATOR = new Creator<FaFaAccCheckResultModel>() {
        @Override
        public FaFaAccCheckResultModel createFromParcel(Parcel source) {
            return new FaFaAccCheckResultModel(source);
        }

        @Override
        public FaFaAccCheckResultModel[] newArray(int size) {
            return new FaFaAccCheckResultModel[size];
        }
    };
}
