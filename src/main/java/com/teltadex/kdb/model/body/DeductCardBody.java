/*
 * Holds the fields of a card deduction request and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because CREATOR rebuilds the object by reading them back one by one. Any field that is added,
 * removed or moved has to change in both methods. The two nullable Integer fields use different
 * encodings: fromSource has a presence byte, and isFreeContact uses writeValue.
 */
package com.teltadex.kdb.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class DeductCardBody implements Parcelable {

    private String caseType;
    private String unionId;
    private String verifyFlag;
    /**
     * Defaults to 1 for objects built with the no-arg constructor, but a parcel can still restore
     * it as null.
     */
    private Integer fromSource = 1;
    private int useFangDouNum =0;
    private int useAnBiNum=0;
    private Integer isFreeContact;


    public DeductCardBody() { }


    /**
     * Reads in the order writeToParcel writes: three strings, then the fromSource marker byte and
     * its optional int, then two ints, then a tagged value. A marker of 0 means null, and any
     * other marker means an int follows.
     */
    protected DeductCardBody(Parcel in) {
        caseType = in.readString();
        unionId = in.readString();
        verifyFlag = in.readString();
        if (in.readByte() == 0) {
            fromSource = null;
        } else {
            fromSource = in.readInt();
        }
        useFangDouNum = in.readInt();
        useAnBiNum = in.readInt();
        // readValue returns whatever writeValue stored, including null, so an unset isFreeContact
        // round-trips as null.
        isFreeContact = (Integer) in.readValue(Integer.class.getClassLoader());
    }
    public String getCaseType() {
        return caseType;
    }

    public Integer getIsFreeContact() {
        return isFreeContact;
    }

    public void setIsFreeContact(Integer isFreeContact) {
        this.isFreeContact = isFreeContact;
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

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public Integer getFromSource() {
        return fromSource;
    }

    public void setFromSource(Integer fromSource) {
        this.fromSource = fromSource;
    }

    public int getUseFangDouNum() {
        return useFangDouNum;
    }

    public void setUseFangDouNum(int useFangDouNum) {
        this.useFangDouNum = useFangDouNum;
    }

    public int getUseAnBiNum() {
        return useAnBiNum;
    }

    public void setUseAnBiNum(int useAnBiNum) {
        this.useAnBiNum = useAnBiNum;
    }

    public static final Creator<DeductCardBody> CREATOR = new Creator<DeductCardBody>() {
        @Override
        public DeductCardBody createFromParcel(Parcel in) {
            return new DeductCardBody(in);
        }

        @Override
        public DeductCardBody[] newArray(int size) {
            return new DeductCardBody[size];
        }
    };

    /**
     * Returns the same static CREATOR instance used to unparcel this class.
     */
    public static Creator<DeductCardBody> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseType);
        dest.writeString(unionId);
        dest.writeString(verifyFlag);
        // Writes a marker byte first because writeInt cannot carry null. For example, a null
        // fromSource writes only 0, while a fromSource of 3 writes 1 and then 3.
        if (fromSource == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fromSource);
        }
        dest.writeInt(useFangDouNum);
        dest.writeInt(useAnBiNum);
        dest.writeValue(isFreeContact);
    }
}
