/*
 * Carries two strings, caseType and unionId, and parcels them as an Android Parcelable.
 * writeToParcel writes caseType and then unionId, and the Parcel constructor reads them back in
 * that order, which CREATOR relies on to rebuild the object. getCREATOR returns that same static
 * CREATOR.
 */
package com.teltadex.kdb.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneForShareSaleBody implements Parcelable {

    private String caseType;
    private String unionId;

    /**
     * Must read in the order writeToParcel writes: caseType first, then unionId.
     */
    protected PhoneForShareSaleBody(Parcel in) {
        caseType = in.readString();
        unionId = in.readString();
    }

    public PhoneForShareSaleBody() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseType);
        dest.writeString(unionId);
    }


    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public static final Creator<PhoneForShareSaleBody> CREATOR = new Creator<PhoneForShareSaleBody>() {
        @Override
        public PhoneForShareSaleBody createFromParcel(Parcel in) {
            return new PhoneForShareSaleBody(in);
        }

        @Override
        public PhoneForShareSaleBody[] newArray(int size) {
            return new PhoneForShareSaleBody[size];
        }
    };

    public static Creator<PhoneForShareSaleBody> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
