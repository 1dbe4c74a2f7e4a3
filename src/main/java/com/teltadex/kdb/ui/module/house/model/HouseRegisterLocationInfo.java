/*
 * Carries the location, layout, size and price fields of a house registration between Android
 * components as a Parcelable. It also holds the case type, registration type and usage those
 * fields belong to. Callers set values through setters. writeToParcel flattens all 43 fields into
 * a Parcel in one fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The class stores values only: it never parses numeric strings, applies
 * the input rule strings, or checks that ids and names agree.
 */
package com.teltadex.kdb.ui.module.house.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseRegisterLocationInfo implements Parcelable {

    /**
     * Primitive, so an unset case type is 0 and cannot be told apart from a real 0.
     */
    private int caseType;
    private int registrationType;
    private String houseUseage;
    private String houseUseageId;
    /**
     * The two could-select flags are booleans, but they travel through the parcel as a single byte
     * each.
     */
    private boolean couldSelectHouseUseage;
    private String buildingCode;
    /**
     * Boxed Integer, so an unset building id stays null instead of turning into 0. writeValue and
     * readValue keep that null across the parcel.
     */
    private Integer buildId;
    private String buildName;
    private boolean couldSelectBuild;
    private String regionName;
    /**
     * regionId and sectionId are boxed like buildId and can be null; each sits beside a name
     * string that is stored separately.
     */
    private Integer regionId;
    private Integer sectionId;
    private String sectionName;
    private String buildRound;
    private String houseRoof;
    private String houseUnit;
    private String unitFloor;
    private String houseNumber;
    private String tradeAddr;
    private String houseFitmentType;
    private String compartRoom;
    private String workPlace;
    private String houseCurrentFloor;
    private String houseFloors;
    private String houseLadder;
    private String houseFamily;
    private String houseRoom;
    private String houseHall;
    private String houseToilet;
    private String houseBalcony;
    /**
     * Area is kept as a string, unlike width, length and height, which are Doubles, so any numeric
     * check on it is left to the caller.
     */
    private String houseAcreage;

    /**
     * Each measurement, and the price below, is paired with a string rule field. This class only
     * stores and parcels these rules and never reads them.
     */
    private String houseAcreageInputRule;
    /**
     * Boxed Double, so a missing width is null rather than 0.0. The same holds for houseLong and
     * houseHeight.
     */
    private Double houseWidth;
    private String houseWidthInputRule;
    private Double houseLong;
    private String houseLongInputRule;
    private Double houseHeight;
    private String houseHeightInputRule;
    /**
     * Price is a string with its own rule and unit fields, so a value is read together with
     * housePriceUnit.
     */
    private String housePrice;
    private String housePriceInputRule;
    private String housePriceUnit;

    /**
     * houseDeposit and payType are the last two entries in the parcel layout.
     */
    private String houseDeposit;
    private String payType;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(int registrationType) {
        this.registrationType = registrationType;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getHouseUseageId() {
        return houseUseageId;
    }

    public void setHouseUseageId(String houseUseageId) {
        this.houseUseageId = houseUseageId;
    }

    /**
     * Boolean getters use the is prefix. Both flags default to false on a new instance.
     */
    public boolean isCouldSelectHouseUseage() {
        return couldSelectHouseUseage;
    }

    public void setCouldSelectHouseUseage(boolean couldSelectHouseUseage) {
        this.couldSelectHouseUseage = couldSelectHouseUseage;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    /**
     * May return null. Assigning the result to an int unboxes it, which throws
     * NullPointerException when the id was never set.
     */
    public Integer getBuildId() {
        return buildId;
    }

    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public boolean isCouldSelectBuild() {
        return couldSelectBuild;
    }

    public void setCouldSelectBuild(boolean couldSelectBuild) {
        this.couldSelectBuild = couldSelectBuild;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Like getBuildId, this may return null and must not be unboxed without a check.
     */
    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public Integer getSectionId() {
        return sectionId;
    }

    public void setSectionId(Integer sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getBuildRound() {
        return buildRound;
    }

    public void setBuildRound(String buildRound) {
        this.buildRound = buildRound;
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

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getTradeAddr() {
        return tradeAddr;
    }

    public void setTradeAddr(String tradeAddr) {
        this.tradeAddr = tradeAddr;
    }

    public String getHouseFitmentType() {
        return houseFitmentType;
    }

    public void setHouseFitmentType(String houseFitmentType) {
        this.houseFitmentType = houseFitmentType;
    }

    public String getCompartRoom() {
        return compartRoom;
    }

    public void setCompartRoom(String compartRoom) {
        this.compartRoom = compartRoom;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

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

    public String getHouseBalcony() {
        return houseBalcony;
    }

    public void setHouseBalcony(String houseBalcony) {
        this.houseBalcony = houseBalcony;
    }

    public String getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(String houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    public String getHouseAcreageInputRule() {
        return houseAcreageInputRule;
    }

    public void setHouseAcreageInputRule(String houseAcreageInputRule) {
        this.houseAcreageInputRule = houseAcreageInputRule;
    }

    /**
     * May return null when no width was set. Arithmetic on the result unboxes it and throws
     * NullPointerException in that case.
     */
    public Double getHouseWidth() {
        return houseWidth;
    }

    public void setHouseWidth(Double houseWidth) {
        this.houseWidth = houseWidth;
    }

    public String getHouseWidthInputRule() {
        return houseWidthInputRule;
    }

    public void setHouseWidthInputRule(String houseWidthInputRule) {
        this.houseWidthInputRule = houseWidthInputRule;
    }

    public Double getHouseLong() {
        return houseLong;
    }

    public void setHouseLong(Double houseLong) {
        this.houseLong = houseLong;
    }

    public String getHouseLongInputRule() {
        return houseLongInputRule;
    }

    public void setHouseLongInputRule(String houseLongInputRule) {
        this.houseLongInputRule = houseLongInputRule;
    }

    public Double getHouseHeight() {
        return houseHeight;
    }

    public void setHouseHeight(Double houseHeight) {
        this.houseHeight = houseHeight;
    }

    public String getHouseHeightInputRule() {
        return houseHeightInputRule;
    }

    public void setHouseHeightInputRule(String houseHeightInputRule) {
        this.houseHeightInputRule = houseHeightInputRule;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getHousePriceInputRule() {
        return housePriceInputRule;
    }

    public void setHousePriceInputRule(String housePriceInputRule) {
        this.housePriceInputRule = housePriceInputRule;
    }

    public String getHousePriceUnit() {
        return housePriceUnit;
    }

    public void setHousePriceUnit(String housePriceUnit) {
        this.housePriceUnit = housePriceUnit;
    }

    public String getHouseDeposit() {
        return houseDeposit;
    }

    public void setHouseDeposit(String houseDeposit) {
        this.houseDeposit = houseDeposit;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.caseType);
        dest.writeInt(this.registrationType);
        dest.writeString(this.houseUseage);
        dest.writeString(this.houseUseageId);
        // A boolean goes in as byte 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.couldSelectHouseUseage ? (byte) 1 : (byte) 0);
        dest.writeString(this.buildingCode);
        // writeValue stores a type tag before the value, or just a null tag, so a null buildId
        // survives the round trip. A plain writeInt cannot take a null Integer.
        dest.writeValue(this.buildId);
        dest.writeString(this.buildName);
        dest.writeByte(this.couldSelectBuild ? (byte) 1 : (byte) 0);
        dest.writeString(this.regionName);
        dest.writeValue(this.regionId);
        dest.writeValue(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeString(this.buildRound);
        dest.writeString(this.houseRoof);
        dest.writeString(this.houseUnit);
        dest.writeString(this.unitFloor);
        dest.writeString(this.houseNumber);
        dest.writeString(this.tradeAddr);
        dest.writeString(this.houseFitmentType);
        dest.writeString(this.compartRoom);
        dest.writeString(this.workPlace);
        dest.writeString(this.houseCurrentFloor);
        dest.writeString(this.houseFloors);
        dest.writeString(this.houseLadder);
        dest.writeString(this.houseFamily);
        dest.writeString(this.houseRoom);
        dest.writeString(this.houseHall);
        dest.writeString(this.houseToilet);
        dest.writeString(this.houseBalcony);
        dest.writeString(this.houseAcreage);
        dest.writeString(this.houseAcreageInputRule);
        // Doubles use writeValue for the same reason as the Integer ids: a null width must come
        // back as null, not 0.0.
        dest.writeValue(this.houseWidth);
        dest.writeString(this.houseWidthInputRule);
        dest.writeValue(this.houseLong);
        dest.writeString(this.houseLongInputRule);
        dest.writeValue(this.houseHeight);
        dest.writeString(this.houseHeightInputRule);
        // The price, its rule and unit, then deposit and pay type close the stream as plain
        // strings; writeString also accepts null.
        dest.writeString(this.housePrice);
        dest.writeString(this.housePriceInputRule);
        dest.writeString(this.housePriceUnit);
        dest.writeString(this.houseDeposit);
        dest.writeString(this.payType);
    }

    /**
     * Empty instance for setter-based filling: ints are 0, booleans false, and every boxed or
     * string field null.
     */
    public HouseRegisterLocationInfo() {
    }

    /**
     * Rebuilds an instance in the exact order writeToParcel used. Reading one type where another
     * was written would corrupt every later field rather than fail at once.
     */
    protected HouseRegisterLocationInfo(Parcel in) {
        this.caseType = in.readInt();
        this.registrationType = in.readInt();
        this.houseUseage = in.readString();
        this.houseUseageId = in.readString();
        // Mirrors the byte written for the flag: 1 becomes true and 0 becomes false.
        this.couldSelectHouseUseage = in.readByte() != 0;
        this.buildingCode = in.readString();
        // readValue returns the Integer written at this position, or null. For example, an unset
        // buildId is written with the null tag, read back as null, and the cast leaves it null.
        this.buildId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buildName = in.readString();
        this.couldSelectBuild = in.readByte() != 0;
        this.regionName = in.readString();
        this.regionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sectionId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sectionName = in.readString();
        this.buildRound = in.readString();
        this.houseRoof = in.readString();
        this.houseUnit = in.readString();
        this.unitFloor = in.readString();
        this.houseNumber = in.readString();
        this.tradeAddr = in.readString();
        this.houseFitmentType = in.readString();
        this.compartRoom = in.readString();
        this.workPlace = in.readString();
        this.houseCurrentFloor = in.readString();
        this.houseFloors = in.readString();
        this.houseLadder = in.readString();
        this.houseFamily = in.readString();
        this.houseRoom = in.readString();
        this.houseHall = in.readString();
        this.houseToilet = in.readString();
        this.houseBalcony = in.readString();
        this.houseAcreage = in.readString();
        this.houseAcreageInputRule = in.readString();
        // The same round trip applies to Doubles: a width of 3.5 comes back as 3.5, and a null
        // width stays null.
        this.houseWidth = (Double) in.readValue(Double.class.getClassLoader());
        this.houseWidthInputRule = in.readString();
        this.houseLong = (Double) in.readValue(Double.class.getClassLoader());
        this.houseLongInputRule = in.readString();
        this.houseHeight = (Double) in.readValue(Double.class.getClassLoader());
        this.houseHeightInputRule = in.readString();
        this.housePrice = in.readString();
        this.housePriceInputRule = in.readString();
        this.housePriceUnit = in.readString();
        this.houseDeposit = in.readString();
        this.payType = in.readString();
    }

    /**
     * Static CREATOR that the Parcel framework looks up to rebuild instances. newArray only
     * allocates an array of null slots of the given size.
     */
    public static final Parcelable.Creator<HouseRegisterLocationInfo> CREATOR = new Parcelable.Creator<HouseRegisterLocationInfo>() {
        @Override
        public HouseRegisterLocationInfo createFromParcel(Parcel source) {
            return new HouseRegisterLocationInfo(source);
        }

        @Override
        public HouseRegisterLocationInfo[] newArray(int size) {
            return new HouseRegisterLocationInfo[size];
        }
    };
}
