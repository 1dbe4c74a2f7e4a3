/*
 * Carries a record of house, price, customer and order fields between Android components by
 * flattening it into a Parcel and rebuilding it from one. The Parcel constructor and writeToParcel
 * share a single fixed field order, so the two must always be edited together. Nullable Integer
 * fields travel as a presence byte followed by an int, while strings, the nested order object and
 * the typed list use the Parcel's own null handling. The Gson and DicDefinition annotations on
 * housePriceUnitCn tie that field to JSON keys and to the priceUnit field.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.DicType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TakeLookBookModel implements Parcelable {
    /**
     * Android calls this factory to rebuild instances from a Parcel; it delegates to the protected
     * Parcel constructor, so that constructor's read order governs decoding.
     */
    public static final Creator<TakeLookBookModel> CREATOR = new Creator<TakeLookBookModel>() {
        @Override
        public TakeLookBookModel createFromParcel(Parcel in) {
            return new TakeLookBookModel(in);
        }

        @Override
        public TakeLookBookModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Android fills them
            // in afterwards.
            return new TakeLookBookModel[size];
        }
    };
    private String buildName;
    private String creationTime;
    private String houseArea;
    private Integer houseCount;
    private Integer houseHall;
    private Integer houseRoom;
    private String houseTotalPrice;
    private Integer houseType;
    private String houseUnitPrice;
    private String houseUseage;
    private Integer houseWei;
    private Integer lookHouseType;
    private String photoUrl;
    private String priceUnit;
    private Integer readyTrack;
    private Integer takeLookId;
    private Integer caseType;
    private Integer houseId;
    private Integer hasEvaluate;
    private String houseInfo;
    private String lookTime;
    private String custName;
    /**
     * Gson fills this field from the JSON key "totalPriceUnitCn" or, failing that, "priceUnitCn".
     * The DicDefinition annotation names the dictionary type PRICE_UNIT and points at the
     * priceUnit field by its name as a string, so renaming priceUnit without updating that string
     * breaks the link.
     */
    @DicDefinition(dicType = DicType.PRICE_UNIT, dicValueFiledName = "priceUnit")
    @SerializedName(value = "totalPriceUnitCn", alternate = {"priceUnitCn"})
    protected String housePriceUnitCn;
    private ConfimBookCommitModel adminCustTakeLookOrder;
    private String orderStatus;
    private ArrayList<WxLookHouseVO> wxLookHouseVOS;
    private String atId;
    private int serviceAppraise;

    /**
     * Leaves every object field null and serviceAppraise at 0, so getters other than getLookTime
     * can return null on a fresh instance.
     */
    public TakeLookBookModel() {
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it; inserting, removing or
     * reordering one field on either side shifts every later read and yields garbage or an
     * exception.
     */
    protected TakeLookBookModel(Parcel in) {
        buildName = in.readString();
        creationTime = in.readString();
        houseArea = in.readString();
        // A flag byte precedes each nullable Integer: 0 means null and no int follows, anything
        // else means an int follows. For example, houseCount 3 is written as byte 1 then int 3,
        // while a null houseCount is a single byte 0.
        if (in.readByte() == 0) {
            houseCount = null;
        } else {
            houseCount = in.readInt();
        }
        if (in.readByte() == 0) {
            houseHall = null;
        } else {
            houseHall = in.readInt();
        }
        if (in.readByte() == 0) {
            houseRoom = null;
        } else {
            houseRoom = in.readInt();
        }
        houseTotalPrice = in.readString();
        if (in.readByte() == 0) {
            houseType = null;
        } else {
            houseType = in.readInt();
        }
        houseUnitPrice = in.readString();
        houseUseage = in.readString();
        if (in.readByte() == 0) {
            houseWei = null;
        } else {
            houseWei = in.readInt();
        }
        if (in.readByte() == 0) {
            lookHouseType = null;
        } else {
            lookHouseType = in.readInt();
        }
        photoUrl = in.readString();
        priceUnit = in.readString();
        if (in.readByte() == 0) {
            readyTrack = null;
        } else {
            readyTrack = in.readInt();
        }
        if (in.readByte() == 0) {
            takeLookId = null;
        } else {
            takeLookId = in.readInt();
        }
        if (in.readByte() == 0) {
            caseType = null;
        } else {
            caseType = in.readInt();
        }
        if (in.readByte() == 0) {
            houseId = null;
        } else {
            houseId = in.readInt();
        }
        if (in.readByte() == 0) {
            hasEvaluate = null;
        } else {
            hasEvaluate = in.readInt();
        }
        houseInfo = in.readString();
        lookTime = in.readString();
        custName = in.readString();
        housePriceUnitCn = in.readString();
        // The nested order is decoded with ConfimBookCommitModel's class loader; writeParcelable
        // records the concrete class name, which this read uses to pick its CREATOR.
        adminCustTakeLookOrder = in.readParcelable(ConfimBookCommitModel.class.getClassLoader());
        orderStatus = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list, so
        // callers of getWxLookHouseVOS must handle both cases.
        wxLookHouseVOS = in.createTypedArrayList(WxLookHouseVO.CREATOR);
        atId = in.readString();
        // serviceAppraise is a primitive int, so it has no presence byte and always occupies
        // exactly one int at the end.
        serviceAppraise = in.readInt();
    }

    /**
     * Mirrors the constructor's read order field for field; any new field must go into both
     * methods at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildName);
        dest.writeString(creationTime);
        dest.writeString(houseArea);
        // Writes the presence byte described in the constructor, then the value only when it is
        // non-null, so unboxing never meets a null.
        if (houseCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseCount);
        }
        if (houseHall == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseHall);
        }
        if (houseRoom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseRoom);
        }
        dest.writeString(houseTotalPrice);
        if (houseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseType);
        }
        dest.writeString(houseUnitPrice);
        dest.writeString(houseUseage);
        if (houseWei == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseWei);
        }
        if (lookHouseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lookHouseType);
        }
        dest.writeString(photoUrl);
        dest.writeString(priceUnit);
        if (readyTrack == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(readyTrack);
        }
        if (takeLookId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(takeLookId);
        }
        if (caseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(caseType);
        }
        if (houseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseId);
        }
        if (hasEvaluate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hasEvaluate);
        }
        dest.writeString(houseInfo);
        dest.writeString(lookTime);
        dest.writeString(custName);
        dest.writeString(housePriceUnitCn);
        // Passes the caller's flags through to the nested order's own writeToParcel.
        dest.writeParcelable(adminCustTakeLookOrder, flags);
        dest.writeString(orderStatus);
        dest.writeTypedList(wxLookHouseVOS);
        dest.writeString(atId);
        dest.writeInt(serviceAppraise);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public Integer getHouseCount() {
        return houseCount;
    }

    public void setHouseCount(Integer houseCount) {
        this.houseCount = houseCount;
    }

    public Integer getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(Integer houseHall) {
        this.houseHall = houseHall;
    }

    public Integer getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(Integer houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public Integer getHouseType() {
        return houseType;
    }

    public void setHouseType(Integer houseType) {
        this.houseType = houseType;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public Integer getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(Integer houseWei) {
        this.houseWei = houseWei;
    }

    public Integer getLookHouseType() {
        return lookHouseType;
    }

    public void setLookHouseType(Integer lookHouseType) {
        this.lookHouseType = lookHouseType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public Integer getReadyTrack() {
        return readyTrack;
    }

    public void setReadyTrack(Integer readyTrack) {
        this.readyTrack = readyTrack;
    }

    public Integer getTakeLookId() {
        return takeLookId;
    }

    public void setTakeLookId(Integer takeLookId) {
        this.takeLookId = takeLookId;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public Integer getHasEvaluate() {
        return hasEvaluate;
    }

    public void setHasEvaluate(Integer hasEvaluate) {
        this.hasEvaluate = hasEvaluate;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    /**
     * Unlike the other String getters here, this one returns "" in place of null, so callers can
     * use the result without a null check.
     */
    public String getLookTime() {
        return lookTime == null ? "" : lookTime;
    }

    public void setLookTime(String lookTime) {
        this.lookTime = lookTime;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public ConfimBookCommitModel getAdminCustTakeLookOrder() {
        return adminCustTakeLookOrder;
    }

    public void setAdminCustTakeLookOrder(ConfimBookCommitModel adminCustTakeLookOrder) {
        this.adminCustTakeLookOrder = adminCustTakeLookOrder;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public ArrayList<WxLookHouseVO> getWxLookHouseVOS() {
        return wxLookHouseVOS;
    }

    public void setWxLookHouseVOS(ArrayList<WxLookHouseVO> wxLookHouseVOS) {
        this.wxLookHouseVOS = wxLookHouseVOS;
    }

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    /**
     * Defaults to 0 when never set, because the field is a primitive and not a nullable Integer.
     */
    public int getServiceAppraise() {
        return serviceAppraise;
    }

    public void setServiceAppraise(int serviceAppraise) {
        this.serviceAppraise = serviceAppraise;
    }
}
