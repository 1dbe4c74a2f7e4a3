/*
 * Holds every field of one second-hand house listing as a mutable bean that Gson maps to and from
 * JSON, with a getter and setter per field and no logic beyond the null check in
 * getHouseCreateFrom. Most fields carry @SerializedName: Gson writes the value key and, when
 * reading, accepts that key or any listed alternate. This lets the same class be filled from
 * payloads that use house-, owner- or building-prefixed keys and then be written out under the
 * sale-prefixed keys. Fields without the annotation take their key from the Gson instance's field
 * naming policy, which by default is the field name itself. Measures and prices travel as Strings,
 * while the Integer and Double fields stay null when their key is absent rather than becoming
 * zero.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

import com.google.gson.annotations.SerializedName;

/**
 * @ClassName: HouseRegistrationSaleBody
 * @Description: 保存二手房 body
 */
public class HouseRegistrationSaleBody {
    /**
     * Written as cellPhone, but read from either cellPhone or houseOwnerPhone; if an object
     * carries both keys, both assign this one field, so whichever Gson reads last wins.
     */
    @SerializedName(alternate = "houseOwnerPhone", value = "cellPhone")
    private String cellPhone;
    /**
     * Annotated with its own name, so the key stays idCardType even if the Gson instance uses a
     * renaming field naming policy.
     */
    @SerializedName("idCardType")
    private String idCardType;
    private Integer isScan;
    private String codeScanId;
    @SerializedName("effectiveDate")
    private String effectiveDate;
    /**
     * A primitive boolean, so it is false until set and can never be null; Gson reads and writes
     * the field directly, keyed isTrans under the default policy, while Java callers use isTrans()
     * and setTrans().
     */
    private boolean isTrans;
    /**
     * Written as idCard; an incoming ownerCard key fills the same field.
     */
    @SerializedName(alternate = "ownerCard", value = "idCard")
    private String idCard;   //	房东身份证号
    /**
     * An incoming userEdition value lands here and is written back out under shareFlag.
     */
    @SerializedName(alternate = "userEdition", value = "shareFlag")
    private Integer shareFlag;
    @SerializedName(alternate = "buildingCode", value = "buildCode")
    private String buildCode;
    /**
     * buildId is also the name of the building id field in HouseRepeatBody, so that key matches in
     * both bodies.
     */
    @SerializedName(alternate = "buildingId", value = "buildId")
    private Integer buildId;
    private String regionName;

    /**
     * Accepts any of three keys on input (saleOwner, ownerName or owner) and writes only
     * saleOwner.
     */
    @SerializedName(alternate = {"ownerName", "owner"}, value = "saleOwner")
    private String saleOwner;
    /**
     * Two setters exist for this field, one taking Integer and one int; a call with an int
     * argument picks the int overload, which boxes into this same field, and only the Integer
     * overload can store null.
     */
    private Integer fromSoso;
    /**
     * The num alternate is the same name as the door-number field in HouseRepeatBody, so a num key
     * is read into saleNum and written back out as saleNum.
     */
    @SerializedName(alternate = {"houseNumber", "num"}, value = "saleNum")
    private String saleNum;
    private Integer sectionId;
    private String sectionName;
    /**
     * Written as ownerSex, read from ownerSex or ownerGender.
     */
    @SerializedName(alternate = "ownerGender", value = "ownerSex")
    private String ownerSex;
    /**
     * Kept as a String; Gson's string reading also takes a bare JSON number, so 89.5 arrives as
     * "89.5" and must be parsed before any arithmetic.
     */
    @SerializedName(alternate = "houseAcreage", value = "saleArea")
    private String saleArea;
    /**
     * Only houseFloor is an alternate here, so a plain floor key, the name HouseRepeatBody uses,
     * is not read into this field.
     */
    @SerializedName(alternate = "houseFloor", value = "unitFloor")
    private String unitFloor;
    private String repeatFlag;
    private String compartRoom;
    @SerializedName(alternate = "houseFamily", value = "saleDoors")
    private String saleDoors;
    /**
     * houseFloors (plural) fills this field, houseFloor (singular) fills unitFloor, and
     * houseCurrentFloor fills saleFloor, so three similar keys land in three different fields.
     */
    @SerializedName(alternate = "houseFloors", value = "saleFloors")
    private String saleFloors;
    @SerializedName(alternate = "buildingName", value = "buildName")
    private String buildName;
    /**
     * Read from saleRound or buildRound and written as saleRound.
     */
    @SerializedName(alternate = "buildRound", value = "saleRound")
    private String saleRound;

    /**
     * Three keys feed this one String (saleLowestPrice, lowestPrice and houseBasePrice); a numeric
     * value such as 1200000 is stored as the text "1200000".
     */
    @SerializedName(alternate = {"lowestPrice", "houseBasePrice"}, value = "saleLowestPrice")
    private String saleLowestPrice;
    /**
     * Read from saleSubject or houseTitle and written as saleSubject.
     */
    @SerializedName(alternate = "houseTitle", value = "saleSubject")
    private String saleSubject;
    @SerializedName(alternate = "houseOrientation", value = "saleDirect")
    private String saleDirect;
    /**
     * Like saleNum and saleRoof, this accepts the short key unit that HouseRepeatBody uses for the
     * same address part.
     */
    @SerializedName(alternate = {"houseUnit", "unit"}, value = "saleUnit")
    private String saleUnit;
    @SerializedName(alternate = "houseRight", value = "saleRight")
    private String saleRight;
    @SerializedName(alternate = "houseCurrentFloor", value = "saleFloor")
    private String saleFloor;
    @SerializedName(alternate = "houseHall", value = "saleHall")
    private String saleHall;
    @SerializedName(alternate = "houseRoom", value = "saleRoom")
    private String saleRoom;
    /**
     * Accepts saleRoof, houseRoof or roof on input and writes saleRoof.
     */
    @SerializedName(alternate = {"houseRoof", "roof"}, value = "saleRoof")
    private String saleRoof;
    /**
     * Written out as saleWei and also filled from an incoming houseToilet key.
     */
    @SerializedName(alternate = "houseToilet", value = "saleWei")
    private String saleWei;
    /**
     * Holds what arrives under houseUseageId, though it is kept as a String rather than a number.
     */
    @SerializedName(alternate = "houseUseageId", value = "saleUseage")
    private String saleUseage;
    @SerializedName(alternate = "housePrice", value = "saleTotalPrice")
    private String saleTotalPrice;
    /**
     * An Integer, so a listing whose JSON has no houseId or saleId keeps null here; a non-numeric
     * value for either key makes Gson fail the whole parse.
     */
    @SerializedName(alternate = "houseId", value = "saleId")
    private Integer saleId;
    /**
     * Read from tradeAddr or houseAddress and written as tradeAddr.
     */
    @SerializedName(alternate = "houseAddress", value = "tradeAddr")
    private String tradeAddr;
    private Integer showPhone;

    /**
     * regionId maps here, while regionName is a separate field keyed by its own name, so the id
     * and the name are stored independently.
     */
    @SerializedName(alternate = "regionId", value = "saleReg")
    private Integer saleReg;
    @SerializedName(alternate = "houseFitmentType", value = "saleFitment")
    private String saleFitment;
    @SerializedName(alternate = "buildingTypeId", value = "saleType")
    private String saleType;
    @SerializedName(alternate = "buildingYears", value = "saleYear")
    private String saleYear;
    /**
     * Written as sosoId and filled from sosoHouseId too; fromSoso is a separate Integer field with
     * no link to this one.
     */
    @SerializedName(alternate = "sosoHouseId", value = "sosoId")
    private String sosoId;
    /**
     * Read from saleMemo or memo and written as saleMemo.
     */
    @SerializedName(alternate = "memo", value = "saleMemo")
    private String saleMemo;
    /**
     * The five joint fields each annotate their own name with no alternates, so the keys
     * jointCellPhone, jointUserName, jointIdCard, jointIdCardType and jointUserSex are fixed
     * regardless of naming policy.
     */
    @SerializedName("jointCellPhone")
    private String jointCellPhone;

    @SerializedName("jointUserName")
    private String jointUserName;

    @SerializedName("jointIdCard")
    private String jointIdCard;
    @SerializedName("jointIdCardType")
    private String jointIdCardType;
    @SerializedName("jointUserSex")
    private String jointUserSex;

    /**
     * Read from saleCharact or houseCharact and written as saleCharact.
     */
    @SerializedName(alternate = "houseCharact", value = "saleCharact")
    private String saleCharact;
    /**
     * The field name and the wire key differ: the field is houseCheckCode, but Gson writes it as
     * checkCodeFun, the field name UpdateCheckCodeBody uses, and reads either key.
     */
    @SerializedName(alternate = "houseCheckCode", value = "checkCodeFun")
    private String houseCheckCode;
    /**
     * Likewise written as qzCodeFun, matching the field of that name in UpdateCheckCodeBody, and
     * read from qzCodeFun or housePropertyRightCode.
     */
    @SerializedName(alternate = "housePropertyRightCode", value = "qzCodeFun")
    private String housePropertyRightCode;
    /**
     * Written as ownershipType; UpdateCheckCodeBody names its field ownershipTypeId, so these two
     * keys do not match.
     */
    @SerializedName(alternate = "housePropertyRightType", value = "ownershipType")
    private String housePropertyRightType;

    private String needToNullField;
    @SerializedName(alternate = "houseUnitPrice", value = "saleUnitPrice")
    private String saleUnitPrice;
    /**
     * Same name as the field in HouseRepeatBody, so both bodies use the key addrMd5s.
     */
    private String addrMd5s;
    private String unionId;
    /**
     * Every new instance starts with "3", including ones Gson builds through the implicit
     * no-argument constructor, so a payload that omits this key leaves the value at "3".
     */
    private String houseCreateFrom = "3";
    /**
     * Read from saleSource or houseSource into a nullable Integer.
     */
    @SerializedName(alternate = "houseSource", value = "saleSource")
    private Integer saleSource;
    /**
     * An incoming caseId key, the field name HouseRepeatBody and UpdateCheckCodeBody use, is read
     * into this field and written back out as vipCaseId.
     */
    @SerializedName(alternate = "caseId", value = "vipCaseId")
    private Integer vipCaseId; //二手房案源或预约id
    @SerializedName("vipQueueId")
    private Integer vipQueueId;// 二手房排期id
    /**
     * A single String rather than a list, so any separator between the ids stays inside the text.
     */
    @SerializedName(alternate = "houseTagIds", value = "tagIds")
    private String tagIds;// 标签Ids
    @SerializedName("plateType")
    private String plateType;
    /**
     * The four Md5 fields accept floorMd5, numMd5, roofMd5 and unitMd5, the exact field names in
     * HouseRepeatBody; note that floorMd5 is accepted even though a plain floor key is not read
     * into unitFloor.
     */
    @SerializedName(alternate = "floorMd5", value = "unitFloorMd5")
    private String unitFloorMd5;// 楼层MD5
    @SerializedName(alternate = "numMd5", value = "saleNumMd5")
    private String saleNumMd5;// 门牌号MD5
    @SerializedName(alternate = "roofMd5", value = "saleRoofMd5")
    private String saleRoofMd5;// 楼栋号MD5
    @SerializedName(alternate = "unitMd5", value = "saleUnitMd5")
    private String saleUnitMd5;// 单元号MD5
    private String sysRoomId;// 房源匹配id
    private String workPlace;// 工作单位
    /**
     * A Double, so unlike the String measures it holds a parsed number such as 3.6 and stays null
     * when the key is absent.
     */
    private Double saleBay;//面宽
    private Double saleDepth;//进深
    private Double saleStorey;//层高
    /**
     * Read from saleYang or houseBalcony and written as saleYang.
     */
    @SerializedName(alternate = "houseBalcony", value = "saleYang")
    private String saleYang;//阳台数量
    @SerializedName(alternate = "houseLadder", value = "saleLadder")
    private String saleLadder;
    /**
     * The lease measures are separate fields beside the sale measures; nothing in this class
     * copies one set into the other.
     */
    private Double leaseBay;//租赁面宽
    private Double leaseDepth;//租赁进深
    private Double leaseStorey;//租赁层高

    public String getJointIdCardType() {
        return jointIdCardType;
    }

    public void setJointIdCardType(String jointIdCardType) {
        this.jointIdCardType = jointIdCardType;
    }

    /**
     * Reads the primitive flag, so it returns false on an instance where setTrans was never
     * called.
     */
    public boolean isTrans() {
        return isTrans;
    }

    public void setTrans(boolean trans) {
        isTrans = trans;
    }

    public Integer getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(Integer showPhone) {
        this.showPhone = showPhone;
    }

    public String getNeedToNullField() {
        return needToNullField;
    }

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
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

    public String getSaleMemo() {
        return saleMemo;
    }

    public void setSaleMemo(String saleMemo) {
        this.saleMemo = saleMemo;
    }

    public String getSaleCharact() {
        return saleCharact;
    }

    public void setSaleCharact(String saleCharact) {
        this.saleCharact = saleCharact;
    }

    public String getHouseCheckCode() {
        return houseCheckCode;
    }

    public void setHouseCheckCode(String houseCheckCode) {
        this.houseCheckCode = houseCheckCode;
    }

    public String getHousePropertyRightCode() {
        return housePropertyRightCode;
    }

    public void setHousePropertyRightCode(String housePropertyRightCode) {
        this.housePropertyRightCode = housePropertyRightCode;
    }

    public String getHousePropertyRightType() {
        return housePropertyRightType;
    }

    public void setHousePropertyRightType(String housePropertyRightType) {
        this.housePropertyRightType = housePropertyRightType;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Integer getSaleId() {
        return saleId;
    }

    public void setSaleId(Integer saleId) {
        this.saleId = saleId;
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

    public String getSaleArea() {
        return saleArea;
    }

    public void setSaleArea(String saleArea) {
        this.saleArea = saleArea;
    }


    public String getSaleDirect() {
        return saleDirect;
    }

    public void setSaleDirect(String saleDirect) {
        this.saleDirect = saleDirect;
    }

    public String getSaleDoors() {
        return saleDoors;
    }

    public void setSaleDoors(String saleDoors) {
        this.saleDoors = saleDoors;
    }

    public String getSaleFitment() {
        return saleFitment;
    }

    public void setSaleFitment(String saleFitment) {
        this.saleFitment = saleFitment;
    }

    public String getSaleFloor() {
        return saleFloor;
    }

    public void setSaleFloor(String saleFloor) {
        this.saleFloor = saleFloor;
    }

    public String getSaleFloors() {
        return saleFloors;
    }

    public void setSaleFloors(String saleFloors) {
        this.saleFloors = saleFloors;
    }

    public String getSaleHall() {
        return saleHall;
    }

    public void setSaleHall(String saleHall) {
        this.saleHall = saleHall;
    }

    public String getSaleLadder() {
        return saleLadder;
    }

    public void setSaleLadder(String saleLadder) {
        this.saleLadder = saleLadder;
    }

    public String getSaleLowestPrice() {
        return saleLowestPrice;
    }

    public void setSaleLowestPrice(String saleLowestPrice) {
        this.saleLowestPrice = saleLowestPrice;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getSaleOwner() {
        return saleOwner;
    }

    public void setSaleOwner(String saleOwner) {
        this.saleOwner = saleOwner;
    }

    public Integer getSaleReg() {
        return saleReg;
    }

    public void setSaleReg(Integer saleReg) {
        this.saleReg = saleReg;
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

    public String getSaleRight() {
        return saleRight;
    }

    public void setSaleRight(String saleRight) {
        this.saleRight = saleRight;
    }

    public String getSaleRoof() {
        return saleRoof;
    }

    public void setSaleRoof(String saleRoof) {
        this.saleRoof = saleRoof;
    }

    public String getSaleRoom() {
        return saleRoom;
    }

    public void setSaleRoom(String saleRoom) {
        this.saleRoom = saleRoom;
    }


    public String getSaleSubject() {
        return saleSubject;
    }

    public void setSaleSubject(String saleSubject) {
        this.saleSubject = saleSubject;
    }

    public String getSaleTotalPrice() {
        return saleTotalPrice;
    }

    public void setSaleTotalPrice(String saleTotalPrice) {
        this.saleTotalPrice = saleTotalPrice;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getSaleUnit() {
        return saleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        this.saleUnit = saleUnit;
    }


    /**
     * Overload of setFromSoso(Integer) for primitive arguments; it autoboxes, so both setters fill
     * the same field.
     */
    public void setFromSoso(int fromSoso) {
        this.fromSoso = fromSoso;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getSaleUseage() {
        return saleUseage;
    }

    public void setSaleUseage(String saleUseage) {
        this.saleUseage = saleUseage;
    }

    public String getSaleUnitPrice() {
        return saleUnitPrice;
    }

    public void setSaleUnitPrice(String saleUnitPrice) {
        this.saleUnitPrice = saleUnitPrice;
    }

    public String getSaleWei() {
        return saleWei;
    }

    public void setSaleWei(String saleWei) {
        this.saleWei = saleWei;
    }

    public String getSaleYear() {
        return saleYear;
    }

    public void setSaleYear(String saleYear) {
        this.saleYear = saleYear;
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

    public String getSosoId() {
        return sosoId;
    }

    public void setSosoId(String sosoId) {
        this.sosoId = sosoId;
    }

    public Integer getSaleSource() {
        return saleSource;
    }

    public void setSaleSource(Integer saleSource) {
        this.saleSource = saleSource;
    }

    public Integer getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(Integer vipCaseId) {
        this.vipCaseId = vipCaseId;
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

    public String getSaleNumMd5() {
        return saleNumMd5;
    }

    public void setSaleNumMd5(String saleNumMd5) {
        this.saleNumMd5 = saleNumMd5;
    }

    public String getSaleRoofMd5() {
        return saleRoofMd5;
    }

    public void setSaleRoofMd5(String saleRoofMd5) {
        this.saleRoofMd5 = saleRoofMd5;
    }

    public String getSaleUnitMd5() {
        return saleUnitMd5;
    }

    public void setSaleUnitMd5(String saleUnitMd5) {
        this.saleUnitMd5 = saleUnitMd5;
    }

    public String getSysRoomId() {
        return sysRoomId;
    }

    public void setSysRoomId(String sysRoomId) {
        this.sysRoomId = sysRoomId;
    }

    public String getAddrMd5s() {
        return addrMd5s;
    }

    public void setAddrMd5s(String addrMd5s) {
        this.addrMd5s = addrMd5s;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Returns "" instead of null, for example after setHouseCreateFrom(null); a fresh instance
     * returns "3" from the field initializer.
     */
    public String getHouseCreateFrom() {
        if (houseCreateFrom == null) {
            return "";
        }
        return houseCreateFrom;
    }

    public void setHouseCreateFrom(String houseCreateFrom) {
        this.houseCreateFrom = houseCreateFrom;
    }

    public String getSaleRound() {
        return saleRound;
    }

    public void setSaleRound(String saleRound) {
        this.saleRound = saleRound;
    }

    public String getSaleYang() {
        return saleYang;
    }

    public void setSaleYang(String saleYang) {
        this.saleYang = saleYang;
    }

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

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }
}
