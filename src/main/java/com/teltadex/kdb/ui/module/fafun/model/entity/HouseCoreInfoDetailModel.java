/*
 * Holds one house's core details (price, memo, room address parts, owner contact, layout, area,
 * orientation and hash-named fields) so they can map to JSON and travel between Android components
 * as a Parcelable. Gson @SerializedName sets the JSON key for some fields, with alternates
 * accepted on input. @ForSaleOrLease pairs a field with a sale name and a lease name, and
 * @DicDefinition links houseUsageCn to a dictionary type and to the houseUsage field. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. A few accessors
 * convert stored values: showPhone and ownerSex take booleans, and getBuildingId turns null into
 * 0.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.ForSaleOrLease;
import com.teltadex.kdb.model.annotation.NotNeedCheckNull;
import com.google.gson.annotations.SerializedName;

public class HouseCoreInfoDetailModel implements Parcelable {


    @ForSaleOrLease(value = {"saleId", "leaseId"})
    private int houseId;

    @ForSaleOrLease(value = {"saleLowestPrice", "leaseLowestPrice"})
    @SerializedName(value = "lowestPrice")
    private String lowestPrice;

    @ForSaleOrLease(value = {"saleMemo", "leaseMemo"})
    @SerializedName(value = "memo")
    private String memo;

    @ForSaleOrLease(value = {"saleNum", "leaseNum"})
    @SerializedName(value = "num")
    private String houseNumber;

    @ForSaleOrLease(value = {"saleRoof", "leaseRoof"})
    @SerializedName(value = "roof", alternate = "houseRoof")
    private String houseRoof;

    @ForSaleOrLease(value = {"saleUnit", "leaseUnit"})
    @SerializedName(value = "unit")
    private String houseUnit;

    @SerializedName(value = "unitFloor")
    private String unitFloor;

    @SerializedName(value = "usage")
    private int houseUsage;

    @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUsage")
    @NotNeedCheckNull
    private String houseUsageCn;

    @ForSaleOrLease(value = {"saleOwner", "leaseOwner"})
    @SerializedName(value = "owner", alternate = "saleOwner")
    private String ownerName;

    @NotNeedCheckNull
    @SerializedName(value = "ownerPhone")
    private String ownerPhone1;

    @NotNeedCheckNull
    @SerializedName("ownerPhone2")
    private String ownerPhone2;

    /**
     * Accepts either "cellPhone" or "houseOwnerPhone" on input and writes "cellPhone".
     */
    @SerializedName(value = "cellPhone", alternate = "houseOwnerPhone")
    private String cellPhone;

    @SerializedName(value = "ownerSex")
    private String ownerSex;

    @SerializedName(value = "tradeAddr")
    private String tradeAddr;

    @NotNeedCheckNull
    private String needToNullField;

    /**
     * Stored as an int: setShowPhone writes 1 for true and 0 for false, while a JSON value is
     * copied in unchanged.
     */
    private int showPhone;

    @NotNeedCheckNull
    private Integer buildingId;

    @NotNeedCheckNull
    private String buildUsage;

    @ForSaleOrLease(value = {"saleFloor", "leaseFloor"})
    private String houseCurrentFloor;

    @ForSaleOrLease(value = {"saleFloors", "leaseFloors"})
    private String houseFloors;

    @ForSaleOrLease(value = {"saleLadder", "leaseLadder"})
    private String houseLadder;

    @ForSaleOrLease(value = {"saleDoors", "leaseDoors"})
    private String houseFamily;

    @ForSaleOrLease(value = {"saleRoom", "leaseRoom"})
    private String houseRoom;

    @ForSaleOrLease(value = {"saleHall", "leaseHall"})
    private String houseHall;

    @ForSaleOrLease(value = {"saleWei", "leaseWei"})
    private String houseToilet;

    @ForSaleOrLease(value = {"saleArea", "leaseArea"})
    private String houseAcreage;

    @ForSaleOrLease(value = {"saleDirect", "leaseDirect"})
    @SerializedName(value = "houseOrientation")
    private String houseOrientationId;

    @ForSaleOrLease(value = {"saleTotalPrice", "leaseTotalPrice"})
    private String housePrice;

    private String saleUnitPrice;

    /**
     * This field and the seven after it carry no annotations, so their JSON keys are the field
     * names as written.
     */
    private String buildRoofName;
    private String buildUnitName;
    private String roofMd5;
    private String unitMd5;
    private String floorMd5;
    private String numMd5;
    private String sysRoomId;
    private String addrMd5s;

    public String getHouseCurrentFloor() {
        return houseCurrentFloor;
    }

    public void setHouseCurrentFloor(String houseCurrentFloor) {
        this.houseCurrentFloor = houseCurrentFloor;
    }

    public String getHouseFloors() {
        return houseFloors;
    }

    public void setHouseFloors(String houseFloors) {
        this.houseFloors = houseFloors;
    }

    public String getHouseLadder() {
        return houseLadder;
    }

    public void setHouseLadder(String houseLadder) {
        this.houseLadder = houseLadder;
    }

    public String getHouseFamily() {
        return houseFamily;
    }

    public void setHouseFamily(String houseFamily) {
        this.houseFamily = houseFamily;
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

    public String getHouseToilet() {
        return houseToilet;
    }

    public void setHouseToilet(String houseToilet) {
        this.houseToilet = houseToilet;
    }

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(String houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    public String getHouseOrientationId() {
        return houseOrientationId;
    }

    public void setHouseOrientationId(String houseOrientationId) {
        this.houseOrientationId = houseOrientationId;
    }

    public String getBuildUsage() {
        return buildUsage;
    }

    public void setBuildUsage(String buildUsage) {
        this.buildUsage = buildUsage;
    }

    /**
     * A missing id and an id of 0 both come back as 0. The setter takes a primitive int, so once
     * an id is set it cannot be put back to null through this API.
     */
    public int getBuildingId() {
        return buildingId == null ? 0 : buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public int getShowPhone() {
        return showPhone;
    }

    /**
     * Converts the flag to the int form stored in the field, true to 1 and false to 0;
     * getShowPhone returns that int, not a boolean.
     */
    public void setShowPhone(boolean isDisplay) {
        this.showPhone = isDisplay ? 1 : 0;
    }

    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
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

    public String getUnitFloor() {
        return unitFloor;
    }

    public void setUnitFloor(String unitFloor) {
        this.unitFloor = unitFloor;
    }

    public int getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(int houseUsage) {
        this.houseUsage = houseUsage;
    }

    public String getHouseUsageCn() {
        return houseUsageCn;
    }

    public void setHouseUsageCn(String houseUsageCn) {
        this.houseUsageCn = houseUsageCn;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone1;
    }

    /**
     * Writes ownerPhone1, the field that serializes under the JSON key "ownerPhone".
     */
    public void setOwnerPhone(String ownerArgs) {
        this.ownerPhone1 = ownerArgs;
    }

    public String getOwnerPhone2() {
        return ownerPhone2;
    }

    public void setOwnerPhone2(String ownerPhone2) {
        this.ownerPhone2 = ownerPhone2;
    }

    /**
     * True only when ownerSex is exactly "1"; null, "0" or any other text gives false.
     */
    public boolean getOwnerSex() {
        return "1".equals(ownerSex);
    }

    /**
     * Stores "1" for true and "0" for false, the values getOwnerSex compares against.
     */
    public void setOwnerSex(boolean isMan) {
        this.ownerSex = isMan ? "1" : "0";
    }

    public String getTradeAddr() {
        return tradeAddr;
    }

    public void setTradeAddr(String tradeAddr) {
        this.tradeAddr = tradeAddr;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getSaleUnitPrice() {
        return saleUnitPrice;
    }

    public void setSaleUnitPrice(String saleUnitPrice) {
        this.saleUnitPrice = saleUnitPrice;
    }

    public String getBuildRoofName() {
        return buildRoofName;
    }

    public void setBuildRoofName(String buildRoofName) {
        this.buildRoofName = buildRoofName;
    }

    public String getBuildUnitName() {
        return buildUnitName;
    }

    public void setBuildUnitName(String buildUnitName) {
        this.buildUnitName = buildUnitName;
    }

    public String getFloorMd5() {
        return floorMd5;
    }

    public void setFloorMd5(String floorMd5) {
        this.floorMd5 = floorMd5;
    }

    public String getNumMd5() {
        return numMd5;
    }

    public void setNumMd5(String numMd5) {
        this.numMd5 = numMd5;
    }

    public String getSysRoomId() {
        return sysRoomId;
    }

    public void setSysRoomId(String sysRoomId) {
        this.sysRoomId = sysRoomId;
    }

    public String getRoofMd5() {
        return roofMd5;
    }

    public void setRoofMd5(String roofMd5) {
        this.roofMd5 = roofMd5;
    }

    public String getUnitMd5() {
        return unitMd5;
    }

    public void setUnitMd5(String unitMd5) {
        this.unitMd5 = unitMd5;
    }

    public String getAddrMd5s() {
        return addrMd5s;
    }

    public void setAddrMd5s(String addrMd5s) {
        this.addrMd5s = addrMd5s;
    }

    /**
     * Leaves every reference field null and every int at 0, with buildingId null.
     */
    public HouseCoreInfoDetailModel() {

    }

    /**
     * Reads in the exact order writeToParcel writes, starting with the int houseId and then the
     * strings. If a field is added or moved, both methods must change together or later values
     * land in the wrong fields.
     */
    protected HouseCoreInfoDetailModel(Parcel in) {
        houseId = in.readInt();
        lowestPrice = in.readString();
        memo = in.readString();
        houseNumber = in.readString();
        houseRoof = in.readString();
        houseUnit = in.readString();
        unitFloor = in.readString();
        houseUsage = in.readInt();
        houseUsageCn = in.readString();
        ownerName = in.readString();
        ownerPhone1 = in.readString();
        ownerPhone2 = in.readString();
        cellPhone = in.readString();
        ownerSex = in.readString();
        tradeAddr = in.readString();
        needToNullField = in.readString();
        showPhone = in.readInt();
        // A presence byte of 0 means no int follows and buildingId stays null; any other byte
        // means the next int is the id.
        if (in.readByte() == 0) {
            buildingId = null;
        } else {
            buildingId = in.readInt();
        }
        buildUsage = in.readString();
        houseCurrentFloor = in.readString();
        houseFloors = in.readString();
        houseLadder = in.readString();
        houseFamily = in.readString();
        houseRoom = in.readString();
        houseHall = in.readString();
        houseToilet = in.readString();
        houseAcreage = in.readString();
        houseOrientationId = in.readString();
        housePrice = in.readString();
        saleUnitPrice = in.readString();
        buildRoofName = in.readString();
        buildUnitName = in.readString();
        roofMd5 = in.readString();
        unitMd5 = in.readString();
        floorMd5 = in.readString();
        numMd5 = in.readString();
        sysRoomId = in.readString();
        addrMd5s = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(houseId);
        dest.writeString(lowestPrice);
        dest.writeString(memo);
        dest.writeString(houseNumber);
        dest.writeString(houseRoof);
        dest.writeString(houseUnit);
        dest.writeString(unitFloor);
        dest.writeInt(houseUsage);
        dest.writeString(houseUsageCn);
        dest.writeString(ownerName);
        dest.writeString(ownerPhone1);
        dest.writeString(ownerPhone2);
        dest.writeString(cellPhone);
        dest.writeString(ownerSex);
        dest.writeString(tradeAddr);
        dest.writeString(needToNullField);
        dest.writeInt(showPhone);
        // Writes a marker byte first because Parcel has no null form for an int: 0 on its own for
        // null, or 1 followed by the id.
        if (buildingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildingId);
        }
        dest.writeString(buildUsage);
        dest.writeString(houseCurrentFloor);
        dest.writeString(houseFloors);
        dest.writeString(houseLadder);
        dest.writeString(houseFamily);
        dest.writeString(houseRoom);
        dest.writeString(houseHall);
        dest.writeString(houseToilet);
        dest.writeString(houseAcreage);
        dest.writeString(houseOrientationId);
        dest.writeString(housePrice);
        dest.writeString(saleUnitPrice);
        dest.writeString(buildRoofName);
        dest.writeString(buildUnitName);
        dest.writeString(roofMd5);
        dest.writeString(unitMd5);
        dest.writeString(floorMd5);
        dest.writeString(numMd5);
        dest.writeString(sysRoomId);
        dest.writeString(addrMd5s);
    }

    /**
     * Android rebuilds the object through this CREATOR: createFromParcel hands the parcel to the
     * protected constructor, and newArray gives a typed array with all slots null.
     */
    public static final Creator<HouseCoreInfoDetailModel> CREATOR = new Creator<HouseCoreInfoDetailModel>() {
        @Override
        public HouseCoreInfoDetailModel createFromParcel(Parcel in) {
            return new HouseCoreInfoDetailModel(in);
        }

        @Override
        public HouseCoreInfoDetailModel[] newArray(int size) {
            return new HouseCoreInfoDetailModel[size];
        }
    };
}
