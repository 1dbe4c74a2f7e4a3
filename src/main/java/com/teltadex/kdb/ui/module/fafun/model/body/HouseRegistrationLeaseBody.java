/*
 * A plain data holder that Gson maps to and from a JSON body describing a leased house, its
 * building, its owner and a joint holder. Gson reads and writes the fields directly, so each JSON
 * key comes from a field's @SerializedName value, or from the field name when there is none. The
 * getters and setters are only for Java callers and play no part in the mapping. On input, a key
 * may also match any alternate listed for a field. On output, only the primary value is written.
 * Gson refuses to build an adapter when two fields claim the same name, and alternates count
 * toward that, so a new field must not reuse any name or alternate already declared here.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * Has no constructor, so Gson uses the implicit no-argument one and field initializers still run
 * during parsing; every field a JSON body leaves out keeps its Java default.
 */
public class HouseRegistrationLeaseBody {
    /**
     * Unannotated, so the JSON key is the field name itself, "workPlace".
     */
    private String workPlace;

    /**
     * A primitive, so a body that lacks the key leaves it false rather than null, and a JSON null
     * is skipped instead of assigned. The JSON key is "isTrans" even though the accessors are
     * named isTrans() and setTrans().
     */
    private boolean isTrans;

    /**
     * A boxed Integer, unlike isTrans: it stays null when absent, and Gson's default output drops
     * null fields entirely.
     */
    private Integer showPhone;

    public String getJointIdCardType() {
        return jointIdCardType;
    }

    public void setJointIdCardType(String jointIdCardType) {
        this.jointIdCardType = jointIdCardType;
    }

    public boolean isTrans() {
        return isTrans;
    }

    /**
     * Only changes the field; the key Gson writes is still "isTrans", because Gson goes by the
     * field name and not this method's name.
     */
    public void setTrans(boolean trans) {
        isTrans = trans;
    }

    public Integer getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(Integer showPhone) {
        this.showPhone = showPhone;
    }

    /**
     * Parsing accepts either "buildCode" or "buildingCode" and always writes back "buildCode". If
     * one body holds both keys, Gson keeps whichever of them it reads last.
     */
    @SerializedName(value = "buildCode", alternate = "buildingCode")
    private String buildCode;
    @SerializedName(value = "buildId", alternate = "buildingId")
    private Integer buildId;
    @SerializedName(value = "buildName", alternate = "buildingName")
    private String buildName;
    @SerializedName(value = "cellPhone", alternate = "houseOwnerPhone")
    private String cellPhone;
    /**
     * Unannotated, so only the key "fromSoso" fills it.
     */
    private Integer fromSoso;

    @SerializedName(value = "ownerSex", alternate = "ownerGender")
    private String ownerSex;

    private String repeatFlag;

    @SerializedName(value = "leaseArea", alternate = "houseAcreage")
    private String leaseArea;

    @SerializedName(value = "leaseDirect", alternate = "houseOrientation")
    private String leaseDirect;

    @SerializedName(value = "leaseDoors", alternate = "houseFamily")
    private String leaseDoors;

    @SerializedName(value = "leaseFitment", alternate = "houseFitmentType")
    private String leaseFitment;

    @SerializedName(value = "leaseFloor", alternate = "houseCurrentFloor")
    private String leaseFloor;

    @SerializedName(value = "leaseFloors", alternate = "houseFloors")
    private String leaseFloors;

    @SerializedName(value = "leaseHall", alternate = "houseHall")
    private String leaseHall;

    @SerializedName(value = "leaseLadder", alternate = "houseLadder")
    private String leaseLadder;

    /**
     * Takes three input names. For example, {"houseBasePrice":"1500"} and {"lowestPrice":"1500"}
     * both end up in this field, and both are written out as "leaseLowestPrice":"1500".
     */
    @SerializedName(value = "leaseLowestPrice", alternate = {"lowestPrice", "houseBasePrice"})
    private String leaseLowestPrice;

    @SerializedName(value = "leaseNum", alternate = {"houseNumber", "num"})
    private String leaseNum;

    @SerializedName(value = "leaseOwner", alternate = {"ownerName", "owner"})
    private String leaseOwner;

    /**
     * An Integer fed from either "leaseReg" or "regionId". Gson's integer reading accepts a number
     * or a numeric string such as "12", but a non-numeric value makes the whole parse fail.
     */
    @SerializedName(value = "leaseReg", alternate = "regionId")
    private Integer leaseReg;

    /**
     * Has no alternate, so a "regionName" key fills it and "leaseReg" or "regionId" never does.
     */
    private String regionName;

    private Integer sectionId;
    private String sectionName;

    @SerializedName(value = "leaseRight", alternate = "houseRight")
    private String leaseRight;

    @SerializedName(value = "leaseRoof", alternate = {"houseRoof", "roof"})
    private String leaseRoof;

    @SerializedName(value = "leaseRoom", alternate = "houseRoom")
    private String leaseRoom;

    @SerializedName(value = "leaseSubject", alternate = "houseTitle")
    private String leaseSubject;

    @SerializedName(value = "leaseTotalPrice", alternate = "housePrice")
    private String leaseTotalPrice;

    @SerializedName(value = "leaseDeposit", alternate = "houseDeposit")
    private String leaseDeposit;

    /**
     * A String fed from either "leaseType" or "buildingTypeId". Gson's string reading also takes
     * JSON numbers, so {"buildingTypeId":7} arrives here as the text "7" and goes back out as
     * "leaseType":"7".
     */
    @SerializedName(value = "leaseType", alternate = "buildingTypeId")
    private String leaseType;

    @SerializedName(value = "leaseUnit", alternate = {"houseUnit", "unit"})
    private String leaseUnit;

    @SerializedName(value = "leaseUseage", alternate = "houseUseageId")
    private String leaseUseage;

    @SerializedName(value = "leaseWei", alternate = "houseToilet")
    private String leaseWei;

    @SerializedName(value = "leaseYear", alternate = "buildingYears")
    private String leaseYear;

    /**
     * An Integer read from "shareFlag" or "userEdition", with the same numeric parsing rules as
     * leaseReg.
     */
    @SerializedName(value = "shareFlag", alternate = "userEdition")
    private Integer shareFlag;

    @SerializedName(value = "tagIds", alternate = "houseTagIds")
    private String tagIds;

    @SerializedName(value = "tradeAddr", alternate = "houseAddress")
    private String tradeAddr;

    @SerializedName(value = "unitFloor", alternate = "houseFloor")
    private String unitFloor;

    /**
     * Naming only the value, which equals the field name, fixes the JSON key so that renaming the
     * Java field would not change the wire format.
     */
    @SerializedName(value = "ownershipType")
    private String ownershipType;

    @SerializedName(value = "effectiveDate")
    private String effectiveDate;

    /**
     * The Java name and the JSON key differ here. Only "checkCodeFun" fills this field, so a
     * "houseCheckCode" key in the input is ignored.
     */
    @SerializedName("checkCodeFun")
    private String houseCheckCode;

    @SerializedName("qzCodeFun")
    private String qzCodeFun;

    /**
     * Unannotated String, set and read as given; the class does nothing to connect it with the
     * Integer isScan.
     */
    private String codeScanId;

    @SerializedName(value = "leaseCharact", alternate = "houseCharact")
    private String leaseCharact;

    /**
     * The owner's identity fields and the joint holder's fields below take no alternates, so each
     * one is filled only by its exact key.
     */
    @SerializedName(value = "idCard")
    private String idCard;
    @SerializedName(value = "idCardType")
    private String idCardType;

    @SerializedName(value = "jointCellPhone")
    private String jointCellPhone;
    @SerializedName(value = "jointIdCard")
    private String jointIdCard;
    @SerializedName(value = "jointUserName")
    private String jointUserName;
    @SerializedName(value = "jointUserSex")
    private String jointUserSex;

    @SerializedName(value = "jointIdCardType")
    private String jointIdCardType;


    /**
     * Accepts the short key "memo" as well. No other field may declare "memo", or Gson rejects the
     * class.
     */
    @SerializedName(value = "leaseMemo", alternate = "memo")
    private String leaseMemo;

    @SerializedName(value = "priceUnit", alternate = "housePriceUnit")
    private String priceUnit;

    @SerializedName(value = "leaseAccount", alternate = "payType")
    private String leaseAccount;

    @SerializedName(value = "sosoId", alternate = "sosoHouseId")
    private String sosoId;

    @SerializedName(value = "vipQueueId")
    private Integer vipQueueId;

    @SerializedName(value = "plateType")
    private String plateType;

    /**
     * These digest strings are stored exactly as set or received; nothing in this class computes
     * them from unitFloor, leaseNum, leaseRoof or leaseUnit, or checks them against those fields.
     */
    @SerializedName(value = "unitFloorMd5", alternate = "floorMd5")
    private String unitFloorMd5;

    @SerializedName(value = "leaseNumMd5", alternate = "numMd5")
    private String leaseNumMd5;

    @SerializedName(value = "leaseRoofMd5", alternate = "roofMd5")
    private String leaseRoofMd5;

    @SerializedName(value = "leaseUnitMd5", alternate = "unitMd5")
    private String leaseUnitMd5;

    /**
     * Read from "vipCaseId" or "caseId"; a numeric string is accepted here as well.
     */
    @SerializedName(value = "vipCaseId", alternate = "caseId")
    private Integer vipCaseId;

    /**
     * Unannotated String kept as given, with no link to the individual digest fields above.
     */
    private String addrMd5s;

    private String sysRoomId;

    /**
     * A plain String like the others; no code in this class reads it or clears any field based on
     * it.
     */
    private String needToNullField;

    private String unionId;

    /**
     * Both "leaseId" and "houseId" fill it. Being an Integer, it stays null when a body carries
     * neither key, and Gson then leaves it out of the output.
     */
    @SerializedName(value = "leaseId", alternate = "houseId")
    private Integer leaseId;

    @SerializedName(value = "leaseSource", alternate = "houseSource")
    private Integer leaseSource;

    /**
     * Starts at "3" for every new instance, including instances Gson creates, so a body without
     * this key keeps "3". An explicit JSON null or setHouseCreateFrom(null) replaces it with null.
     */
    private String houseCreateFrom = "3";

    @SerializedName(value = "leaseRound", alternate = "buildRound")
    private String leaseRound;

    @SerializedName(value = "leaseYang", alternate = "houseBalcony")
    private String leaseYang;

    /**
     * These six Doubles are unannotated, so each maps to its own field name; a JSON number such as
     * 3.6 fills them, and any one left out stays null.
     */
    private Double saleBay;
    private Double saleDepth;
    private Double saleStorey;
    private Double leaseBay;
    private Double leaseDepth;
    private Double leaseStorey;

    /**
     * A boxed Integer, separate from codeScanId; it is null until set or received.
     */
    private Integer isScan;

    private String compartRoom;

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

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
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

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public Integer getFromSoso() {
        return fromSoso;
    }

    public void setFromSoso(Integer fromSoso) {
        this.fromSoso = fromSoso;
    }

    public String getOwnerSex() {
        return ownerSex;
    }

    public void setOwnerSex(String ownerSex) {
        this.ownerSex = ownerSex;
    }

    public String getRepeatFlag() {
        return repeatFlag;
    }

    public void setRepeatFlag(String repeatFlag) {
        this.repeatFlag = repeatFlag;
    }

    public String getLeaseArea() {
        return leaseArea;
    }

    public void setLeaseArea(String leaseArea) {
        this.leaseArea = leaseArea;
    }

    public String getLeaseDirect() {
        return leaseDirect;
    }

    public void setLeaseDirect(String leaseDirect) {
        this.leaseDirect = leaseDirect;
    }

    public String getLeaseDoors() {
        return leaseDoors;
    }

    public void setLeaseDoors(String leaseDoors) {
        this.leaseDoors = leaseDoors;
    }

    public String getLeaseFitment() {
        return leaseFitment;
    }

    public void setLeaseFitment(String leaseFitment) {
        this.leaseFitment = leaseFitment;
    }

    public String getLeaseFloor() {
        return leaseFloor;
    }

    public void setLeaseFloor(String leaseFloor) {
        this.leaseFloor = leaseFloor;
    }

    public String getLeaseFloors() {
        return leaseFloors;
    }

    public void setLeaseFloors(String leaseFloors) {
        this.leaseFloors = leaseFloors;
    }

    public String getLeaseHall() {
        return leaseHall;
    }

    public void setLeaseHall(String leaseHall) {
        this.leaseHall = leaseHall;
    }

    public String getLeaseLadder() {
        return leaseLadder;
    }

    public void setLeaseLadder(String leaseLadder) {
        this.leaseLadder = leaseLadder;
    }

    public String getLeaseLowestPrice() {
        return leaseLowestPrice;
    }

    public void setLeaseLowestPrice(String leaseLowestPrice) {
        this.leaseLowestPrice = leaseLowestPrice;
    }

    public String getLeaseNum() {
        return leaseNum;
    }

    public void setLeaseNum(String leaseNum) {
        this.leaseNum = leaseNum;
    }

    public String getLeaseOwner() {
        return leaseOwner;
    }

    public void setLeaseOwner(String leaseOwner) {
        this.leaseOwner = leaseOwner;
    }

    public Integer getLeaseReg() {
        return leaseReg;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setLeaseReg(Integer leaseReg) {
        this.leaseReg = leaseReg;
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

    public String getLeaseRight() {
        return leaseRight;
    }

    public void setLeaseRight(String leaseRight) {
        this.leaseRight = leaseRight;
    }

    public String getLeaseRoof() {
        return leaseRoof;
    }

    public void setLeaseRoof(String leaseRoof) {
        this.leaseRoof = leaseRoof;
    }

    public String getLeaseRoom() {
        return leaseRoom;
    }

    public void setLeaseRoom(String leaseRoom) {
        this.leaseRoom = leaseRoom;
    }

    public String getLeaseSubject() {
        return leaseSubject;
    }

    public void setLeaseSubject(String leaseSubject) {
        this.leaseSubject = leaseSubject;
    }

    public String getLeaseTotalPrice() {
        return leaseTotalPrice;
    }

    public void setLeaseTotalPrice(String leaseTotalPrice) {
        this.leaseTotalPrice = leaseTotalPrice;
    }

    public String getLeaseDeposit() {
        return leaseDeposit;
    }

    public void setLeaseDeposit(String leaseDeposit) {
        this.leaseDeposit = leaseDeposit;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getLeaseUnit() {
        return leaseUnit;
    }

    public void setLeaseUnit(String leaseUnit) {
        this.leaseUnit = leaseUnit;
    }

    public String getLeaseUseage() {
        return leaseUseage;
    }

    public void setLeaseUseage(String leaseUseage) {
        this.leaseUseage = leaseUseage;
    }

    public String getLeaseWei() {
        return leaseWei;
    }

    public void setLeaseWei(String leaseWei) {
        this.leaseWei = leaseWei;
    }

    public String getLeaseYear() {
        return leaseYear;
    }

    public void setLeaseYear(String leaseYear) {
        this.leaseYear = leaseYear;
    }

    public Integer getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(Integer shareFlag) {
        this.shareFlag = shareFlag;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getTradeAddr() {
        return tradeAddr;
    }

    public void setTradeAddr(String tradeAddr) {
        this.tradeAddr = tradeAddr;
    }

    public String getUnitFloor() {
        return unitFloor;
    }

    public void setUnitFloor(String unitFloor) {
        this.unitFloor = unitFloor;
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

    public String getLeaseCharact() {
        return leaseCharact;
    }

    public void setLeaseCharact(String leaseCharact) {
        this.leaseCharact = leaseCharact;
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

    public String getJointCellPhone() {
        return jointCellPhone;
    }

    public void setJointCellPhone(String jointCellPhone) {
        this.jointCellPhone = jointCellPhone;
    }

    public String getJointIdCard() {
        return jointIdCard;
    }

    public void setJointIdCard(String jointIdCard) {
        this.jointIdCard = jointIdCard;
    }

    public String getJointUserName() {
        return jointUserName;
    }

    public void setJointUserName(String jointUserName) {
        this.jointUserName = jointUserName;
    }

    public String getJointUserSex() {
        return jointUserSex;
    }

    public void setJointUserSex(String jointUserSex) {
        this.jointUserSex = jointUserSex;
    }

    public String getLeaseMemo() {
        return leaseMemo;
    }

    public void setLeaseMemo(String leaseMemo) {
        this.leaseMemo = leaseMemo;
    }

    public Integer getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(Integer vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getLeaseAccount() {
        return leaseAccount;
    }

    public void setLeaseAccount(String leaseAccount) {
        this.leaseAccount = leaseAccount;
    }

    public String getSosoId() {
        return sosoId;
    }

    public void setSosoId(String sosoId) {
        this.sosoId = sosoId;
    }

    public void setLeaseSource(Integer leaseSource) {
        this.leaseSource = leaseSource;
    }

    public Integer getLeaseSource() {
        return leaseSource;
    }

    public void setLeaseId(Integer leaseId) {
        this.leaseId = leaseId;
    }

    public Integer getLeaseId() {
        return leaseId;
    }

    public Integer getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(Integer vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public String getUnitFloorMd5() {
        return unitFloorMd5;
    }

    public void setUnitFloorMd5(String unitFloorMd5) {
        this.unitFloorMd5 = unitFloorMd5;
    }

    public String getLeaseNumMd5() {
        return leaseNumMd5;
    }

    public void setLeaseNumMd5(String leaseNumMd5) {
        this.leaseNumMd5 = leaseNumMd5;
    }

    public String getLeaseRoofMd5() {
        return leaseRoofMd5;
    }

    public void setLeaseRoofMd5(String leaseRoofMd5) {
        this.leaseRoofMd5 = leaseRoofMd5;
    }

    public String getLeaseUnitMd5() {
        return leaseUnitMd5;
    }

    public void setLeaseUnitMd5(String leaseUnitMd5) {
        this.leaseUnitMd5 = leaseUnitMd5;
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

    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Turns a null field into an empty string for Java callers only. Gson serializes the field
     * itself, so a null value is still omitted from the JSON rather than written as "".
     */
    public String getHouseCreateFrom() {
        return houseCreateFrom == null ? "" : houseCreateFrom;
    }

    /**
     * Accepts null with no check; after that the getter reports "" while the serialized body lacks
     * the key.
     */
    public void setHouseCreateFrom(String houseCreateFrom) {
        this.houseCreateFrom = houseCreateFrom;
    }

    public String getLeaseRound() {
        return leaseRound;
    }

    public void setLeaseRound(String leaseRound) {
        this.leaseRound = leaseRound;
    }

    public String getLeaseYang() {
        return leaseYang;
    }

    public void setLeaseYang(String leaseYang) {
        this.leaseYang = leaseYang;
    }

    /**
     * Returns the unannotated field that Gson maps to the "workPlace" key.
     */
    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }
}
