/*
 * Holds the housing demand part of a new-customer record as text fields and moves it across
 * Android Parcels. The text fields are budget, proportion, room and floor low/high bounds, plus
 * id/name pairs for use, direction, fitment and pay type. writeToParcel lets the parent class
 * write its own fields first, then writes the sixteen strings here. The Parcel constructor reads
 * the parent part and then the same sixteen strings in the same order. CREATOR is how Android
 * rebuilds an instance, while the no-argument constructor gives an empty one to fill through
 * setters.
 */
package com.teltadex.kdb.ui.module.customer.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新建客户
 * 房源需求信息
 */
public class NewCustomerDemandInfo extends NewCustomerCoreInfo implements Parcelable {

    /**
     * Each bound is kept as a String with no parsing or range check in this class, so a low value
     * above its high value, an empty string or null is stored just as given.
     */
    private String budgetLow;
    private String budgetHigh;
    private String proportionLow;
    private String proportionHigh;
    private String roomLow;
    private String roomHigh;
    private String floorLow;
    private String floorHigh;
    /**
     * Each Id field is set apart from its matching Name field; nothing here keeps the two in step,
     * so changing one leaves the other as it was.
     */
    private String houseUseageId;
    private String houseUseageName;
    private String houseDirectId;
    private String houseDirectName;
    private String houseFitmentId;
    private String houseFitmentName;
    private String payTypeName;
    private String payTypeId;

    public String getBudgetLow() {
        return budgetLow;
    }

    public void setBudgetLow(String budgetLow) {
        this.budgetLow = budgetLow;
    }

    public String getBudgetHigh() {
        return budgetHigh;
    }

    public void setBudgetHigh(String budgetHigh) {
        this.budgetHigh = budgetHigh;
    }

    public String getProportionLow() {
        return proportionLow;
    }

    public void setProportionLow(String proportionLow) {
        this.proportionLow = proportionLow;
    }

    public String getProportionHigh() {
        return proportionHigh;
    }

    public void setProportionHigh(String proportionHigh) {
        this.proportionHigh = proportionHigh;
    }

    public String getRoomLow() {
        return roomLow;
    }

    public void setRoomLow(String roomLow) {
        this.roomLow = roomLow;
    }

    public String getRoomHigh() {
        return roomHigh;
    }

    public void setRoomHigh(String roomHigh) {
        this.roomHigh = roomHigh;
    }

    public String getFloorLow() {
        return floorLow;
    }

    public void setFloorLow(String floorLow) {
        this.floorLow = floorLow;
    }

    public String getFloorHigh() {
        return floorHigh;
    }

    public void setFloorHigh(String floorHigh) {
        this.floorHigh = floorHigh;
    }

    public String getHouseUseageId() {
        return houseUseageId;
    }

    public void setHouseUseageId(String houseUseageId) {
        this.houseUseageId = houseUseageId;
    }

    public String getHouseUseageName() {
        return houseUseageName;
    }

    public void setHouseUseageName(String houseUseageName) {
        this.houseUseageName = houseUseageName;
    }

    public String getHouseDirectId() {
        return houseDirectId;
    }

    public void setHouseDirectId(String houseDirectId) {
        this.houseDirectId = houseDirectId;
    }

    public String getHouseDirectName() {
        return houseDirectName;
    }

    public void setHouseDirectName(String houseDirectName) {
        this.houseDirectName = houseDirectName;
    }

    public String getHouseFitmentId() {
        return houseFitmentId;
    }

    public void setHouseFitmentId(String houseFitmentId) {
        this.houseFitmentId = houseFitmentId;
    }

    public String getHouseFitmentName() {
        return houseFitmentName;
    }

    public void setHouseFitmentName(String houseFitmentName) {
        this.houseFitmentName = houseFitmentName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

    /**
     * Leaves every field null until a setter is called; such an instance still parcels, and
     * readString gives the nulls back as null.
     */
    public NewCustomerDemandInfo() {
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must come first because the Parcel constructor calls super(in)
        // before reading anything here; moving this call would shift every later read.
        super.writeToParcel(dest, flags);
        // The order of these writes is the wire format: adding, removing or reordering one needs
        // the same change in the Parcel constructor, or values land in the wrong fields, for
        // example budgetHigh read into budgetLow.
        dest.writeString(this.budgetLow);
        dest.writeString(this.budgetHigh);
        dest.writeString(this.proportionLow);
        dest.writeString(this.proportionHigh);
        dest.writeString(this.roomLow);
        dest.writeString(this.roomHigh);
        dest.writeString(this.floorLow);
        dest.writeString(this.floorHigh);
        dest.writeString(this.houseUseageId);
        dest.writeString(this.houseUseageName);
        dest.writeString(this.houseDirectId);
        dest.writeString(this.houseDirectName);
        dest.writeString(this.houseFitmentId);
        dest.writeString(this.houseFitmentName);
        dest.writeString(this.payTypeName);
        dest.writeString(this.payTypeId);
    }

    /**
     * Expects the Parcel positioned where writeToParcel began, and reads fields strictly in write
     * order; outside code reaches it through CREATOR.
     */
    protected NewCustomerDemandInfo(Parcel in) {
        super(in);
        this.budgetLow = in.readString();
        this.budgetHigh = in.readString();
        this.proportionLow = in.readString();
        this.proportionHigh = in.readString();
        this.roomLow = in.readString();
        this.roomHigh = in.readString();
        this.floorLow = in.readString();
        this.floorHigh = in.readString();
        this.houseUseageId = in.readString();
        this.houseUseageName = in.readString();
        this.houseDirectId = in.readString();
        this.houseDirectName = in.readString();
        this.houseFitmentId = in.readString();
        this.houseFitmentName = in.readString();
        this.payTypeName = in.readString();
        this.payTypeId = in.readString();
    }

    /**
     * Android looks up this public static field by name when unmarshalling, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<NewCustomerDemandInfo> CREATOR = new Parcelable.Creator<NewCustomerDemandInfo>() {
        @Override
        public NewCustomerDemandInfo createFromParcel(Parcel source) {
            return new NewCustomerDemandInfo(source);
        }

        @Override
        public NewCustomerDemandInfo[] newArray(int size) {
            return new NewCustomerDemandInfo[size];
        }
    };
}
