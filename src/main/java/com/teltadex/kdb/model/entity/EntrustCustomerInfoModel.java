/*
 * Parcelable record of one recommended house and its order figures, so it can travel between
 * Android components in an Intent or Bundle. writeToParcel flattens the fields in declaration
 * order, and the Parcel constructor reads them back in the same order. CREATOR wires that
 * constructor into the platform, so the two methods must agree field for field. Prices, money and
 * statuses are kept as text, while caseType is a nullable Integer and houseUnitPrice a double; the
 * getters and setters only read or replace fields.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A house recommended to an entrusting customer, with the order's money and states.
 */
public class EntrustCustomerInfoModel implements Parcelable {
    private String recomInfoId;
    private String pushLogId;
    /**
     * Boxed so that an absent value stays null instead of 0, which is why it is parcelled with
     * writeValue and readValue rather than writeInt.
     */
    private Integer caseType;
    /**
     * Primitive, so it is 0 until set and is parcelled with writeInt.
     */
    private int houseId;
    private String thumbUrl;
    private String houseSubject;
    private String buildName;
    private String houseTotalPrice;
    private String priceUnitCn;
    /**
     * The only numeric price field here; the total and the money fields below are strings, so any
     * arithmetic on them needs parsing first.
     */
    private double houseUnitPrice;
    private String houseRoom;
    private String houseHall;
    private String houseArea;
    private String houseFloor;
    private String houseFloors;
    /**
     * Money amounts are kept as text; this class never parses, formats or checks them, and null is
     * carried through parcelling.
     */
    private String brokerMoney;
    private String onlinePayMoney;
    private String brokerBuTieMoney;
    private String redMoney;
    private String shareMoney;
    /**
     * Status codes are kept as strings; this class gives them no meaning and compares nothing.
     */
    private String seeStatus;
    private String delStatus;
    private String complainStatus;

    public EntrustCustomerInfoModel() {
    }

    /**
     * Reads 23 values in exactly the order writeToParcel writes them, and each read consumes the
     * next slot. For example, dropping the readString for thumbUrl would put the subject text into
     * thumbUrl, the building name into houseSubject, and so on down the list.
     */
    protected EntrustCustomerInfoModel(Parcel in) {
        this.recomInfoId = in.readString();
        this.pushLogId = in.readString();
        // readValue returns the boxed object that writeValue stored, or null if null was written;
        // the class loader is used to load the class of the stored value.
        this.caseType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.houseId = in.readInt();
        this.thumbUrl = in.readString();
        this.houseSubject = in.readString();
        this.buildName = in.readString();
        this.houseTotalPrice = in.readString();
        this.priceUnitCn = in.readString();
        // Must stay readDouble to match writeDouble; reading any other type here would misalign
        // every field after it.
        this.houseUnitPrice = in.readDouble();
        this.houseRoom = in.readString();
        this.houseHall = in.readString();
        this.houseArea = in.readString();
        this.houseFloor = in.readString();
        this.houseFloors = in.readString();
        this.brokerMoney = in.readString();
        this.onlinePayMoney = in.readString();
        this.brokerBuTieMoney = in.readString();
        this.redMoney = in.readString();
        this.shareMoney = in.readString();
        this.seeStatus = in.readString();
        this.delStatus = in.readString();
        this.complainStatus = in.readString();
    }

    public String getRecomInfoId() {
        return recomInfoId;
    }

    public void setRecomInfoId(String recomInfoId) {
        this.recomInfoId = recomInfoId;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    /**
     * Can return null, and unboxing that into an int throws NullPointerException.
     */
    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    /**
     * Returns 0.0 when the field was never set.
     */
    public double getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(double houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getBrokerMoney() {
        return brokerMoney;
    }

    public void setBrokerMoney(String brokerMoney) {
        this.brokerMoney = brokerMoney;
    }

    public String getOnlinePayMoney() {
        return onlinePayMoney;
    }

    public void setOnlinePayMoney(String onlinePayMoney) {
        this.onlinePayMoney = onlinePayMoney;
    }

    public String getBrokerBuTieMoney() {
        return brokerBuTieMoney;
    }

    public void setBrokerBuTieMoney(String brokerBuTieMoney) {
        this.brokerBuTieMoney = brokerBuTieMoney;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public String getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(String shareMoney) {
        this.shareMoney = shareMoney;
    }

    public String getSeeStatus() {
        return seeStatus;
    }

    public void setSeeStatus(String seeStatus) {
        this.seeStatus = seeStatus;
    }

    public String getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format that the Parcel constructor expects, so change both
        // together.
        dest.writeString(this.recomInfoId);
        dest.writeString(this.pushLogId);
        // writeValue stores a type tag before the value, so a null caseType survives. For example,
        // caseType null and houseId 12 are written as a null marker and then 12, and read back as
        // null and then 12.
        dest.writeValue(this.caseType);
        dest.writeInt(this.houseId);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.houseSubject);
        dest.writeString(this.buildName);
        dest.writeString(this.houseTotalPrice);
        dest.writeString(this.priceUnitCn);
        // Written as a raw double, so NaN and infinities pass through unchanged.
        dest.writeDouble(this.houseUnitPrice);
        dest.writeString(this.houseRoom);
        dest.writeString(this.houseHall);
        dest.writeString(this.houseArea);
        dest.writeString(this.houseFloor);
        dest.writeString(this.houseFloors);
        dest.writeString(this.brokerMoney);
        dest.writeString(this.onlinePayMoney);
        dest.writeString(this.brokerBuTieMoney);
        dest.writeString(this.redMoney);
        dest.writeString(this.shareMoney);
        dest.writeString(this.seeStatus);
        dest.writeString(this.delStatus);
        // This is the last slot: a new field must be written here and read at the end of the
        // constructor, in the matching position.
        dest.writeString(this.complainStatus);
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel, and it simply
     * delegates to the Parcel constructor.
     */
    public static final Creator<EntrustCustomerInfoModel> CREATOR = new Creator<EntrustCustomerInfoModel>() {
        @Override
        public EntrustCustomerInfoModel createFromParcel(Parcel source) {
            return new EntrustCustomerInfoModel(source);
        }

        @Override
        public EntrustCustomerInfoModel[] newArray(int size) {
            // Used by the platform for typed arrays; every slot starts as null.
            return new EntrustCustomerInfoModel[size];
        }
    };
}
