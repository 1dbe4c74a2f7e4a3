/*
 * Parcelable record of one house within an appointment plan, with its listing details, deal
 * amounts, an optional appraisal and the plan's service records. writeToParcel writes the 30
 * fields in declaration order, and the Parcel constructor reads them back in that order; CREATOR
 * hands that constructor to the platform. The appraisal travels as a Parcelable together with its
 * class name, and the record list as a typed list rebuilt through AppointmentPlanRecord.CREATOR,
 * so both of those types must be Parcelable too. The getters and setters only read or replace
 * fields, and no method checks or converts values.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.teltadex.kdb.ui.module.entrust.model.AppointmentPlanRecord;
import java.util.List;

/**
 * A house in an appointment plan.
 */
public class EntrustHouseInfoListModel implements Parcelable {
    /**
     * The record id is text, separate from the numeric houseId below.
     */
    private String id;
    private String atId;
    /**
     * The primitive int fields are 0 until set and are parcelled with writeInt and readInt.
     */
    private int houseId;
    private int caseType;
    private int houseStatus;
    private String lookType;
    private String lookTime;
    private String updateTime;
    private String subject;
    private String thumbUrl;
    private String buildName;
    private String houseInfo;
    /**
     * Room and hall are strings while houseToilet is an int, so each is parcelled with its own
     * method; swapping those methods misaligns the parcel.
     */
    private String room;
    private String hall;
    private int houseToilet;
    private String area;
    private String floor;
    private String floors;
    private String houseOrientation;
    private String houseUsage;
    /**
     * Prices and units are kept as text, and nothing here derives the unit price from the total
     * and the area.
     */
    private String totalPrice;
    private String unitPrice;
    private String priceUnit;
    private String housePriceUnitCn;
    /**
     * An int flag rather than a boolean, so it is parcelled as an int and reads 0 when unset.
     */
    private int zeroCommissionRent;
    /**
     * Travels through the parcel as one byte: 1 for true, 0 for false.
     */
    private boolean effective;
    private String transactionAmount;
    private String commissionAmount;
    /**
     * May be null; writeParcelable and readParcelable carry null through unchanged.
     */
    private AdminAppointmentAppraiseModel adminAppointmentAppraise;
    /**
     * A null list is written as a count of -1 and read back as null, while an empty list is
     * written as 0 and read back as an empty list.
     */
    private List<AppointmentPlanRecord> serviceRecordList;

    public EntrustHouseInfoListModel() {
    }

    /**
     * Reads each slot in the order writeToParcel writes it. A read of the wrong type or a skipped
     * line shifts all later values; for example, dropping the readInt for caseType would put the
     * houseStatus value into caseType and leave every later read one slot off.
     */
    protected EntrustHouseInfoListModel(Parcel in) {
        this.id = in.readString();
        this.atId = in.readString();
        this.houseId = in.readInt();
        this.caseType = in.readInt();
        this.houseStatus = in.readInt();
        this.lookType = in.readString();
        this.lookTime = in.readString();
        this.updateTime = in.readString();
        this.subject = in.readString();
        this.thumbUrl = in.readString();
        this.buildName = in.readString();
        this.houseInfo = in.readString();
        this.room = in.readString();
        this.hall = in.readString();
        this.houseToilet = in.readInt();
        this.area = in.readString();
        this.floor = in.readString();
        this.floors = in.readString();
        this.houseOrientation = in.readString();
        this.houseUsage = in.readString();
        this.totalPrice = in.readString();
        this.unitPrice = in.readString();
        this.priceUnit = in.readString();
        this.housePriceUnitCn = in.readString();
        this.zeroCommissionRent = in.readInt();
        // Any nonzero byte counts as true; writeToParcel only writes 1 or 0, so true comes back
        // because 1 != 0.
        this.effective = in.readByte() != 0;
        this.transactionAmount = in.readString();
        this.commissionAmount = in.readString();
        // The class loader lets the Parcel load the class whose name writeParcelable stored; a
        // null appraisal comes back as null.
        this.adminAppointmentAppraise = in.readParcelable(AdminAppointmentAppraiseModel.class.getClassLoader());
        // Rebuilds each record through AppointmentPlanRecord.CREATOR. For example, a list of two
        // records arrives as the count 2 followed by the two records, and comes back as a new
        // ArrayList holding two.
        this.serviceRecordList = in.createTypedArrayList(AppointmentPlanRecord.CREATOR);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(int houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getLookType() {
        return lookType;
    }

    public void setLookType(String lookType) {
        this.lookType = lookType;
    }

    public String getLookTime() {
        return lookTime;
    }

    public void setLookTime(String lookTime) {
        this.lookTime = lookTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public int getHouseToilet() {
        return houseToilet;
    }

    public void setHouseToilet(int houseToilet) {
        this.houseToilet = houseToilet;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public int getZeroCommissionRent() {
        return zeroCommissionRent;
    }

    public void setZeroCommissionRent(int zeroCommissionRent) {
        this.zeroCommissionRent = zeroCommissionRent;
    }

    public boolean isEffective() {
        // Returns false when the field was never set.
        return effective;
    }

    public void setEffective(boolean effective) {
        this.effective = effective;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(String commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public AdminAppointmentAppraiseModel getAdminAppointmentAppraise() {
        // Returns null when no appraisal was set or parcelled.
        return adminAppointmentAppraise;
    }

    public void setAdminAppointmentAppraise(AdminAppointmentAppraiseModel adminAppointmentAppraise) {
        this.adminAppointmentAppraise = adminAppointmentAppraise;
    }

    public List<AppointmentPlanRecord> getServiceRecordList() {
        // Returns the stored list itself, not a copy, so changes made through it alter this model.
        return serviceRecordList;
    }

    public void setServiceRecordList(List<AppointmentPlanRecord> serviceRecordList) {
        // Keeps the caller's list reference rather than copying it, so later changes to that list
        // show up here.
        this.serviceRecordList = serviceRecordList;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the Parcel constructor mirrors, so add, remove or
        // reorder fields in both places together.
        dest.writeString(this.id);
        dest.writeString(this.atId);
        dest.writeInt(this.houseId);
        dest.writeInt(this.caseType);
        dest.writeInt(this.houseStatus);
        dest.writeString(this.lookType);
        dest.writeString(this.lookTime);
        dest.writeString(this.updateTime);
        dest.writeString(this.subject);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.buildName);
        dest.writeString(this.houseInfo);
        dest.writeString(this.room);
        dest.writeString(this.hall);
        dest.writeInt(this.houseToilet);
        dest.writeString(this.area);
        dest.writeString(this.floor);
        dest.writeString(this.floors);
        dest.writeString(this.houseOrientation);
        dest.writeString(this.houseUsage);
        dest.writeString(this.totalPrice);
        dest.writeString(this.unitPrice);
        dest.writeString(this.priceUnit);
        dest.writeString(this.housePriceUnitCn);
        dest.writeInt(this.zeroCommissionRent);
        // true becomes byte 1 and false becomes byte 0, matching the != 0 test in the constructor.
        dest.writeByte(this.effective ? (byte) 1 : (byte) 0);
        dest.writeString(this.transactionAmount);
        dest.writeString(this.commissionAmount);
        // Writes the appraisal's class name and then its own fields, passing on the caller's
        // flags; a null appraisal writes a null marker.
        dest.writeParcelable(this.adminAppointmentAppraise, flags);
        // Writes the element count and then each record through its own writeToParcel; no class
        // names are stored, so the reader must already know the element type.
        dest.writeTypedList(this.serviceRecordList);
    }

    /**
     * Android looks up this static field by name to recreate instances, and it delegates to the
     * Parcel constructor.
     */
    public static final Creator<EntrustHouseInfoListModel> CREATOR = new Creator<EntrustHouseInfoListModel>() {
        @Override
        public EntrustHouseInfoListModel createFromParcel(Parcel source) {
            return new EntrustHouseInfoListModel(source);
        }

        @Override
        public EntrustHouseInfoListModel[] newArray(int size) {
            // Every slot starts as null, and the platform fills them.
            return new EntrustHouseInfoListModel[size];
        }
    };
}
