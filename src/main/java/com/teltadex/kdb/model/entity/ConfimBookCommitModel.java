/*
 * Carries an order number, the book's link, the customer's data and the houses of a confirmation
 * book between screens as a Parcelable. writeToParcel writes seven strings, then caseType through
 * writeValue and the house list through writeTypedList. The Parcel constructor, reached through
 * CREATOR, reads the same items back in the same order, and ConfimBookHouseInfoModel.CREATOR
 * rebuilds the houses. The two sides must stay in step, because an extra or missing read shifts
 * every later field.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A take-look confirmation book to be confirmed by the customer (by SMS code or face check).
 */
public class ConfimBookCommitModel implements Parcelable {
    private String orderNo;
    private String takeBookUrl;
    private String custName;
    private String custPhone;
    private String custIdNo;
    /**
     * Separate display copies of the phone and id number are kept next to the raw custPhone and
     * custIdNo; this class does not derive one from the other.
     */
    private String phoneToShow;
    private String idNoToShow;
    /**
     * A boxed Integer so that null, meaning unset, survives the trip; that is why it goes through
     * writeValue and readValue rather than writeInt and readInt.
     */
    private Integer caseType;
    private List<ConfimBookHouseInfoModel> houseInfoList;

    public ConfimBookCommitModel() {
    }

    protected ConfimBookCommitModel(Parcel in) {
        this.orderNo = in.readString();
        this.takeBookUrl = in.readString();
        this.custName = in.readString();
        this.custPhone = in.readString();
        this.custIdNo = in.readString();
        this.phoneToShow = in.readString();
        this.idNoToShow = in.readString();
        // readValue needs a class loader to resolve the value's type; here it returns a boxed
        // Integer, or null if null was written.
        this.caseType = (Integer) in.readValue(Integer.class.getClassLoader());
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        this.houseInfoList = in.createTypedArrayList(ConfimBookHouseInfoModel.CREATOR);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTakeBookUrl() {
        return takeBookUrl;
    }

    public void setTakeBookUrl(String takeBookUrl) {
        this.takeBookUrl = takeBookUrl;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public String getCustIdNo() {
        return custIdNo;
    }

    public void setCustIdNo(String custIdNo) {
        this.custIdNo = custIdNo;
    }

    public String getPhoneToShow() {
        return phoneToShow;
    }

    public void setPhoneToShow(String phoneToShow) {
        this.phoneToShow = phoneToShow;
    }

    public String getIdNoToShow() {
        return idNoToShow;
    }

    public void setIdNoToShow(String idNoToShow) {
        this.idNoToShow = idNoToShow;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public List<ConfimBookHouseInfoModel> getHouseInfoList() {
        return houseInfoList;
    }

    public void setHouseInfoList(List<ConfimBookHouseInfoModel> houseInfoList) {
        this.houseInfoList = houseInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNo);
        dest.writeString(this.takeBookUrl);
        dest.writeString(this.custName);
        dest.writeString(this.custPhone);
        dest.writeString(this.custIdNo);
        dest.writeString(this.phoneToShow);
        dest.writeString(this.idNoToShow);
        dest.writeValue(this.caseType);
        dest.writeTypedList(this.houseInfoList);
    }

    public static final Creator<ConfimBookCommitModel> CREATOR = new Creator<ConfimBookCommitModel>() {
        @Override
        public ConfimBookCommitModel createFromParcel(Parcel source) {
            return new ConfimBookCommitModel(source);
        }

        @Override
        public ConfimBookCommitModel[] newArray(int size) {
            return new ConfimBookCommitModel[size];
        }
    };
}
