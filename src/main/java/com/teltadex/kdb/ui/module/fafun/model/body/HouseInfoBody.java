/*
 * Carries one house listing's data, from building and region codes through owner contact, layout,
 * area, price and sale or lease dimensions, as a mutable bean with plain getters and setters. Gson
 * uses the field names as JSON keys except where @SerializedName gives another key, and many
 * fields also carry a @ForSaleOrLease pair of sale and lease names. The object passes between
 * Android components as a Parcelable: writeToParcel writes the fields in one fixed sequence, and
 * the Parcel constructor reads them back in that same sequence, so the two must change together.
 * getHouseInfo turns the building name, room count, area and price into a one-line summary.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltadex.kdb.model.annotation.ForSaleOrLease;
import com.teltadex.kdb.utils.NumberUtil;
import com.google.gson.annotations.SerializedName;

/**
 * Setters store values as given without checks, so numeric data such as room counts, area and
 * prices stays in String fields and is parsed only when getHouseInfo reads it.
 */
public class HouseInfoBody implements Parcelable {

    /**
     * Required by the Parcelable contract: Android looks up this static field by name when it
     * rebuilds HouseInfoBody objects from a Parcel, for example from an Intent extra or a saved
     * Bundle.
     */
    public static final Creator<HouseInfoBody> CREATOR = new Creator<HouseInfoBody>() {
        @Override
        public HouseInfoBody createFromParcel(Parcel in) {
            // Hands all decoding to the protected Parcel constructor, which consumes the values in
            // the order writeToParcel produced them.
            return new HouseInfoBody(in);
        }

        @Override
        public HouseInfoBody[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the framework fills when it
            // unparcels arrays of this type.
            return new HouseInfoBody[size];
        }
    };

    /**
     * buildCode and buildingCode are separate fields with separate JSON keys and separate parcel
     * slots, and nothing in this class keeps them in step.
     */
    private String buildCode;
    @ForSaleOrLease({"saleType", "leaseType"})
    private String buildingTypeId;
    private String regionName;
    /**
     * The region and section ids are nullable Integers, while their names are Strings; ids and
     * names are set and parceled independently of each other.
     */
    private Integer regionId;
    private Integer sectionId;
    private String sectionName;
    @ForSaleOrLease({"saleFloors", "leaseFloors"})
    private String houseFloors;
    private String tradeAddr;
    @ForSaleOrLease({"saleFitment", "leaseFitment"})
    private String houseFitmentType;
    @ForSaleOrLease({"saleRight", "leaseRight"})
    private String houseRight;
    @ForSaleOrLease({"saleYear", "leaseYear"})
    private String buildingYears;
    private String idCard;
    private String idCardType;
    private String buildingCode;
    /**
     * In JSON this field's key is cellPhone, not ownerPhone, while the getter and setter keep the
     * ownerPhone name.
     */
    @SerializedName("cellPhone")
    private String ownerPhone;
    private String ownerGender;
    /**
     * The key given matches the field name, so the JSON key stays qzCodeFun even if the Java field
     * is renamed; ownershipType below works the same way.
     */
    @SerializedName("qzCodeFun")
    private String qzCodeFun;
    @SerializedName("ownershipType")
    private String ownershipType;
    private String effectiveDate;
    /**
     * userEdition, repeatFlag and houseSource are the first three values in the parcel stream,
     * each written as a presence byte plus an int.
     */
    private Integer userEdition;
    private Integer repeatFlag;
    private Integer houseSource;

    private String plateType;
    private Integer caseId;

    @ForSaleOrLease({"saleId", "leaseId"})
    private Integer houseId;
    private String onlyTextCore;
    private String onlyTextFitment;
    private String onlyTextLayout;
    private String onlyTextRights;
    @ForSaleOrLease({"saleMemo", "leaseMemo"})
    private String memo;

    private String needToNullField;
    /**
     * Stored as an Integer flag: setShowPhone(boolean) writes 1 or 0, while setShowPhone(Integer)
     * accepts any value including null, which the parcel code then writes as an absent value.
     */
    private Integer showPhone;

    private String payType;

    private String sosoHouseId;
    /**
     * Primitive, so it is false on a new instance and stays false when the JSON leaves it out; the
     * field name isTrans is its JSON key, while its accessors are isTrans and setTrans.
     */
    private boolean isTrans;

    private Integer fromSoso;

    @ForSaleOrLease({"saleOwner", "leaseOwner"})
    private String ownerName;

    private String buildName;
    private String houseCheckCode;
    private Integer buildId;

    private Integer vipQueueId;
    private String buildingSetRoomId;
    /**
     * Public as well as exposed through isIfLock and setIfLock, so code can change it directly
     * without going through the setter.
     */
    public boolean ifLock;

    private String floorMd5;
    private String numMd5;
    private String roofMd5;
    private String unitMd5;
    private String addrMd5s;
    private String sysRoomId;

    private String buildRound;
    private String unionId;
    // 房屋用途
    @ForSaleOrLease({"saleUseage", "leaseUseage"})
    private String houseUseage;

    private String houseUseageId;   //房屋用途id
    /**
     * These six dimension fields are nullable Doubles; the parcel code writes each as a presence
     * byte, followed by a double only when the value is non-null.
     */
    private Double saleBay; //出售面宽
    private Double saleDepth;  //出售进深
    private Double saleStorey;     //出售总层数
    private Double leaseBay;  //出租面宽
    private Double leaseDepth;  //出租进深
    private Double leaseStorey;   //出租总层数
    private String codeScanId; //扫码id
    private Integer isScan; //是否来源扫码

    private String compartRoom;  //间隔房

    @ForSaleOrLease({"saleUnit", "leaseUnit"})
    private String houseUnit; // 楼栋 单元
    private String unitFloor;

    @ForSaleOrLease({"saleNum", "leaseNum"})
    private String houseNumber; // 期数 号数

    @ForSaleOrLease({"saleFloor", "leaseFloor"})
    private String houseCurrentFloor; // 楼层

    @ForSaleOrLease({"saleDoors", "leaseDoors"})
    private String houseFamily;

    @ForSaleOrLease({"saleRoof", "leaseRoof"})
    private String houseRoof;

    /**
     * getHouseInfo parses this with Double.parseDouble, so a non-empty value must be a decimal
     * number string or that call throws NumberFormatException.
     */
    @ForSaleOrLease({"saleTotalPrice", "leaseTotalPrice"})
    private String housePrice; // 总价
    /**
     * Only housePrice and housePriceUnit feed the summary in getHouseInfo; the unit, base and
     * deposit price strings are just stored and parceled.
     */
    private String houseUnitPrice;
    private String houseBasePrice;
    /**
     * Appended after the price in getHouseInfo whenever its type argument is not 1.
     */
    private String housePriceUnit;
    private String houseDeposit;

    /**
     * getHouseInfo parses this with Integer.parseInt, so a non-empty value must be a whole number;
     * a string such as 2.5 throws NumberFormatException there.
     */
    @ForSaleOrLease({"saleRoom", "leaseRoom"})
    private String houseRoom;

    @ForSaleOrLease({"saleHall", "leaseHall"})
    private String houseHall;

    @ForSaleOrLease({"saleWei", "leaseWei"})
    private String houseToilet;

    @ForSaleOrLease({"saleYang", "leaseYang"})
    private String houseBalcony;

    /**
     * Parsed as a double by getHouseInfo, and only values above zero appear in the summary.
     */
    @ForSaleOrLease({"saleArea", "leaseArea"})
    private String houseAcreage;

    @ForSaleOrLease({"saleDirect", "leaseDirect"})
    private String houseOrientation;
    private String houseTags;
    private String tagIds;

    @ForSaleOrLease({"saleSubject", "leaseSubject"})
    private String houseTitle;

    @ForSaleOrLease({"saleLadder", "leaseLadder"})
    private String houseLadder;
    private String workPlace;


    /**
     * Leaves every reference field null and both booleans false; Gson can create instances through
     * it, and callers then fill the fields through setters.
     */
    public HouseInfoBody() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the sequence writeToParcel wrote them. A
     * Parcel holds no field names, so one read that is out of order or skipped shifts every later
     * value onto the wrong field or reads it as the wrong type.
     */
    protected HouseInfoBody(Parcel in) {
        // A leading byte of 0 marks a null Integer with no int after it; any other byte means the
        // next int is the value. Each nullable Integer and Double below follows this pattern.
        if (in.readByte() == 0) {
            userEdition = null;
        } else {
            userEdition = in.readInt();
        }
        if (in.readByte() == 0) {
            repeatFlag = null;
        } else {
            repeatFlag = in.readInt();
        }
        if (in.readByte() == 0) {
            houseSource = null;
        } else {
            houseSource = in.readInt();
        }
        // Strings need no presence byte because Parcel.writeString and readString carry null
        // themselves.
        plateType = in.readString();
        if (in.readByte() == 0) {
            caseId = null;
        } else {
            caseId = in.readInt();
        }
        // The stream order differs from the declaration order, for example houseUseage comes here
        // and not where it is declared, so always compare against writeToParcel rather than the
        // field list.
        buildRound = in.readString();
        houseUseage = in.readString();
        houseUseageId = in.readString();
        buildCode = in.readString();
        buildingCode = in.readString();
        if (in.readByte() == 0) {
            buildId = null;
        } else {
            buildId = in.readInt();
        }
        buildName = in.readString();
        buildingTypeId = in.readString();
        regionName = in.readString();
        if (in.readByte() == 0) {
            regionId = null;
        } else {
            regionId = in.readInt();
        }
        if (in.readByte() == 0) {
            sectionId = null;
        } else {
            sectionId = in.readInt();
        }
        sectionName = in.readString();
        ownerName = in.readString();
        ownerPhone = in.readString();
        ownerGender = in.readString();
        if (in.readByte() == 0) {
            fromSoso = null;
        } else {
            fromSoso = in.readInt();
        }
        houseRoof = in.readString();
        houseUnit = in.readString();
        unitFloor = in.readString();
        houseNumber = in.readString();
        floorMd5 = in.readString();
        numMd5 = in.readString();
        roofMd5 = in.readString();
        unitMd5 = in.readString();
        addrMd5s = in.readString();
        sysRoomId = in.readString();
        houseCurrentFloor = in.readString();
        houseFloors = in.readString();
        tradeAddr = in.readString();
        houseLadder = in.readString();
        houseFamily = in.readString();
        houseRoom = in.readString();
        houseHall = in.readString();
        houseToilet = in.readString();
        houseBalcony = in.readString();
        houseAcreage = in.readString();
        housePrice = in.readString();
        houseUnitPrice = in.readString();
        houseBasePrice = in.readString();
        housePriceUnit = in.readString();
        houseDeposit = in.readString();
        houseTitle = in.readString();
        houseFitmentType = in.readString();
        houseRight = in.readString();
        buildingYears = in.readString();
        houseOrientation = in.readString();
        houseTags = in.readString();
        tagIds = in.readString();
        houseCheckCode = in.readString();
        qzCodeFun = in.readString();
        ownershipType = in.readString();
        effectiveDate = in.readString();
        if (in.readByte() == 0) {
            houseId = null;
        } else {
            houseId = in.readInt();
        }
        onlyTextCore = in.readString();
        onlyTextFitment = in.readString();
        onlyTextLayout = in.readString();
        onlyTextRights = in.readString();
        memo = in.readString();
        needToNullField = in.readString();
        if (in.readByte() == 0) {
            showPhone = null;
        } else {
            showPhone = in.readInt();
        }
        payType = in.readString();
        sosoHouseId = in.readString();
        // Booleans travel as one byte; 0 reads back as false and any other value as true.
        isTrans = in.readByte() != 0;
        idCard = in.readString();
        idCardType = in.readString();
        if (in.readByte() == 0) {
            vipQueueId = null;
        } else {
            vipQueueId = in.readInt();
        }
        buildingSetRoomId = in.readString();
        ifLock = in.readByte() != 0;
        unionId = in.readString();
        // The six dimension Doubles use the same presence-byte pattern, with readDouble in place
        // of readInt.
        if (in.readByte() == 0) {
            saleBay = null;
        } else {
            saleBay = in.readDouble();
        }
        if (in.readByte() == 0) {
            saleDepth = null;
        } else {
            saleDepth = in.readDouble();
        }
        if (in.readByte() == 0) {
            saleStorey = null;
        } else {
            saleStorey = in.readDouble();
        }
        if (in.readByte() == 0) {
            leaseBay = null;
        } else {
            leaseBay = in.readDouble();
        }
        if (in.readByte() == 0) {
            leaseDepth = null;
        } else {
            leaseDepth = in.readDouble();
        }
        if (in.readByte() == 0) {
            leaseStorey = null;
        } else {
            leaseStorey = in.readDouble();
        }
        // codeScanId and isScan follow the dimensions, and isScan again carries a presence byte.
        codeScanId = in.readString();
        if (in.readByte() == 0) {
            isScan = null;
        } else {
            isScan = in.readInt();
        }
        compartRoom = in.readString();
        // workPlace is the final value in the stream; a new field has to be appended both here and
        // at the end of writeToParcel.
        workPlace = in.readString();
    }

    /**
     * Writes each value in the same order in which the Parcel constructor reads it; the flags
     * argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For userEdition = 5 this writes byte 1 then int 5; for null it writes only byte 0, which
        // is why the reader checks the byte before calling readInt.
        if (userEdition == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userEdition);
        }
        if (repeatFlag == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(repeatFlag);
        }
        if (houseSource == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseSource);
        }
        dest.writeString(plateType);
        if (caseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(caseId);
        }
        dest.writeString(buildRound);
        dest.writeString(houseUseage);
        dest.writeString(houseUseageId);
        dest.writeString(buildCode);
        dest.writeString(buildingCode);
        if (buildId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(buildId);
        }
        dest.writeString(buildName);
        dest.writeString(buildingTypeId);
        dest.writeString(regionName);
        if (regionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(regionId);
        }
        if (sectionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sectionId);
        }
        dest.writeString(sectionName);
        dest.writeString(ownerName);
        dest.writeString(ownerPhone);
        dest.writeString(ownerGender);
        if (fromSoso == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(fromSoso);
        }
        dest.writeString(houseRoof);
        dest.writeString(houseUnit);
        dest.writeString(unitFloor);
        dest.writeString(houseNumber);
        dest.writeString(floorMd5);
        dest.writeString(numMd5);
        dest.writeString(roofMd5);
        dest.writeString(unitMd5);
        dest.writeString(addrMd5s);
        dest.writeString(sysRoomId);
        dest.writeString(houseCurrentFloor);
        dest.writeString(houseFloors);
        dest.writeString(tradeAddr);
        dest.writeString(houseLadder);
        dest.writeString(houseFamily);
        dest.writeString(houseRoom);
        dest.writeString(houseHall);
        dest.writeString(houseToilet);
        dest.writeString(houseBalcony);
        dest.writeString(houseAcreage);
        dest.writeString(housePrice);
        dest.writeString(houseUnitPrice);
        dest.writeString(houseBasePrice);
        dest.writeString(housePriceUnit);
        dest.writeString(houseDeposit);
        dest.writeString(houseTitle);
        dest.writeString(houseFitmentType);
        dest.writeString(houseRight);
        dest.writeString(buildingYears);
        dest.writeString(houseOrientation);
        dest.writeString(houseTags);
        dest.writeString(tagIds);
        dest.writeString(houseCheckCode);
        dest.writeString(qzCodeFun);
        dest.writeString(ownershipType);
        dest.writeString(effectiveDate);
        // The presence byte lets a missing houseId arrive as null on the other side instead of
        // turning into 0.
        if (houseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(houseId);
        }
        dest.writeString(onlyTextCore);
        dest.writeString(onlyTextFitment);
        dest.writeString(onlyTextLayout);
        dest.writeString(onlyTextRights);
        dest.writeString(memo);
        dest.writeString(needToNullField);
        if (showPhone == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(showPhone);
        }
        dest.writeString(payType);
        dest.writeString(sosoHouseId);
        // Written as 1 or 0 so that the reader's != 0 test restores the same value.
        dest.writeByte((byte) (isTrans ? 1 : 0));
        dest.writeString(idCard);
        dest.writeString(idCardType);
        if (vipQueueId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(vipQueueId);
        }
        dest.writeString(buildingSetRoomId);
        // Written straight from the public field, so a value assigned without setIfLock is still
        // carried across.
        dest.writeByte((byte) (ifLock ? 1 : 0));
        dest.writeString(unionId);
        // Doubles reuse the presence byte: saleBay = 4.2 gives byte 1 then double 4.2, and null
        // gives byte 0 alone.
        if (saleBay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(saleBay);
        }
        if (saleDepth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(saleDepth);
        }
        if (saleStorey == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(saleStorey);
        }
        if (leaseBay == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(leaseBay);
        }
        if (leaseDepth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(leaseDepth);
        }
        if (leaseStorey == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(leaseStorey);
        }
        dest.writeString(codeScanId);
        if (isScan == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isScan);
        }
        dest.writeString(compartRoom);
        // Must remain the last write so that the constructor's final readString pairs with it.
        dest.writeString(workPlace);
    }

    /**
     * Reads the public ifLock field, so this getter and direct field access always see the same
     * value.
     */
    public boolean isIfLock() {
        return ifLock;
    }

    public void setIfLock(boolean ifLock) {
        this.ifLock = ifLock;
    }

    public String getBuildingSetRoomId() {
        return buildingSetRoomId;
    }

    public void setBuildingSetRoomId(String buildingSetRoomId) {
        this.buildingSetRoomId = buildingSetRoomId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public Integer getUserEdition() {
        return userEdition;
    }

    public void setUserEdition(Integer userEdition) {
        this.userEdition = userEdition;
    }

    public Integer getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(Integer repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public Integer getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(Integer houseSource) {
        this.houseSource = houseSource;
    }

    public Integer getCaseId() {
        return caseId;
    }

    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    public String getBuildRound() {
        return buildRound;
    }

    public void setBuildRound(String buildRound) {
        this.buildRound = buildRound;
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

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public void setBuildingCode(String buildingCode) {
        this.buildingCode = buildingCode;
    }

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

    public String getBuildingTypeId() {
        return buildingTypeId;
    }

    public void setBuildingTypeId(String buildingTypeId) {
        this.buildingTypeId = buildingTypeId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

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

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getOwnerGender() {
        return ownerGender;
    }

    public void setOwnerGender(String ownerGender) {
        this.ownerGender = ownerGender;
    }

    public Integer getFromSoso() {
        return fromSoso;
    }

    public void setFromSoso(Integer fromSoso) {
        this.fromSoso = fromSoso;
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

    public String getTradeAddr() {
        return tradeAddr;
    }

    public void setTradeAddr(String tradeAddr) {
        this.tradeAddr = tradeAddr;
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

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseBasePrice() {
        return houseBasePrice;
    }

    public void setHouseBasePrice(String houseBasePrice) {
        this.houseBasePrice = houseBasePrice;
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

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHouseFitmentType() {
        return houseFitmentType;
    }

    public void setHouseFitmentType(String houseFitmentType) {
        this.houseFitmentType = houseFitmentType;
    }

    public String getHouseRight() {
        return houseRight;
    }

    public void setHouseRight(String houseRight) {
        this.houseRight = houseRight;
    }

    public String getBuildingYears() {
        return buildingYears;
    }

    public void setBuildingYears(String buildingYears) {
        this.buildingYears = buildingYears;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    public String getHouseTags() {
        return houseTags;
    }

    public void setHouseTags(String houseTags) {
        this.houseTags = houseTags;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getHouseCheckCode() {
        return houseCheckCode;
    }

    public void setHouseCheckCode(String houseCheckCode) {
        this.houseCheckCode = houseCheckCode;
    }

    public String getQzCodeFun() {
        return qzCodeFun;
    }

    public void setQzCodeFun(String qzCodeFun) {
        this.qzCodeFun = qzCodeFun;
    }

    public String getOwnershipType() {
        return ownershipType;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public String getOnlyTextCore() {
        return onlyTextCore;
    }

    public void setOnlyTextCore(String onlyTextCore) {
        this.onlyTextCore = onlyTextCore;
    }

    public String getOnlyTextFitment() {
        return onlyTextFitment;
    }

    public void setOnlyTextFitment(String onlyTextFitment) {
        this.onlyTextFitment = onlyTextFitment;
    }

    public String getOnlyTextLayout() {
        return onlyTextLayout;
    }

    public void setOnlyTextLayout(String onlyTextLayout) {
        this.onlyTextLayout = onlyTextLayout;
    }

    public String getOnlyTextRights() {
        return onlyTextRights;
    }

    public void setOnlyTextRights(String onlyTextRights) {
        this.onlyTextRights = onlyTextRights;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    public Integer getShowPhone() {
        return showPhone;
    }

    /**
     * Turns the boolean into the stored Integer flag: true becomes 1, false becomes 0.
     */
    public void setShowPhone(boolean showPhone) {
        this.showPhone = showPhone ? 1 : 0;
    }

    /**
     * Accessor for the isTrans field; setTrans is its setter.
     */
    public boolean isTrans() {
        return isTrans;
    }

    public void setTrans(boolean trans) {
        isTrans = trans;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getSosoHouseId() {
        return sosoHouseId;
    }

    public void setSosoHouseId(String sosoHouseId) {
        this.sosoHouseId = sosoHouseId;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public Integer getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(Integer vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    /**
     * The md5 fields are opaque strings to this class, which neither computes nor checks them.
     */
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

    public String getSysRoomId() {
        return sysRoomId;
    }

    public void setSysRoomId(String sysRoomId) {
        this.sysRoomId = sysRoomId;
    }

    /**
     * Builds a summary that starts with buildName and then adds room count, area and price, each
     * only when it is non-empty and parses to a value above zero. With buildName X, houseRoom 3,
     * houseAcreage 89, housePrice 120 and type 1, the parts are X, 3室, the formatted area followed
     * by ㎡ and the formatted price followed by 万元. type only chooses the price suffix.
     */
    public String getHouseInfo(int type) {
        StringBuilder sb = new StringBuilder();
        // buildName is appended unconditionally, followed by one space; each optional part below
        // adds another leading space, so the first optional part is preceded by two spaces.
        sb.append(buildName);
        sb.append(" ");
        // TextUtils.isEmpty screens out null and empty strings before parsing; a zero or negative
        // room count is left out, so houseRoom 0 adds nothing.
        if (!TextUtils.isEmpty(houseRoom) && Integer.parseInt(houseRoom) > 0) {
            sb.append(" ");
            sb.append(houseRoom).append("室");
        }
        // The area goes through NumberUtil.formatData before ㎡ is added; String.valueOf turns
        // whatever that call returns into text.
        if (!TextUtils.isEmpty(houseAcreage) && Double.parseDouble(houseAcreage) > 0) {
            sb.append(" ");
            sb.append(String.valueOf(NumberUtil.formatData(Double.valueOf(Double.parseDouble(houseAcreage))))).append("㎡");
        }
        // Price is screened the same way, and a price of 0 or below drops both the number and its
        // unit.
        if (!TextUtils.isEmpty(housePrice) && Double.parseDouble(housePrice) > 0) {
            sb.append(" ");
            sb.append(String.valueOf(NumberUtil.formatData(Double.valueOf(Double.parseDouble(housePrice)))));
            // type 1 shows the price in the fixed 万元 unit; any other type uses housePriceUnit as
            // the unit.
            if (type == 1) {
                sb.append("万元");
            } else {
                // If housePriceUnit is an empty string, the price appears with no unit text after
                // it.
                sb.append(housePriceUnit);
            }
        }
        return sb.toString();
    }

    /**
     * Overload taking an Integer; a null argument resolves here rather than to the boolean version
     * and is stored as null, which writeToParcel then writes as byte 0 alone.
     */
    public void setShowPhone(Integer showPhone) {
        this.showPhone = showPhone;
    }

    /**
     * Returns null when no sale width was set or parceled, and unboxing that null into a double
     * throws NullPointerException.
     */
    public Double getSaleBay() {
        return saleBay;
    }

    public void setSaleBay(Double saleBay) {
        this.saleBay = saleBay;
    }

    public Double getSaleDepth() {
        return saleDepth;
    }

    public void setSaleDepth(Double saleDepth) {
        this.saleDepth = saleDepth;
    }

    public Double getSaleStorey() {
        return saleStorey;
    }

    public void setSaleStorey(Double saleStorey) {
        this.saleStorey = saleStorey;
    }

    public Double getLeaseBay() {
        return leaseBay;
    }

    public void setLeaseBay(Double leaseBay) {
        this.leaseBay = leaseBay;
    }

    public Double getLeaseDepth() {
        return leaseDepth;
    }

    public void setLeaseDepth(Double leaseDepth) {
        this.leaseDepth = leaseDepth;
    }

    public Double getLeaseStorey() {
        return leaseStorey;
    }

    public void setLeaseStorey(Double leaseStorey) {
        this.leaseStorey = leaseStorey;
    }

    public String getCodeScanId() {
        return codeScanId;
    }

    public void setCodeScanId(String codeScanId) {
        this.codeScanId = codeScanId;
    }

    /**
     * Returns the raw Integer flag as stored, or null when it was never set.
     */
    public Integer getIsScan() {
        return isScan;
    }

    public void setIsScan(Integer isScan) {
        this.isScan = isScan;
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

    /**
     * Returns 0 because no file descriptors or other special objects are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
