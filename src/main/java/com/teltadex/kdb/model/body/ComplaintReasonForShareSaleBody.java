/*
 * Collects a complaint about a shared listing (case type, free text, tags, subject id and a source
 * code) and makes it Parcelable so it can pass between Android components. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order: four strings, then a presence
 * byte, then the int only when present.
 */
package com.teltadex.kdb.model.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：捕获提交公客投诉理由
 */
public class ComplaintReasonForShareSaleBody implements Parcelable {
    //1.共享房源2共享客源
    private String caseType;

    //投诉内容
    private String complaintOther;

    //投诉标签
    private String complaintTags;

    //主体客源房源Id
    private String unionId;

    //1捕获来源
    private Integer fromSource = 1;

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getComplaintOther() {
        return complaintOther;
    }

    public void setComplaintOther(String complaintOther) {
        this.complaintOther = complaintOther;
    }

    public String getComplaintTags() {
        return complaintTags;
    }

    public void setComplaintTags(String complaintTags) {
        this.complaintTags = complaintTags;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public Integer getFromSource() {
        return fromSource;
    }

    public void setFromSource(Integer fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * A new body starts with fromSource set to 1; the four String fields stay null until set.
     */
    public ComplaintReasonForShareSaleBody() {
    }

    protected ComplaintReasonForShareSaleBody(Parcel in) {
        caseType = in.readString();
        complaintOther = in.readString();
        complaintTags = in.readString();
        unionId = in.readString();
        // A zero byte marks a null fromSource, matching the flag writeToParcel emits, so null
        // survives the round trip instead of failing on unboxing.
        if (in.readByte() == 0) {
            fromSource = null;
        } else {
            fromSource = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseType);
        dest.writeString(complaintOther);
        dest.writeString(complaintTags);
        dest.writeString(unionId);
        // Passing null to writeInt would throw on unboxing, so a flag byte goes first: 0 alone for
        // null, or 1 followed by the value, e.g. fromSource 1 writes byte 1 then int 1.
        if (fromSource == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fromSource);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ComplaintReasonForShareSaleBody> CREATOR = new Creator<ComplaintReasonForShareSaleBody>() {
        @Override
        public ComplaintReasonForShareSaleBody createFromParcel(Parcel in) {
            return new ComplaintReasonForShareSaleBody(in);
        }

        @Override
        public ComplaintReasonForShareSaleBody[] newArray(int size) {
            return new ComplaintReasonForShareSaleBody[size];
        }
    };
}
