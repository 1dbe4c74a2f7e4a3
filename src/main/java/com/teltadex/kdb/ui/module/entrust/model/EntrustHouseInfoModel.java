/*
 * Carries the house details shown for an entrust case, filled by Gson and passed between Android
 * components as a Parcelable. No field has a SerializedName annotation, so under Gson's default
 * naming each JSON key must equal the field name exactly. writeToParcel writes all 37 fields in
 * declaration order, and the Parcel constructor reads them back in that same order. Both methods
 * must change together: adding, removing or moving one field on only one side shifts every value
 * after it. Most values, including the numeric-looking ones, are held as text.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.model.entity.PhotoInfoModel;

import java.util.List;

@SuppressWarnings("all")
public class EntrustHouseInfoModel implements Parcelable {
    /**
     * caseType and buildId are primitive ints, so they are 0 when the JSON leaves them out; the
     * String fields are null instead.
     */
    private int caseType;
    private String buildAddr;
    private String buildCode;
    private int buildId;
    private String buildName;
    private String buildRound;
    private String complaintDealTime;
    /**
     * Area, price and count fields are kept as text exactly as received, so any code that does
     * arithmetic on them must parse them and cope with null or non-numeric text.
     */
    private String houseArea;
    private String houseFitment;
    private String houseFloor;
    private String houseFloors;
    private String houseHall;
    private String houseRoom;
    private String kitchen;
    private String houseTotalPrice;
    private String houseUseage;
    private String houseUseageCn;
    private String houseWei;
    private String isCompBtn;
    /**
     * The field keeps its is prefix, so the JSON key is isVip even though the accessors are
     * isVip() and setVip().
     */
    private boolean isVip;
    private String priceUnit;
    private String priceUnitCn;
    private String regionId;
    private String regionName;
    private String rewardMoney;
    /**
     * rewardStatus is an int and rewardType a boolean, unlike the other reward value, which is
     * text; the parcel methods write them as an int and a byte.
     */
    private int rewardStatus;
    private boolean rewardType;
    private String sectionId;
    private String sectionName;
    private String thumbUrl;
    private String vipCaseId;
    private String erpCaseId;
    private String houseRoof;
    private String houseUnit;
    private String houseNum;
    private String caseSubject;

    /**
     * Null when the JSON has no photoList key; there is no empty-list default.
     */
    private List<PhotoInfoModel> photoList;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getBuildAddr() {
        return buildAddr;
    }

    public void setBuildAddr(String buildAddr) {
        this.buildAddr = buildAddr;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuildRound() {
        return buildRound;
    }

    public void setBuildRound(String buildRound) {
        this.buildRound = buildRound;
    }

    public String getComplaintDealTime() {
        return complaintDealTime;
    }

    public void setComplaintDealTime(String complaintDealTime) {
        this.complaintDealTime = complaintDealTime;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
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

    public String getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(String houseHall) {
        this.houseHall = houseHall;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(String houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getKitchen() {
        return kitchen;
    }

    public void setKitchen(String kitchen) {
        this.kitchen = kitchen;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseUseageCn() {
        return houseUseageCn;
    }

    public void setHouseUseageCn(String houseUseageCn) {
        this.houseUseageCn = houseUseageCn;
    }

    public String getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(String houseWei) {
        this.houseWei = houseWei;
    }

    public String getIsCompBtn() {
        return isCompBtn;
    }

    public void setIsCompBtn(String isCompBtn) {
        this.isCompBtn = isCompBtn;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * No this. is needed here because the parameter name differs from the field name.
     */
    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPriceUnitCn() {
        return priceUnitCn;
    }

    public void setPriceUnitCn(String priceUnitCn) {
        this.priceUnitCn = priceUnitCn;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(String rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public int getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(int rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public boolean isRewardType() {
        return rewardType;
    }

    public void setRewardType(boolean rewardType) {
        this.rewardType = rewardType;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(String vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    public String getErpCaseId() {
        return erpCaseId;
    }

    public void setErpCaseId(String erpCaseId) {
        this.erpCaseId = erpCaseId;
    }

    public String getHouseRoof() {
        return houseRoof;
    }

    public void setHouseRoof(String houseRoof) {
        this.houseRoof = houseRoof;
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public List<PhotoInfoModel> getPhotoList() {
        return photoList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through
     * getPhotoList.
     */
    public void setPhotoList(List<PhotoInfoModel> photoList) {
        this.photoList = photoList;
    }

    public String getCaseSubject() {
        return caseSubject;
    }

    public void setCaseSubject(String caseSubject) {
        this.caseSubject = caseSubject;
    }

    /**
     * Gson uses this no-arg constructor, leaving ints at 0, booleans false and objects null.
     */
    public EntrustHouseInfoModel() {
    }


    /**
     * Zero declares that nothing in the contents needs special handling, such as a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write puts one value at the next position in the parcel, so this sequence is the
        // wire format that the Parcel constructor relies on.
        dest.writeInt(this.caseType);
        dest.writeString(this.buildAddr);
        dest.writeString(this.buildCode);
        dest.writeInt(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.buildRound);
        dest.writeString(this.complaintDealTime);
        dest.writeString(this.houseArea);
        dest.writeString(this.houseFitment);
        dest.writeString(this.houseFloor);
        dest.writeString(this.houseFloors);
        dest.writeString(this.houseHall);
        dest.writeString(this.houseRoom);
        dest.writeString(this.kitchen);
        dest.writeString(this.houseTotalPrice);
        dest.writeString(this.houseUseage);
        dest.writeString(this.houseUseageCn);
        dest.writeString(this.houseWei);
        dest.writeString(this.isCompBtn);
        // Parcel has no boolean write here, so the flag goes out as one byte: true becomes 1 and
        // false becomes 0.
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        dest.writeString(this.priceUnit);
        dest.writeString(this.priceUnitCn);
        dest.writeString(this.regionId);
        dest.writeString(this.regionName);
        dest.writeString(this.rewardMoney);
        // The int sits between String writes, so the reader must call readInt at exactly this
        // point or every later value is misread.
        dest.writeInt(this.rewardStatus);
        dest.writeByte(this.rewardType ? (byte) 1 : (byte) 0);
        dest.writeString(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.vipCaseId);
        dest.writeString(this.erpCaseId);
        dest.writeString(this.houseRoof);
        dest.writeString(this.houseUnit);
        dest.writeString(this.houseNum);
        dest.writeString(this.caseSubject);
        // The list goes last as a count, or -1 for null, followed by each photo's data with no
        // class names.
        dest.writeTypedList(this.photoList);
    }

    protected EntrustHouseInfoModel(Parcel in) {
        // Reads mirror writeToParcel one to one; readString returns null wherever a null was
        // written, so null Strings survive the round trip.
        this.caseType = in.readInt();
        this.buildAddr = in.readString();
        this.buildCode = in.readString();
        this.buildId = in.readInt();
        this.buildName = in.readString();
        this.buildRound = in.readString();
        this.complaintDealTime = in.readString();
        this.houseArea = in.readString();
        this.houseFitment = in.readString();
        this.houseFloor = in.readString();
        this.houseFloors = in.readString();
        this.houseHall = in.readString();
        this.houseRoom = in.readString();
        this.kitchen = in.readString();
        this.houseTotalPrice = in.readString();
        this.houseUseage = in.readString();
        this.houseUseageCn = in.readString();
        this.houseWei = in.readString();
        this.isCompBtn = in.readString();
        // Any nonzero byte counts as true; a written 1 reads back as true and a 0 as false.
        this.isVip = in.readByte() != 0;
        this.priceUnit = in.readString();
        this.priceUnitCn = in.readString();
        this.regionId = in.readString();
        this.regionName = in.readString();
        this.rewardMoney = in.readString();
        this.rewardStatus = in.readInt();
        this.rewardType = in.readByte() != 0;
        this.sectionId = in.readString();
        this.sectionName = in.readString();
        this.thumbUrl = in.readString();
        this.vipCaseId = in.readString();
        this.erpCaseId = in.readString();
        this.houseRoof = in.readString();
        this.houseUnit = in.readString();
        this.houseNum = in.readString();
        this.caseSubject = in.readString();
        // PhotoInfoModel.CREATOR builds each element; the result is null if a null list was
        // written.
        this.photoList = in.createTypedArrayList(PhotoInfoModel.CREATOR);
    }

    /**
     * The platform finds this field by name, so it must stay public, static and called CREATOR.
     */
    public static final Parcelable.Creator<EntrustHouseInfoModel> CREATOR = new Parcelable.Creator<EntrustHouseInfoModel>() {
        @Override
        public EntrustHouseInfoModel createFromParcel(Parcel source) {
            return new EntrustHouseInfoModel(source);
        }

        @Override
        public EntrustHouseInfoModel[] newArray(int size) {
            return new EntrustHouseInfoModel[size];
        }
    };
}
