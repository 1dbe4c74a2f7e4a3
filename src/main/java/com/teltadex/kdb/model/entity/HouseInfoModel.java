/*
 * Holds one property listing, either for sale or for lease, in a form Gson can fill from server
 * JSON and Android can pass between components as a Parcelable. Many fields accept several JSON
 * keys, so sale-style, lease-style and generic payloads all land in the same Java fields.
 * DicDefinition annotations pair each display-text field with the code field it describes. The
 * Parcel constructor and writeToParcel move every field through a Parcel in one shared fixed
 * order. A few methods derive values: two summary strings, a total price that falls back by type,
 * and a real-listing check on a string tag, while equality rests only on caseType and houseId.
 */
package com.teltadex.kdb.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltadex.kdb.frame.DicDefinition;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteModel;
import com.teltadex.kdb.utils.NumberUtil;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable bean whose setters assign without checks. Every field keeps its Java default (0, false
 * or null) until JSON, a Parcel or a setter supplies it, so callers must expect zero and null
 * anywhere the payload left a key out.
 */
public class HouseInfoModel implements Parcelable {

    /**
     * Android finds this public static field by name when it rebuilds the class from a Parcel.
     * createFromParcel hands the Parcel straight to the protected constructor, which must read
     * fields in the same order writeToParcel wrote them. newArray returns a typed array of the
     * requested size with every slot null, for Parcel reads of whole arrays.
     */
    public static final Parcelable.Creator<HouseInfoModel> CREATOR = new Parcelable.Creator<HouseInfoModel>() {
        @Override
        public HouseInfoModel createFromParcel(Parcel source) {
            return new HouseInfoModel(source);
        }

        @Override
        public HouseInfoModel[] newArray(int size) {
            return new HouseInfoModel[size];
        }
    };

    /**
     * This field has no SerializedName, so Gson maps it from a JSON key spelled exactly
     * webSiteList. It is parcelled as a typed list, so a null list is restored as null rather than
     * as an empty list.
     */
    protected List<WebsiteModel> webSiteList;
    /**
     * UI selection state. It travels through the Parcel but plays no part in equals or hashCode,
     * so toggling it never changes how the object matches in lists or sets.
     */
    private boolean select;
    private int cityId;//城市编号
    /**
     * Half of the identity used by equals and hashCode. The two summary methods compare it against
     * CaseType.CASE_TYPE_SALE to choose between a fixed sale unit and housePriceUnitCn.
     */
    private int caseType;//1:二手房 2:租赁
    /**
     * Second UI check state, kept apart from select. It is parcelled but ignored by equality. Its
     * setter is setChecked, and its getter isChecked also mirrors the field name.
     */
    private boolean isChecked;
    protected int areaId;
    protected int archiveId;
    protected int regId;
    /**
     * Gson reads this field from the JSON key compId and writes it back under the same key, so the
     * Java name never appears in JSON.
     */
    @SerializedName("compId")
    protected int companyId;
    @SerializedName("deptId")
    protected int storeId;
    /**
     * The three nested models go through writeParcelable, which records each one's class name, so
     * a null model round-trips as null.
     */
    protected StoreInfoModel storeInfo;
    protected BrokerInfoModel brokerInfo;
    protected RecomModel recomModel;
    @SerializedName("grId")
    protected int groupId;
    @SerializedName("userId")
    protected int userId;
    @SerializedName("buildName")
    protected String buildingName;
    /**
     * Accepts either thumbUrl or smallPic. When both keys are present in one object, Gson keeps
     * the value of whichever key comes last, because it assigns the field on each key it reads.
     */
    @SerializedName(alternate = "smallPic", value = "thumbUrl")
    protected String thumbnailUrl;//缩略图
    /**
     * A single id fed from saleId, leaseId or houseId, so sale and lease payloads share the same
     * field. Together with caseType it forms the identity used by equals and hashCode. Keep it
     * unchanged while the object sits in a hash-based set or map, or that collection will no
     * longer find it.
     */
    @SerializedName(alternate = {"leaseId", "houseId"}, value = "saleId")
    protected int houseId;
    @SerializedName("innerNo")
    protected String innerNo;//房源内部编号
    /**
     * The display number of the listing, filled from saleNo, leaseNo or houseNo. Serialization
     * writes it back as saleNo, because Gson always writes the primary name.
     */
    @SerializedName(alternate = {"leaseNo", "houseNo"}, value = "saleNo")
    protected String houseNo;
    /**
     * Five JSON keys feed this title. Payloads that send more than one of them end with the value
     * of the last key read.
     */
    @SerializedName(alternate = {"leaseSubject", "title", "subject", "houseSubject"}, value = "saleSubject")
    protected String houseTitle;//标题
    /**
     * The primary total price, also read from the key totalPrice. getHouseTotalPrice(int) falls
     * back to saleTotalPrice or leaseTotalPrice only when this value is zero or negative. Both
     * summary methods print a price only when this value is above zero.
     */
    @SerializedName(alternate = "totalPrice", value = "houseTotalPrice")
    protected double houseTotalPrice;
    /**
     * Kept separate from houseTotalPrice so that getHouseTotalPrice(int) can pick the sale total
     * by type when the primary total is missing.
     */
    @SerializedName("saleTotalPrice")
    protected double saleTotalPrice;
    /**
     * The lease-side counterpart that getHouseTotalPrice(int) returns for the lease type values
     * when the primary total is zero or negative.
     */
    @SerializedName("leaseTotalPrice")
    protected double leaseTotalPrice;
    /**
     * The price unit code, held as a string. Its display text lives in housePriceUnitCn.
     */
    @SerializedName("priceUnit")
    protected String housePriceUnitId;
    /**
     * The DicDefinition annotation ties this display text to housePriceUnitId under the PRICE_UNIT
     * dictionary type. Both summary methods append it after a non-sale price and append nothing
     * when it is null or empty. Gson fills it from totalPriceUnitCn or priceUnitCn.
     */
    @DicDefinition(dicType = DicType.PRICE_UNIT, dicValueFiledName = "housePriceUnitId")
    @SerializedName(alternate = "priceUnitCn", value = "totalPriceUnitCn")
    protected String housePriceUnitCn;
    /**
     * The lease price unit keeps the same pairing of code and text. leasePriceUn has no
     * SerializedName, so only a JSON key spelled leasePriceUn fills it.
     */
    @SerializedName("leasePriceUnit")
    protected String leasePriceUnitId;
    @DicDefinition(dicType = DicType.PRICE_UNIT, dicValueFiledName = "leasePriceUnitId")
    protected String leasePriceUn;
    /**
     * The unit price, read from saleUnitPrice, unitPrice or houseUnitPrice into a double. A
     * missing key leaves it at 0.0.
     */
    @SerializedName(alternate = {"unitPrice", "houseUnitPrice"}, value = "saleUnitPrice")
    protected double houseUnitPrice;
    /**
     * The fitment code accepts four keys, while its display text below accepts two. The code and
     * the text are separate fields, so filling one never changes the other.
     */
    @SerializedName(alternate = {"leaseFitment", "fitment", "houseFitment"}, value = "saleFitment")
    protected String houseFitmentId;//装修程度编号
    /**
     * The annotation links this text to houseFitmentId under HOUSE_FITMENT. Gson fills it from
     * fitmentCn or houseFitmentCn.
     */
    @DicDefinition(dicType = DicType.HOUSE_FITMENT, dicValueFiledName = "houseFitmentId")
    @SerializedName(alternate = "houseFitmentCn", value = "fitmentCn")
    protected String houseFitment;//装修程度
    /**
     * This code is an int, while most sibling codes are strings. Gson will accept a numeric JSON
     * string here but fails on a non-numeric value. Its text field below is linked to it under
     * HOUSE_USEAGE.
     */
    @SerializedName(alternate = {"leaseUseage", "useage", "usage", "houseUseage"}, value = "saleUseage")
    protected int houseUsageId;//用途编号
    @DicDefinition(dicType = DicType.HOUSE_USEAGE, dicValueFiledName = "houseUsageId")
    @SerializedName(alternate = "houseUseageCn", value = "usageCn")
    protected String houseUsage;//用途
    /**
     * The room count. getHouseInfo adds it only when it is above zero, while
     * getVideoShareHouseInfo always prints it, so a zero shows there as 0室.
     */
    @SerializedName(alternate = {"leaseRoom", "room", "houseRoom"}, value = "saleRoom")
    protected int houseRoom;//室
    /**
     * getVideoShareHouseInfo prints the hall count only when it is above zero.
     */
    @SerializedName(alternate = {"leaseHall", "hall", "houseHall"}, value = "saleHall")
    protected int houseHall;//厅
    /**
     * getVideoShareHouseInfo prints this count only when it is above zero, after the room and hall
     * parts.
     */
    @SerializedName(alternate = {"leaseWei", "wei", "houseWei"}, value = "saleWei")
    protected int houseToilet;//卫
    /**
     * The floor area as a double. getHouseInfo skips it when it is zero or below, while
     * getVideoShareHouseInfo always formats it through NumberUtil.formatData.
     */
    @SerializedName(alternate = {"leaseArea", "area", "houseArea"}, value = "saleArea")
    protected double houseAcreage;
    /**
     * The current floor and the total floor count are plain ints. The class never checks that one
     * is within the other.
     */
    @SerializedName(alternate = {"leaseFloor", "floor", "houseFloor"}, value = "saleFloor")
    protected int currentFloor;//所在楼层
    @SerializedName(alternate = {"leaseFloors", "floors", "houseFloors"}, value = "saleFloors")
    protected int totalFloors;//总楼层
    protected String floorsType;
    /**
     * The tag codes arrive as one string under tagIds. The houseTag list below is a separate field
     * that the annotation links to this code under FUN_TAG.
     */
    @SerializedName("tagIds")
    protected String houseTagId;
    /**
     * Parcelled with writeStringList and rebuilt with createStringArrayList, so it comes back as
     * an ArrayList and a null list stays null.
     */
    @DicDefinition(dicType = DicType.FUN_TAG, dicValueFiledName = "houseTagId")
    protected List<String> houseTag;//标签
    /**
     * The status code is an int read from saleStatus, leaseStatus or houseStatus. Its text comes
     * from houseStatusCn and is linked to it under HOUSE_STATUS.
     */
    @SerializedName(alternate = {"leaseStatus", "houseStatus"}, value = "saleStatus")
    protected int houseStatusId;
    @DicDefinition(dicType = DicType.HOUSE_STATUS, dicValueFiledName = "houseStatusId")
    @SerializedName("houseStatusCn")
    protected String houseStatus;//状态
    /**
     * The level code is an int. Its text, houseLevelCn, has no SerializedName and is linked to it
     * under HOUSE_LEVEL.
     */
    @SerializedName(alternate = "leaseLevel", value = "saleLevel")
    protected int houseLevel;
    @DicDefinition(dicType = DicType.HOUSE_LEVEL, dicValueFiledName = "houseLevel")
    protected String houseLevelCn;
    /**
     * The first of many boolean flags. In the Parcel each boolean in the class takes one byte:
     * writing uses 1 for true and 0 for false, and reading treats any non-zero byte as true.
     */
    @SerializedName(alternate = "leasePublish", value = "salePublish")
    protected boolean marketingPromotionTag;//营销推广标签
    @SerializedName("uuFlag")
    protected boolean uuFlag;
    /**
     * Kept as the raw string from trueFlag. isRealityHouseTag and isTrueHouse treat only "1" and
     * "3" as true, so null, empty or any other value reads as false.
     */
    @SerializedName("trueFlag")
    protected String realityHouseTag;//真房源标签
    @SerializedName(alternate = "leaseCooperate", value = "saleCooperate")
    protected boolean cooperationTag;//合作标签
    @SerializedName("hasPanorama")
    protected boolean panoramaTag;
    @SerializedName("youShareFlag")
    protected boolean youjiaTag;
    @SerializedName(alternate = "leaseKey", value = "saleKey")
    protected boolean haveTheKeyTag;//有钥匙
    @SerializedName("cityShareFlag")
    protected boolean cityShareStatus;
    /**
     * These four flags have no SerializedName, so Gson matches JSON keys equal to the field names,
     * such as isSosoHouse. Their setters drop the is prefix from the parameter name.
     */
    protected boolean isCooperateHouse;
    protected boolean isSosoHouse;
    protected boolean isFafunHouse;
    protected boolean isEntrustHouse;
    /**
     * The owner type code and its text come from separate keys, ownerType and ownerTypeCn. Note
     * that the Java field named ownerType holds the text, not the code.
     */
    @SerializedName("ownerType")
    protected String ownerTypeId;
    @SerializedName("ownerTypeCn")
    protected String ownerType;
    /**
     * Read from panoramaMap as a string even though the field name suggests a count. It is
     * parcelled with writeString.
     */
    @SerializedName("panoramaMap")
    protected String panoramaNumber;
    /**
     * The video count and the video review flag are both ints. Neither one is interpreted anywhere
     * in the class.
     */
    @SerializedName("videoNum")
    protected int houseVideoNumber;//视频数量
    @SerializedName("videoReviewFlag")
    protected int videoTag;
    @SerializedName("plateType")
    protected int plateTypeId;
    @SerializedName("plateTypeCn")
    protected String plateType;
    /**
     * A boolean read from saleStreet or leaseStreet. Its getter is isFrontage and its setter is
     * setFrontage.
     */
    @SerializedName(alternate = "leaseStreet", value = "saleStreet")
    protected boolean isFrontage;//临街
    /**
     * The type code accepts saleType, leaseType or houseType. Its text comes from houseTypeCn and
     * is linked to it under HOUSE_TYPE.
     */
    @SerializedName(alternate = {"leaseType", "houseType"}, value = "saleType")
    protected String houseTypeId;
    @DicDefinition(dicType = DicType.HOUSE_TYPE, dicValueFiledName = "houseTypeId")
    @SerializedName("houseTypeCn")
    protected String houseType;
    /**
     * A favorite mark with no SerializedName. Like select, it is parcelled but left out of
     * equality.
     */
    protected boolean favorite;
    @SerializedName("biddingFlag")
    protected boolean isBuildingExpertBidding;
    @SerializedName("checkCodeFun")
    protected String houseCheckCode;
    @SerializedName("checkCodeUrl")
    protected String checkCodePhotoUrl;
    /**
     * Dates and times in this class, such as houseValidDate and registrationTime, stay as strings.
     * Nothing here parses them, so their format is whatever the server sends.
     */
    @SerializedName("effectiveDate")
    protected String houseValidDate;
    @SerializedName("creationTime")
    protected String registrationTime;//登记时间
    @SerializedName("garageAmount")
    protected String garageAmount;
    /**
     * The capitalised field name is kept as it stands. JSON fills it from gardenArea, and its
     * setter assigns it without this.
     */
    @SerializedName("gardenArea")
    protected double GardenAcreage;
    @SerializedName("saleStruct")
    protected String houseStructureId;
    /**
     * The hall structure code comes from hallStructure. hosueHallStructure below has no
     * SerializedName, so only a JSON key with exactly that spelling fills it.
     */
    @SerializedName("hallStructure")
    protected String houseHallStructureId;
    protected String hosueHallStructure;
    /**
     * Read from houseSourceWay as an int. It is parcelled with writeInt and has no interpretation
     * in the class.
     */
    @SerializedName("houseSourceWay")
    protected int houseFafaTag;
    @SerializedName("infoType")
    protected String cooperationType;
    @SerializedName("isSaleLease")
    protected boolean isSaleLeaseHouse;
    @SerializedName("officeLevel")
    protected String officeBuildingLevel;//写字楼级别
    /**
     * The permission type code and its text form a pair, with the text linked under
     * OWNERSHIP_TYPE. Each field also carries an existing inline comment.
     */
    @SerializedName("ownershipType")
    protected String housePermissionTypeId;//权证类型
    @DicDefinition(dicType = DicType.OWNERSHIP_TYPE, dicValueFiledName = "housePermissionTypeId")
    protected String housePermissionType;//权证类型
    @SerializedName("protectedUserId")
    protected int protectedBuildingUserId;
    @SerializedName("qzCodeFun")
    protected String houseWarrantCode;//权证编号
    @SerializedName("trackTime")
    protected String trackTime;
    /**
     * The region id and name both take a sale-style key or an alternate one. The region name
     * accepts region as well as regionName.
     */
    @SerializedName(alternate = "leaseReg", value = "saleReg")
    protected int regionId;
    @SerializedName(alternate = "region", value = "regionName")
    protected String regionName;
    @SerializedName("repeatFlag")
    protected int houseRepeatTag;
    /**
     * These four text fields have no SerializedName. Three are private and one is protected, and
     * all four travel through the Parcel.
     */
    private String onlyTextCore;
    private String onlyTextFitment;
    private String onlyTextLayout;
    protected String onlyTextRights;
    /**
     * The orientation code accepts four keys and its text accepts two, and the text is linked to
     * the code under HOUSE_DIRECT.
     */
    @SerializedName(alternate = {"leaseDirect", "direct", "houseDirect"}, value = "saleDirect")
    protected String houseOrientationId;//朝向编号
    @DicDefinition(dicType = DicType.HOUSE_DIRECT, dicValueFiledName = "houseOrientationId")
    @SerializedName(alternate = "houseDirectCn", value = "directCn")
    protected String houseOrientation;//朝向
    @SerializedName(alternate = "leaseLadder", value = "saleLadder")
    protected String houseLadder;
    @SerializedName(alternate = "leaseDoors", value = "saleDoors")
    protected String houseDoors;
    /**
     * A string despite its is-prefix, read from saleExplrth. Its accessors are getIsLookHouse and
     * setIsLookHouse, not a boolean is-getter.
     */
    @SerializedName("saleExplrth")
    protected String isLookHouse;
    /**
     * Read from saleInnerarea or leaseInnerarea. The three doubles after it have no SerializedName
     * and map by field name.
     */
    @SerializedName(alternate = "leaseInnerarea", value = "saleInnerarea")
    protected double houseInsideSpaceAcreage;
    protected double houseBay;
    protected double houseDepth;
    protected double houseStorey;
    /**
     * The key number, vacancy time and base price are strings. Only the photo count below is an
     * int, read from saleMap or leaseMap.
     */
    @SerializedName("saleKeyNum")
    protected String houseKeyNumber;
    @SerializedName("saleLeaseId")
    protected int houseSaleLeaseId;
    @SerializedName("saleLeaveTime")
    protected String vacantRoomTime;
    @SerializedName(alternate = "leaseLowestPrice", value = "saleLowestPrice")
    protected String houseBasePrice;
    @SerializedName(alternate = "leaseMap", value = "saleMap")
    protected int housePhotoNumber;
    @SerializedName("saleMortgage")
    protected String houseMortgage;
    @SerializedName(alternate = "leaseNum", value = "saleNum")
    protected String houseNumber;
    /**
     * The property right code takes three keys, and its text is linked to it under HOUSE_RIGHT.
     * The text has no SerializedName.
     */
    @SerializedName(alternate = {"leaseRight", "houseRight"}, value = "saleRight")
    protected String housePropertyRightId;//产权
    @DicDefinition(dicType = DicType.HOUSE_RIGHT, dicValueFiledName = "housePropertyRightId")
    protected String housePropertyRight;
    @SerializedName(alternate = "leaseRoof", value = "saleRoof")
    protected String houseBuildingBlock;
    @SerializedName(alternate = "leaseRound", value = "saleRound")
    protected String houseRound;
    @SerializedName(alternate = "leaseSource", value = "saleSource")
    protected String houseSource;
    @SerializedName(alternate = "leaseUnit", value = "saleUnit")
    protected String houseUnit;
    @SerializedName("unitFloor")
    protected String houseFloor;
    @SerializedName(alternate = "leaseYang", value = "saleYang")
    protected String houseBalcony;//阳台
    /**
     * The building year is a string from four possible keys. The class never converts it to a
     * number.
     */
    @SerializedName(alternate = {"leaseYear", "houseYear", "year"}, value = "saleYear")
    protected String buildingYear;//建筑年份
    @SerializedName("sectionId")
    protected int sectionId;
    @SerializedName(alternate = "section", value = "sectionName")
    protected String sectionName;
    /**
     * The shop and underground fields each map from one key. The underground area is the only
     * numeric one among them.
     */
    @SerializedName("shopUsage")
    protected String shopUsage;//商铺用途
    @SerializedName("tradeAddr")
    protected String shopAddress;//商铺地址
    @SerializedName("ugArea")
    protected double undergroundAcreage;//地下面积
    @SerializedName("ugType")
    protected String undergroundType;//地下类型
    /**
     * The core-info flag, the masked phone fields and the owner info fields have no
     * SerializedName. They are parcelled as plain strings and a boolean.
     */
    protected boolean hasCoreInfo;
    protected String hiddenCellPhone;
    protected String hiddenCellPhone2;
    protected String ownerInfo;
    protected String hiddenJointCellPhone;
    protected String jointOwnerInfo;
    /**
     * Read from dkNum into an int. A missing key leaves it at 0.
     */
    @SerializedName("dkNum")
    private int takeLookTimes;
    /**
     * A boxed Integer, so that "absent" stays distinct from zero. The Parcel code writes a
     * presence byte before the value so that null survives a round trip.
     */
    private Integer lookHouseType;
    protected boolean bidding;
    protected boolean currPhoneHidden;
    protected boolean funmanagerSalestatus;
    protected boolean seperator;
    protected String sendtoWeidian;
    protected String sendtoYouyou;
    protected String sendtotencent;
    protected int publishSites;
    /**
     * Read from the JSON key flag. Its accessors use the name complaintFlag.
     */
    @SerializedName("flag")
    protected boolean complaintFlag;
    /**
     * 是否分享到朋友圈
     */
    @SerializedName("friendHouse")
    protected boolean isShareHouseMoments;
    /**
     * The next four booleans come from fromPublic, fromSoso, orangeFlag and redFlag. The class
     * sets none of them itself.
     */
    @SerializedName("fromPublic")
    protected boolean isFromPublicBuilding;
    @SerializedName("fromSoso")
    protected boolean isFromSosoHouse;
    @SerializedName("orangeFlag")
    protected boolean isOrangeWarning;
    @SerializedName("redFlag")
    protected boolean isRedWarning;
    /**
     * The consign value is an int from saleConsign or leaseConsign. The account value beside it is
     * a string.
     */
    @SerializedName(alternate = "leaseConsign", value = "saleConsign")
    protected int houseConsign;
    @SerializedName(alternate = "leaseAccount", value = "saleAccount")
    protected String houseAccount;
    @SerializedName("shareUrl")
    protected String shareUrl;
    @SerializedName("cooperateRatio")
    protected String cooperateRatioText;
    protected boolean crownFlag;
    protected String inTime;
    protected String availableTime;
    /**
     * Read from sign into an int. The status flag below comes from statusFlag.
     */
    @SerializedName("sign")
    protected int houseSign;
    @SerializedName("statusFlag")
    protected int sosoStatusFlag;
    protected int sosoTime;
    protected int hisNumberView;
    protected String pubTime;
    /**
     * The temporary building fields map buildAddr, buildId, positionX and positionY. positionX is
     * stored in tmpLatitude and positionY in tmpLongitude.
     */
    @SerializedName("buildAddr")
    protected String tmpBuildingAddress;
    @SerializedName("buildId")
    protected int tmpBuildingID;
    @SerializedName("positionX")
    protected double tmpLatitude;
    @SerializedName("positionY")
    protected double tmpLongitude;
    /**
     * Filled from photo or photoList as a list of Uri. It is parcelled with Uri.CREATOR, so a null
     * list stays null.
     */
    @SerializedName(alternate = "photoList", value = "photo")
    protected List<Uri> tmpPhotoList;
    /**
     * The soso fields below each take one JSON key. The counters are ints and the ids and text are
     * strings.
     */
    @SerializedName("numberView")
    protected int sosoNumberView;
    @SerializedName("repeatId")
    protected String sosoRepeatId;
    @SerializedName("mobilePhone")
    protected String sosoMobilePhone;
    @SerializedName("owner")
    protected String sosoOwner;
    @SerializedName("recordNum")
    protected int sosoRecordNum;
    @SerializedName("transferNum")
    protected int transferNum;
    @SerializedName("signStr")
    protected String sosoSignStr;
    /**
     * The rent-stage flag and its text are private and have no SerializedName. Gson therefore
     * expects the keys isShowRentStage and rentStageDesc.
     */
    private boolean isShowRentStage;//分期租房标签
    private String rentStageDesc;//分期租房标签信息
    protected int sosoSearchTime;
    private String fafunModifyTips;
    private boolean fafunIsTempHouseInfo;//是否是临时房源信息
    /**
     * Read from charact as a string. It is parcelled next to complaintTime and hisDataLimit.
     */
    @SerializedName("charact")
    private String houseCharact;//房源特征
    @SerializedName("complaintTime")
    private String complaintTime;//投诉时间
    @SerializedName("hisDataLimit")
    private String hisDataLimit;
    /**
     * Read from canShift as a boolean. The proxy id below it is a string from proxyId.
     */
    @SerializedName("canShift")
    private boolean canShift;//是否能转移
    @SerializedName("proxyId")
    private String proxyId;
    /**
     * From here on, most fields have no SerializedName and map by field name. Each still holds a
     * fixed slot in the Parcel sequence, so a new field needs matching entries in both Parcel
     * methods.
     */
    private int deductCoinFlag;
    private int privateUserId;
    private boolean entrustData;
    private String wxPhoto;
    private String wxNickName;
    private int vipQueueId;
    private String uuImId;
    private boolean propertyDate;
    private String houseChart;
    private String webUrl;
    private String appUrl;
    private String alertMsg;
    /**
     * An optional preset summary. When it is null or empty, getHouseInfo builds text from the
     * building, room, area and price instead. The built text is not stored back here, so it is
     * rebuilt on every call.
     */
    private String houseInfo;
    private String score;
    private String qualityScore;
    private String address;
    /**
     * Filled from saleOwner or leaseOwner. The owner's sex beside it has no SerializedName.
     */
    @SerializedName(alternate = "leaseOwner", value = "saleOwner")
    private String ownerName;
    private String ownerSex;
    private String complaintStatus;
    private boolean contacted;//是否拨打过该房源业主电话
    private boolean intoSystem;//是否已录入房源
    private String complaintable;
    /**
     * Typed as ArrayList, so its setter accepts only an ArrayList. It is restored through
     * createStringArrayList, which also returns an ArrayList.
     */
    private ArrayList<String> complaintCopies;//投诉可复制文本
    private boolean ifShareSale;
    private String auditStatus;
    private String unionId;
    private String unionType;
    private boolean unionCompFlag;
    /**
     * The flags and counters from here to the scan-code fields are ints. The class only stores
     * them and passes them through the Parcel.
     */
    private int threeMonthAgoFlag;
    private int sixMonthAgoFlag;
    private int trueHouseCoinFlag;
    private int unionNum;
    private int siteFlag;
    private int freeUserContactNum;
    private String checkFunStatus;
    private String sosoType;
    private int zeroCommissionRent;
    private String codeScanId;
    /**
     * A list of nested scan-code photo models. It is parcelled through the nested type's CREATOR,
     * and a null list stays null.
     */
    private List<ScanCodeHouseModel.TaskResDataDTO.PhotoDTO> photoDTOS;
    private boolean hasScanCodeVr;
    private boolean hadScanCodeVrPay;
    private String scanCodeId;
    private String plateformType;


    /**
     * Gson uses this no-argument constructor, and so can callers. It sets nothing, so every field
     * starts at its Java default.
     */
    public HouseInfoModel() {
    }


    /**
     * Reads every field in the order writeToParcel writes them. A Parcel carries no field names,
     * so a field added, removed or moved in only one of the two methods shifts every later read
     * and corrupts the restored object.
     */
    protected HouseInfoModel(Parcel in) {
        this.webSiteList = in.createTypedArrayList(WebsiteModel.CREATOR);
        // Each boolean was written as a single byte, so any non-zero byte reads back as true.
        this.select = in.readByte() != 0;
        this.cityId = in.readInt();
        this.caseType = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.areaId = in.readInt();
        this.archiveId = in.readInt();
        this.regId = in.readInt();
        this.companyId = in.readInt();
        this.storeId = in.readInt();
        // Each nested model is read with its own class's loader, so the Parcel can create it from
        // the class name that writeParcelable stored.
        this.storeInfo = in.readParcelable(StoreInfoModel.class.getClassLoader());
        this.brokerInfo = in.readParcelable(BrokerInfoModel.class.getClassLoader());
        this.recomModel = in.readParcelable(RecomModel.class.getClassLoader());
        this.groupId = in.readInt();
        this.userId = in.readInt();
        this.buildingName = in.readString();
        this.thumbnailUrl = in.readString();
        this.houseId = in.readInt();
        this.innerNo = in.readString();
        this.houseNo = in.readString();
        this.houseTitle = in.readString();
        this.houseTotalPrice = in.readDouble();
        this.saleTotalPrice = in.readDouble();
        this.leaseTotalPrice = in.readDouble();
        this.housePriceUnitId = in.readString();
        this.housePriceUnitCn = in.readString();
        this.leasePriceUnitId = in.readString();
        this.leasePriceUn = in.readString();
        this.houseUnitPrice = in.readDouble();
        this.houseFitmentId = in.readString();
        this.houseFitment = in.readString();
        this.houseUsageId = in.readInt();
        this.houseUsage = in.readString();
        this.houseRoom = in.readInt();
        this.houseHall = in.readInt();
        this.houseToilet = in.readInt();
        this.houseAcreage = in.readDouble();
        this.currentFloor = in.readInt();
        this.totalFloors = in.readInt();
        this.floorsType = in.readString();
        this.houseTagId = in.readString();
        // createStringArrayList returns null when writeStringList was given null, and otherwise a
        // new ArrayList.
        this.houseTag = in.createStringArrayList();
        this.houseStatusId = in.readInt();
        this.houseStatus = in.readString();
        this.houseLevel = in.readInt();
        this.houseLevelCn = in.readString();
        this.marketingPromotionTag = in.readByte() != 0;
        this.uuFlag = in.readByte() != 0;
        this.realityHouseTag = in.readString();
        this.cooperationTag = in.readByte() != 0;
        this.panoramaTag = in.readByte() != 0;
        this.youjiaTag = in.readByte() != 0;
        this.haveTheKeyTag = in.readByte() != 0;
        this.cityShareStatus = in.readByte() != 0;
        this.isCooperateHouse = in.readByte() != 0;
        this.isSosoHouse = in.readByte() != 0;
        this.isFafunHouse = in.readByte() != 0;
        this.isEntrustHouse = in.readByte() != 0;
        this.ownerTypeId = in.readString();
        this.ownerType = in.readString();
        this.panoramaNumber = in.readString();
        this.houseVideoNumber = in.readInt();
        this.videoTag = in.readInt();
        this.plateTypeId = in.readInt();
        this.plateType = in.readString();
        this.isFrontage = in.readByte() != 0;
        this.houseTypeId = in.readString();
        this.houseType = in.readString();
        this.favorite = in.readByte() != 0;
        this.isBuildingExpertBidding = in.readByte() != 0;
        this.houseCheckCode = in.readString();
        this.checkCodePhotoUrl = in.readString();
        this.houseValidDate = in.readString();
        this.registrationTime = in.readString();
        this.garageAmount = in.readString();
        this.GardenAcreage = in.readDouble();
        this.houseStructureId = in.readString();
        this.houseHallStructureId = in.readString();
        this.hosueHallStructure = in.readString();
        this.houseFafaTag = in.readInt();
        this.cooperationType = in.readString();
        this.isSaleLeaseHouse = in.readByte() != 0;
        this.officeBuildingLevel = in.readString();
        this.housePermissionTypeId = in.readString();
        this.housePermissionType = in.readString();
        this.protectedBuildingUserId = in.readInt();
        this.houseWarrantCode = in.readString();
        this.trackTime = in.readString();
        this.regionId = in.readInt();
        this.regionName = in.readString();
        this.houseRepeatTag = in.readInt();
        this.onlyTextCore = in.readString();
        this.onlyTextFitment = in.readString();
        this.onlyTextLayout = in.readString();
        this.onlyTextRights = in.readString();
        this.houseOrientationId = in.readString();
        this.houseOrientation = in.readString();
        this.houseLadder = in.readString();
        this.houseDoors = in.readString();
        this.isLookHouse = in.readString();
        this.houseInsideSpaceAcreage = in.readDouble();
        this.houseBay = in.readDouble();
        this.houseDepth = in.readDouble();
        this.houseStorey = in.readDouble();
        this.houseKeyNumber = in.readString();
        this.houseSaleLeaseId = in.readInt();
        this.vacantRoomTime = in.readString();
        this.houseBasePrice = in.readString();
        this.housePhotoNumber = in.readInt();
        this.houseMortgage = in.readString();
        this.houseNumber = in.readString();
        this.housePropertyRightId = in.readString();
        this.housePropertyRight = in.readString();
        this.houseBuildingBlock = in.readString();
        this.houseRound = in.readString();
        this.houseSource = in.readString();
        this.houseUnit = in.readString();
        this.houseFloor = in.readString();
        this.houseBalcony = in.readString();
        this.buildingYear = in.readString();
        this.sectionId = in.readInt();
        this.sectionName = in.readString();
        this.shopUsage = in.readString();
        this.shopAddress = in.readString();
        this.undergroundAcreage = in.readDouble();
        this.undergroundType = in.readString();
        this.hasCoreInfo = in.readByte() != 0;
        this.hiddenCellPhone = in.readString();
        this.hiddenCellPhone2 = in.readString();
        this.ownerInfo = in.readString();
        this.hiddenJointCellPhone = in.readString();
        this.jointOwnerInfo = in.readString();
        this.takeLookTimes = in.readInt();
        // A presence byte comes first. For example, a null value was written as a single 0 byte
        // with no int after it, while 5 was written as a 1 byte followed by the int 5.
        if (in.readByte() == 0) {
            lookHouseType = null;
        } else {
            lookHouseType = in.readInt();
        }
        this.bidding = in.readByte() != 0;
        this.currPhoneHidden = in.readByte() != 0;
        this.funmanagerSalestatus = in.readByte() != 0;
        this.seperator = in.readByte() != 0;
        this.sendtoWeidian = in.readString();
        this.sendtoYouyou = in.readString();
        this.sendtotencent = in.readString();
        this.publishSites = in.readInt();
        this.complaintFlag = in.readByte() != 0;
        this.isShareHouseMoments = in.readByte() != 0;
        this.isFromPublicBuilding = in.readByte() != 0;
        this.isFromSosoHouse = in.readByte() != 0;
        this.isOrangeWarning = in.readByte() != 0;
        this.isRedWarning = in.readByte() != 0;
        this.houseConsign = in.readInt();
        this.houseAccount = in.readString();
        this.shareUrl = in.readString();
        this.cooperateRatioText = in.readString();
        this.crownFlag = in.readByte() != 0;
        this.inTime = in.readString();
        this.availableTime = in.readString();
        this.houseSign = in.readInt();
        this.sosoStatusFlag = in.readInt();
        this.sosoTime = in.readInt();
        this.hisNumberView = in.readInt();
        this.pubTime = in.readString();
        this.tmpBuildingAddress = in.readString();
        this.tmpBuildingID = in.readInt();
        this.tmpLatitude = in.readDouble();
        this.tmpLongitude = in.readDouble();
        // Each Uri is rebuilt through Uri.CREATOR. The list count written by writeTypedList
        // decides whether the result is null or holds items.
        this.tmpPhotoList = in.createTypedArrayList(Uri.CREATOR);
        this.sosoNumberView = in.readInt();
        this.sosoRepeatId = in.readString();
        this.sosoMobilePhone = in.readString();
        this.sosoOwner = in.readString();
        this.sosoRecordNum = in.readInt();
        this.transferNum = in.readInt();
        this.sosoSignStr = in.readString();
        this.isShowRentStage = in.readByte() != 0;
        this.rentStageDesc = in.readString();
        this.sosoSearchTime = in.readInt();
        this.fafunModifyTips = in.readString();
        this.fafunIsTempHouseInfo = in.readByte() != 0;
        this.houseCharact = in.readString();
        this.complaintTime = in.readString();
        this.hisDataLimit = in.readString();
        this.canShift = in.readByte() != 0;
        this.proxyId = in.readString();
        this.deductCoinFlag = in.readInt();
        this.privateUserId = in.readInt();
        this.entrustData = in.readByte() != 0;
        this.wxPhoto = in.readString();
        this.wxNickName = in.readString();
        this.vipQueueId = in.readInt();
        this.uuImId = in.readString();
        this.propertyDate = in.readByte() != 0;
        this.houseChart = in.readString();
        this.webUrl = in.readString();
        this.appUrl = in.readString();
        this.alertMsg = in.readString();
        this.houseInfo = in.readString();
        this.score = in.readString();
        this.qualityScore = in.readString();
        this.address = in.readString();
        this.ownerName = in.readString();
        this.ownerSex = in.readString();
        this.complaintStatus = in.readString();
        this.contacted = in.readByte() != 0;
        this.intoSystem = in.readByte() != 0;
        this.complaintable = in.readString();
        // Restored as an ArrayList, which matches the declared field type.
        this.complaintCopies = in.createStringArrayList();
        this.ifShareSale = in.readByte() != 0;
        this.auditStatus = in.readString();
        this.unionId = in.readString();
        this.unionType = in.readString();
        this.unionCompFlag = in.readByte() != 0;
        this.threeMonthAgoFlag = in.readInt();
        this.sixMonthAgoFlag = in.readInt();
        this.trueHouseCoinFlag = in.readInt();
        this.unionNum = in.readInt();
        this.siteFlag = in.readInt();
        this.freeUserContactNum = in.readInt();
        this.checkFunStatus = in.readString();
        this.sosoType = in.readString();
        this.zeroCommissionRent = in.readInt();
        this.codeScanId = in.readString();
        // Uses the nested photo type's CREATOR. This must stay in step with the writeTypedList
        // call in writeToParcel.
        this.photoDTOS = in.createTypedArrayList(ScanCodeHouseModel.TaskResDataDTO.PhotoDTO.CREATOR);
        this.hasScanCodeVr = in.readByte() != 0;
        this.hadScanCodeVrPay = in.readByte() != 0;
        this.scanCodeId = in.readString();
        this.plateformType = in.readString();
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. flags is passed on to
     * the nested writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count followed by each item. A null list is written as a marker
        // that createTypedArrayList turns back into null.
        dest.writeTypedList(this.webSiteList);
        // Booleans become one byte each, 1 for true and 0 for false.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cityId);
        dest.writeInt(this.caseType);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.areaId);
        dest.writeInt(this.archiveId);
        dest.writeInt(this.regId);
        dest.writeInt(this.companyId);
        dest.writeInt(this.storeId);
        // Writes the class name and the contents, or a null marker. Reading needs the matching
        // readParcelable at the same position.
        dest.writeParcelable(this.storeInfo, flags);
        dest.writeParcelable(this.brokerInfo, flags);
        dest.writeParcelable(this.recomModel, flags);
        dest.writeInt(this.groupId);
        dest.writeInt(this.userId);
        dest.writeString(this.buildingName);
        dest.writeString(this.thumbnailUrl);
        dest.writeInt(this.houseId);
        dest.writeString(this.innerNo);
        dest.writeString(this.houseNo);
        dest.writeString(this.houseTitle);
        dest.writeDouble(this.houseTotalPrice);
        dest.writeDouble(this.saleTotalPrice);
        dest.writeDouble(this.leaseTotalPrice);
        dest.writeString(this.housePriceUnitId);
        dest.writeString(this.housePriceUnitCn);
        dest.writeString(this.leasePriceUnitId);
        dest.writeString(this.leasePriceUn);
        dest.writeDouble(this.houseUnitPrice);
        dest.writeString(this.houseFitmentId);
        dest.writeString(this.houseFitment);
        dest.writeInt(this.houseUsageId);
        dest.writeString(this.houseUsage);
        dest.writeInt(this.houseRoom);
        dest.writeInt(this.houseHall);
        dest.writeInt(this.houseToilet);
        dest.writeDouble(this.houseAcreage);
        dest.writeInt(this.currentFloor);
        dest.writeInt(this.totalFloors);
        dest.writeString(this.floorsType);
        dest.writeString(this.houseTagId);
        // Pairs with createStringArrayList on the reading side.
        dest.writeStringList(this.houseTag);
        dest.writeInt(this.houseStatusId);
        dest.writeString(this.houseStatus);
        dest.writeInt(this.houseLevel);
        dest.writeString(this.houseLevelCn);
        dest.writeByte(this.marketingPromotionTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.uuFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.realityHouseTag);
        dest.writeByte(this.cooperationTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.panoramaTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.youjiaTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.haveTheKeyTag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cityShareStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCooperateHouse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSosoHouse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFafunHouse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEntrustHouse ? (byte) 1 : (byte) 0);
        dest.writeString(this.ownerTypeId);
        dest.writeString(this.ownerType);
        dest.writeString(this.panoramaNumber);
        dest.writeInt(this.houseVideoNumber);
        dest.writeInt(this.videoTag);
        dest.writeInt(this.plateTypeId);
        dest.writeString(this.plateType);
        dest.writeByte(this.isFrontage ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseTypeId);
        dest.writeString(this.houseType);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBuildingExpertBidding ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseCheckCode);
        dest.writeString(this.checkCodePhotoUrl);
        dest.writeString(this.houseValidDate);
        dest.writeString(this.registrationTime);
        dest.writeString(this.garageAmount);
        dest.writeDouble(this.GardenAcreage);
        dest.writeString(this.houseStructureId);
        dest.writeString(this.houseHallStructureId);
        dest.writeString(this.hosueHallStructure);
        dest.writeInt(this.houseFafaTag);
        dest.writeString(this.cooperationType);
        dest.writeByte(this.isSaleLeaseHouse ? (byte) 1 : (byte) 0);
        dest.writeString(this.officeBuildingLevel);
        dest.writeString(this.housePermissionTypeId);
        dest.writeString(this.housePermissionType);
        dest.writeInt(this.protectedBuildingUserId);
        dest.writeString(this.houseWarrantCode);
        dest.writeString(this.trackTime);
        dest.writeInt(this.regionId);
        dest.writeString(this.regionName);
        dest.writeInt(this.houseRepeatTag);
        dest.writeString(this.onlyTextCore);
        dest.writeString(this.onlyTextFitment);
        dest.writeString(this.onlyTextLayout);
        dest.writeString(this.onlyTextRights);
        dest.writeString(this.houseOrientationId);
        dest.writeString(this.houseOrientation);
        dest.writeString(this.houseLadder);
        dest.writeString(this.houseDoors);
        dest.writeString(this.isLookHouse);
        dest.writeDouble(this.houseInsideSpaceAcreage);
        dest.writeDouble(this.houseBay);
        dest.writeDouble(this.houseDepth);
        dest.writeDouble(this.houseStorey);
        dest.writeString(this.houseKeyNumber);
        dest.writeInt(this.houseSaleLeaseId);
        dest.writeString(this.vacantRoomTime);
        dest.writeString(this.houseBasePrice);
        dest.writeInt(this.housePhotoNumber);
        dest.writeString(this.houseMortgage);
        dest.writeString(this.houseNumber);
        dest.writeString(this.housePropertyRightId);
        dest.writeString(this.housePropertyRight);
        dest.writeString(this.houseBuildingBlock);
        dest.writeString(this.houseRound);
        dest.writeString(this.houseSource);
        dest.writeString(this.houseUnit);
        dest.writeString(this.houseFloor);
        dest.writeString(this.houseBalcony);
        dest.writeString(this.buildingYear);
        dest.writeInt(this.sectionId);
        dest.writeString(this.sectionName);
        dest.writeString(this.shopUsage);
        dest.writeString(this.shopAddress);
        dest.writeDouble(this.undergroundAcreage);
        dest.writeString(this.undergroundType);
        dest.writeByte(this.hasCoreInfo ? (byte) 1 : (byte) 0);
        dest.writeString(this.hiddenCellPhone);
        dest.writeString(this.hiddenCellPhone2);
        dest.writeString(this.ownerInfo);
        dest.writeString(this.hiddenJointCellPhone);
        dest.writeString(this.jointOwnerInfo);
        dest.writeInt(this.takeLookTimes);
        // The presence byte lets a null Integer round-trip. Writing the int without the byte would
        // make the reader mistake the value for the flag.
        if (lookHouseType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(lookHouseType);
        }
        dest.writeByte(this.bidding ? (byte) 1 : (byte) 0);
        dest.writeByte(this.currPhoneHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.funmanagerSalestatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.seperator ? (byte) 1 : (byte) 0);
        dest.writeString(this.sendtoWeidian);
        dest.writeString(this.sendtoYouyou);
        dest.writeString(this.sendtotencent);
        dest.writeInt(this.publishSites);
        dest.writeByte(this.complaintFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShareHouseMoments ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFromPublicBuilding ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFromSosoHouse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOrangeWarning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRedWarning ? (byte) 1 : (byte) 0);
        dest.writeInt(this.houseConsign);
        dest.writeString(this.houseAccount);
        dest.writeString(this.shareUrl);
        dest.writeString(this.cooperateRatioText);
        dest.writeByte(this.crownFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.inTime);
        dest.writeString(this.availableTime);
        dest.writeInt(this.houseSign);
        dest.writeInt(this.sosoStatusFlag);
        dest.writeInt(this.sosoTime);
        dest.writeInt(this.hisNumberView);
        dest.writeString(this.pubTime);
        dest.writeString(this.tmpBuildingAddress);
        dest.writeInt(this.tmpBuildingID);
        dest.writeDouble(this.tmpLatitude);
        dest.writeDouble(this.tmpLongitude);
        // Each Uri is written through its own Parcelable form. This matches
        // createTypedArrayList(Uri.CREATOR) when reading.
        dest.writeTypedList(this.tmpPhotoList);
        dest.writeInt(this.sosoNumberView);
        dest.writeString(this.sosoRepeatId);
        dest.writeString(this.sosoMobilePhone);
        dest.writeString(this.sosoOwner);
        dest.writeInt(this.sosoRecordNum);
        dest.writeInt(this.transferNum);
        dest.writeString(this.sosoSignStr);
        dest.writeByte(this.isShowRentStage ? (byte) 1 : (byte) 0);
        dest.writeString(this.rentStageDesc);
        dest.writeInt(this.sosoSearchTime);
        dest.writeString(this.fafunModifyTips);
        dest.writeByte(this.fafunIsTempHouseInfo ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseCharact);
        dest.writeString(this.complaintTime);
        dest.writeString(this.hisDataLimit);
        dest.writeByte(this.canShift ? (byte) 1 : (byte) 0);
        dest.writeString(this.proxyId);
        dest.writeInt(this.deductCoinFlag);
        dest.writeInt(this.privateUserId);
        dest.writeByte(this.entrustData ? (byte) 1 : (byte) 0);
        dest.writeString(this.wxPhoto);
        dest.writeString(this.wxNickName);
        dest.writeInt(this.vipQueueId);
        dest.writeString(this.uuImId);
        dest.writeByte(this.propertyDate ? (byte) 1 : (byte) 0);
        dest.writeString(this.houseChart);
        dest.writeString(this.webUrl);
        dest.writeString(this.appUrl);
        dest.writeString(this.alertMsg);
        dest.writeString(this.houseInfo);
        dest.writeString(this.score);
        dest.writeString(this.qualityScore);
        dest.writeString(this.address);
        dest.writeString(this.ownerName);
        dest.writeString(this.ownerSex);
        dest.writeString(this.complaintStatus);
        dest.writeByte(this.contacted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.intoSystem ? (byte) 1 : (byte) 0);
        dest.writeString(this.complaintable);
        // Writes the complaint text list, or a null marker, at the same position the constructor
        // reads it.
        dest.writeStringList(this.complaintCopies);
        dest.writeByte(this.ifShareSale ? (byte) 1 : (byte) 0);
        dest.writeString(this.auditStatus);
        dest.writeString(this.unionId);
        dest.writeString(this.unionType);
        dest.writeByte(this.unionCompFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.threeMonthAgoFlag);
        dest.writeInt(this.sixMonthAgoFlag);
        dest.writeInt(this.trueHouseCoinFlag);
        dest.writeInt(this.unionNum);
        dest.writeInt(this.siteFlag);
        dest.writeInt(this.freeUserContactNum);
        dest.writeString(this.checkFunStatus);
        dest.writeString(this.sosoType);
        dest.writeInt(this.zeroCommissionRent);
        dest.writeString(this.codeScanId);
        // The last typed list in the sequence. Only the three strings and flags after it follow
        // it.
        dest.writeTypedList(this.photoDTOS);
        dest.writeByte(this.hasScanCodeVr ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hadScanCodeVrPay ? (byte) 1 : (byte) 0);
        dest.writeString(this.scanCodeId);
        dest.writeString(this.plateformType);
    }


    public List<WebsiteModel> getWebSiteList() {
        return webSiteList;
    }

    public void setWebSiteList(List<WebsiteModel> webSiteList) {
        this.webSiteList = webSiteList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCaseType() {
        return caseType;
    }

    /**
     * Changing caseType changes both equals and hashCode. Avoid doing so while the object is held
     * in a hash-based collection.
     */
    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Only the UI check state changes here. Equality ignores it.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public StoreInfoModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoModel storeInfo) {
        this.storeInfo = storeInfo;
    }

    public BrokerInfoModel getBrokerInfo() {
        return brokerInfo;
    }

    public void setBrokerInfo(BrokerInfoModel brokerInfo) {
        this.brokerInfo = brokerInfo;
    }

    public RecomModel getRecomModel() {
        return recomModel;
    }

    public void setRecomModel(RecomModel recomModel) {
        this.recomModel = recomModel;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getHouseId() {
        return houseId;
    }

    /**
     * Changing the id changes equals and hashCode, just as changing caseType does.
     */
    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getInnerNo() {
        return innerNo;
    }

    public void setInnerNo(String innerNo) {
        this.innerNo = innerNo;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    /**
     * Returns the raw primary total, without the fallback that getHouseTotalPrice(int) applies.
     */
    public double getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(double houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public double getSaleTotalPrice() {
        return saleTotalPrice;
    }

    public void setSaleTotalPrice(double saleTotalPrice) {
        this.saleTotalPrice = saleTotalPrice;
    }

    public double getLeaseTotalPrice() {
        return leaseTotalPrice;
    }

    public void setLeaseTotalPrice(double leaseTotalPrice) {
        this.leaseTotalPrice = leaseTotalPrice;
    }

    public String getHousePriceUnitId() {
        return housePriceUnitId;
    }

    public void setHousePriceUnitId(String housePriceUnitId) {
        this.housePriceUnitId = housePriceUnitId;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    public String getLeasePriceUnitId() {
        return leasePriceUnitId;
    }

    public void setLeasePriceUnitId(String leasePriceUnitId) {
        this.leasePriceUnitId = leasePriceUnitId;
    }

    public String getLeasePriceUn() {
        return leasePriceUn;
    }

    public void setLeasePriceUn(String leasePriceUn) {
        this.leasePriceUn = leasePriceUn;
    }

    public double getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(double houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public String getHouseFitmentId() {
        return houseFitmentId;
    }

    public void setHouseFitmentId(String houseFitmentId) {
        this.houseFitmentId = houseFitmentId;
    }

    public String getHouseFitment() {
        return houseFitment;
    }

    public void setHouseFitment(String houseFitment) {
        this.houseFitment = houseFitment;
    }

    public int getHouseUsageId() {
        return houseUsageId;
    }

    public void setHouseUsageId(int houseUsageId) {
        this.houseUsageId = houseUsageId;
    }

    public String getHouseUsage() {
        return houseUsage;
    }

    public void setHouseUsage(String houseUsage) {
        this.houseUsage = houseUsage;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(int houseRoom) {
        this.houseRoom = houseRoom;
    }

    public int getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(int houseHall) {
        this.houseHall = houseHall;
    }

    public int getHouseToilet() {
        return houseToilet;
    }

    public void setHouseToilet(int houseToilet) {
        this.houseToilet = houseToilet;
    }

    public double getHouseAcreage() {
        return houseAcreage;
    }

    public void setHouseAcreage(double houseAcreage) {
        this.houseAcreage = houseAcreage;
    }

    public int getCurrentFloor() {
        return currentFloor;
    }

    public void setCurrentFloor(int currentFloor) {
        this.currentFloor = currentFloor;
    }

    public int getTotalFloors() {
        return totalFloors;
    }

    public void setTotalFloors(int totalFloors) {
        this.totalFloors = totalFloors;
    }

    public String getFloorsType() {
        return floorsType;
    }

    public void setFloorsType(String floorsType) {
        this.floorsType = floorsType;
    }

    public String getHouseTagId() {
        return houseTagId;
    }

    public void setHouseTagId(String houseTagId) {
        this.houseTagId = houseTagId;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show in this model.
     */
    public List<String> getHouseTag() {
        return houseTag;
    }

    public void setHouseTag(List<String> houseTag) {
        this.houseTag = houseTag;
    }

    public int getHouseStatusId() {
        return houseStatusId;
    }

    public void setHouseStatusId(int houseStatusId) {
        this.houseStatusId = houseStatusId;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public int getHouseLevel() {
        return houseLevel;
    }

    public void setHouseLevel(int houseLevel) {
        this.houseLevel = houseLevel;
    }

    public String getHouseLevelCn() {
        return houseLevelCn;
    }

    public void setHouseLevelCn(String houseLevelCn) {
        this.houseLevelCn = houseLevelCn;
    }

    public boolean isMarketingPromotionTag() {
        return marketingPromotionTag;
    }

    public void setMarketingPromotionTag(boolean marketingPromotionTag) {
        this.marketingPromotionTag = marketingPromotionTag;
    }

    public boolean isUuFlag() {
        return uuFlag;
    }

    public void setUuFlag(boolean uuFlag) {
        this.uuFlag = uuFlag;
    }

    /**
     * Returns the raw tag string. isRealityHouseTag turns it into a boolean.
     */
    public String getRealityHouseTag() {
        return realityHouseTag;
    }

    public void setRealityHouseTag(String realityHouseTag) {
        this.realityHouseTag = realityHouseTag;
    }

    public boolean isCooperationTag() {
        return cooperationTag;
    }

    public void setCooperationTag(boolean cooperationTag) {
        this.cooperationTag = cooperationTag;
    }

    public boolean isPanoramaTag() {
        return panoramaTag;
    }

    public void setPanoramaTag(boolean panoramaTag) {
        this.panoramaTag = panoramaTag;
    }

    public boolean isYoujiaTag() {
        return youjiaTag;
    }

    public void setYoujiaTag(boolean youjiaTag) {
        this.youjiaTag = youjiaTag;
    }

    public boolean isHaveTheKeyTag() {
        return haveTheKeyTag;
    }

    public void setHaveTheKeyTag(boolean haveTheKeyTag) {
        this.haveTheKeyTag = haveTheKeyTag;
    }

    public boolean isCityShareStatus() {
        return cityShareStatus;
    }

    public void setCityShareStatus(boolean cityShareStatus) {
        this.cityShareStatus = cityShareStatus;
    }

    public boolean isCooperateHouse() {
        return isCooperateHouse;
    }

    public void setCooperateHouse(boolean cooperateHouse) {
        isCooperateHouse = cooperateHouse;
    }

    public boolean isSosoHouse() {
        return isSosoHouse;
    }

    public void setSosoHouse(boolean sosoHouse) {
        isSosoHouse = sosoHouse;
    }

    public boolean isFafunHouse() {
        return isFafunHouse;
    }

    public void setFafunHouse(boolean fafunHouse) {
        isFafunHouse = fafunHouse;
    }

    public boolean isEntrustHouse() {
        return isEntrustHouse;
    }

    public void setEntrustHouse(boolean entrustHouse) {
        isEntrustHouse = entrustHouse;
    }

    public String getOwnerTypeId() {
        return ownerTypeId;
    }

    public void setOwnerTypeId(String ownerTypeId) {
        this.ownerTypeId = ownerTypeId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getPanoramaNumber() {
        return panoramaNumber;
    }

    public void setPanoramaNumber(String panoramaNumber) {
        this.panoramaNumber = panoramaNumber;
    }

    public int getHouseVideoNumber() {
        return houseVideoNumber;
    }

    public void setHouseVideoNumber(int houseVideoNumber) {
        this.houseVideoNumber = houseVideoNumber;
    }

    public int getVideoTag() {
        return videoTag;
    }

    public void setVideoTag(int videoTag) {
        this.videoTag = videoTag;
    }

    public int getPlateTypeId() {
        return plateTypeId;
    }

    public void setPlateTypeId(int plateTypeId) {
        this.plateTypeId = plateTypeId;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public boolean isFrontage() {
        return isFrontage;
    }

    public void setFrontage(boolean frontage) {
        isFrontage = frontage;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isBuildingExpertBidding() {
        return isBuildingExpertBidding;
    }

    public void setBuildingExpertBidding(boolean buildingExpertBidding) {
        isBuildingExpertBidding = buildingExpertBidding;
    }

    public String getHouseCheckCode() {
        return houseCheckCode;
    }

    public void setHouseCheckCode(String houseCheckCode) {
        this.houseCheckCode = houseCheckCode;
    }

    public String getCheckCodePhotoUrl() {
        return checkCodePhotoUrl;
    }

    public void setCheckCodePhotoUrl(String checkCodePhotoUrl) {
        this.checkCodePhotoUrl = checkCodePhotoUrl;
    }

    public String getHouseValidDate() {
        return houseValidDate;
    }

    public void setHouseValidDate(String houseValidDate) {
        this.houseValidDate = houseValidDate;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public String getGarageAmount() {
        return garageAmount;
    }

    public void setGarageAmount(String garageAmount) {
        this.garageAmount = garageAmount;
    }

    public double getGardenAcreage() {
        return GardenAcreage;
    }

    public void setGardenAcreage(double gardenAcreage) {
        GardenAcreage = gardenAcreage;
    }

    public String getHouseStructureId() {
        return houseStructureId;
    }

    public void setHouseStructureId(String houseStructureId) {
        this.houseStructureId = houseStructureId;
    }

    public String getHouseHallStructureId() {
        return houseHallStructureId;
    }

    public void setHouseHallStructureId(String houseHallStructureId) {
        this.houseHallStructureId = houseHallStructureId;
    }

    public String getHosueHallStructure() {
        return hosueHallStructure;
    }

    public void setHosueHallStructure(String hosueHallStructure) {
        this.hosueHallStructure = hosueHallStructure;
    }

    public int getHouseFafaTag() {
        return houseFafaTag;
    }

    public void setHouseFafaTag(int houseFafaTag) {
        this.houseFafaTag = houseFafaTag;
    }

    public String getCooperationType() {
        return cooperationType;
    }

    public void setCooperationType(String cooperationType) {
        this.cooperationType = cooperationType;
    }

    public boolean isSaleLeaseHouse() {
        return isSaleLeaseHouse;
    }

    public void setSaleLeaseHouse(boolean saleLeaseHouse) {
        isSaleLeaseHouse = saleLeaseHouse;
    }

    public String getOfficeBuildingLevel() {
        return officeBuildingLevel;
    }

    public void setOfficeBuildingLevel(String officeBuildingLevel) {
        this.officeBuildingLevel = officeBuildingLevel;
    }

    public String getHousePermissionTypeId() {
        return housePermissionTypeId;
    }

    public void setHousePermissionTypeId(String housePermissionTypeId) {
        this.housePermissionTypeId = housePermissionTypeId;
    }

    public String getHousePermissionType() {
        return housePermissionType;
    }

    public void setHousePermissionType(String housePermissionType) {
        this.housePermissionType = housePermissionType;
    }

    public int getProtectedBuildingUserId() {
        return protectedBuildingUserId;
    }

    public void setProtectedBuildingUserId(int protectedBuildingUserId) {
        this.protectedBuildingUserId = protectedBuildingUserId;
    }

    public String getHouseWarrantCode() {
        return houseWarrantCode;
    }

    public void setHouseWarrantCode(String houseWarrantCode) {
        this.houseWarrantCode = houseWarrantCode;
    }

    public String getTrackTime() {
        return trackTime;
    }

    public void setTrackTime(String trackTime) {
        this.trackTime = trackTime;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getHouseRepeatTag() {
        return houseRepeatTag;
    }

    public void setHouseRepeatTag(int houseRepeatTag) {
        this.houseRepeatTag = houseRepeatTag;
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

    public String getHouseOrientationId() {
        return houseOrientationId;
    }

    public void setHouseOrientationId(String houseOrientationId) {
        this.houseOrientationId = houseOrientationId;
    }

    public String getHouseOrientation() {
        return houseOrientation;
    }

    public void setHouseOrientation(String houseOrientation) {
        this.houseOrientation = houseOrientation;
    }

    public String getHouseLadder() {
        return houseLadder;
    }

    public void setHouseLadder(String houseLadder) {
        this.houseLadder = houseLadder;
    }

    public String getHouseDoors() {
        return houseDoors;
    }

    public void setHouseDoors(String houseDoors) {
        this.houseDoors = houseDoors;
    }

    /**
     * Returns the string from saleExplrth unchanged. It is not a boolean.
     */
    public String getIsLookHouse() {
        return isLookHouse;
    }

    public void setIsLookHouse(String isLookHouse) {
        this.isLookHouse = isLookHouse;
    }

    public double getHouseInsideSpaceAcreage() {
        return houseInsideSpaceAcreage;
    }

    public void setHouseInsideSpaceAcreage(double houseInsideSpaceAcreage) {
        this.houseInsideSpaceAcreage = houseInsideSpaceAcreage;
    }

    public double getHouseBay() {
        return houseBay;
    }

    public void setHouseBay(double houseBay) {
        this.houseBay = houseBay;
    }

    public double getHouseDepth() {
        return houseDepth;
    }

    public void setHouseDepth(double houseDepth) {
        this.houseDepth = houseDepth;
    }

    public double getHouseStorey() {
        return houseStorey;
    }

    public void setHouseStorey(double houseStorey) {
        this.houseStorey = houseStorey;
    }

    public String getHouseKeyNumber() {
        return houseKeyNumber;
    }

    public void setHouseKeyNumber(String houseKeyNumber) {
        this.houseKeyNumber = houseKeyNumber;
    }

    public int getHouseSaleLeaseId() {
        return houseSaleLeaseId;
    }

    public void setHouseSaleLeaseId(int houseSaleLeaseId) {
        this.houseSaleLeaseId = houseSaleLeaseId;
    }

    public String getVacantRoomTime() {
        return vacantRoomTime;
    }

    public void setVacantRoomTime(String vacantRoomTime) {
        this.vacantRoomTime = vacantRoomTime;
    }

    public String getHouseBasePrice() {
        return houseBasePrice;
    }

    public void setHouseBasePrice(String houseBasePrice) {
        this.houseBasePrice = houseBasePrice;
    }

    public int getHousePhotoNumber() {
        return housePhotoNumber;
    }

    public void setHousePhotoNumber(int housePhotoNumber) {
        this.housePhotoNumber = housePhotoNumber;
    }

    public String getHouseMortgage() {
        return houseMortgage;
    }

    public void setHouseMortgage(String houseMortgage) {
        this.houseMortgage = houseMortgage;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getHousePropertyRightId() {
        return housePropertyRightId;
    }

    public void setHousePropertyRightId(String housePropertyRightId) {
        this.housePropertyRightId = housePropertyRightId;
    }

    public String getHousePropertyRight() {
        return housePropertyRight;
    }

    public void setHousePropertyRight(String housePropertyRight) {
        this.housePropertyRight = housePropertyRight;
    }

    public String getHouseBuildingBlock() {
        return houseBuildingBlock;
    }

    public void setHouseBuildingBlock(String houseBuildingBlock) {
        this.houseBuildingBlock = houseBuildingBlock;
    }

    public String getHouseRound() {
        return houseRound;
    }

    public void setHouseRound(String houseRound) {
        this.houseRound = houseRound;
    }

    public String getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(String houseSource) {
        this.houseSource = houseSource;
    }

    public String getHouseUnit() {
        return houseUnit;
    }

    public void setHouseUnit(String houseUnit) {
        this.houseUnit = houseUnit;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public void setHouseFloor(String houseFloor) {
        this.houseFloor = houseFloor;
    }

    public String getHouseBalcony() {
        return houseBalcony;
    }

    public void setHouseBalcony(String houseBalcony) {
        this.houseBalcony = houseBalcony;
    }

    public String getBuildingYear() {
        return buildingYear;
    }

    public void setBuildingYear(String buildingYear) {
        this.buildingYear = buildingYear;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getShopUsage() {
        return shopUsage;
    }

    public void setShopUsage(String shopUsage) {
        this.shopUsage = shopUsage;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public double getUndergroundAcreage() {
        return undergroundAcreage;
    }

    public void setUndergroundAcreage(double undergroundAcreage) {
        this.undergroundAcreage = undergroundAcreage;
    }

    public String getUndergroundType() {
        return undergroundType;
    }

    public void setUndergroundType(String undergroundType) {
        this.undergroundType = undergroundType;
    }

    public boolean isHasCoreInfo() {
        return hasCoreInfo;
    }

    public void setHasCoreInfo(boolean hasCoreInfo) {
        this.hasCoreInfo = hasCoreInfo;
    }

    public String getHiddenCellPhone() {
        return hiddenCellPhone;
    }

    public void setHiddenCellPhone(String hiddenCellPhone) {
        this.hiddenCellPhone = hiddenCellPhone;
    }

    public String getHiddenCellPhone2() {
        return hiddenCellPhone2;
    }

    public void setHiddenCellPhone2(String hiddenCellPhone2) {
        this.hiddenCellPhone2 = hiddenCellPhone2;
    }

    public String getOwnerInfo() {
        return ownerInfo;
    }

    public void setOwnerInfo(String ownerInfo) {
        this.ownerInfo = ownerInfo;
    }

    public String getHiddenJointCellPhone() {
        return hiddenJointCellPhone;
    }

    public void setHiddenJointCellPhone(String hiddenJointCellPhone) {
        this.hiddenJointCellPhone = hiddenJointCellPhone;
    }

    public String getJointOwnerInfo() {
        return jointOwnerInfo;
    }

    public void setJointOwnerInfo(String jointOwnerInfo) {
        this.jointOwnerInfo = jointOwnerInfo;
    }

    public int getTakeLookTimes() {
        return takeLookTimes;
    }

    public void setTakeLookTimes(int takeLookTimes) {
        this.takeLookTimes = takeLookTimes;
    }

    /**
     * May return null. Unboxing the result into an int without a null check throws a
     * NullPointerException.
     */
    public Integer getLookHouseType() {
        return lookHouseType;
    }

    public void setLookHouseType(Integer lookHouseType) {
        this.lookHouseType = lookHouseType;
    }

    public boolean isBidding() {
        return bidding;
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public boolean isCurrPhoneHidden() {
        return currPhoneHidden;
    }

    public void setCurrPhoneHidden(boolean currPhoneHidden) {
        this.currPhoneHidden = currPhoneHidden;
    }

    public boolean isFunmanagerSalestatus() {
        return funmanagerSalestatus;
    }

    public void setFunmanagerSalestatus(boolean funmanagerSalestatus) {
        this.funmanagerSalestatus = funmanagerSalestatus;
    }

    public boolean isSeperator() {
        return seperator;
    }

    public void setSeperator(boolean seperator) {
        this.seperator = seperator;
    }

    public String getSendtoWeidian() {
        return sendtoWeidian;
    }

    public void setSendtoWeidian(String sendtoWeidian) {
        this.sendtoWeidian = sendtoWeidian;
    }

    public String getSendtoYouyou() {
        return sendtoYouyou;
    }

    public void setSendtoYouyou(String sendtoYouyou) {
        this.sendtoYouyou = sendtoYouyou;
    }

    public String getSendtotencent() {
        return sendtotencent;
    }

    public void setSendtotencent(String sendtotencent) {
        this.sendtotencent = sendtotencent;
    }

    public int getPublishSites() {
        return publishSites;
    }

    public void setPublishSites(int publishSites) {
        this.publishSites = publishSites;
    }

    public boolean isComplaintFlag() {
        return complaintFlag;
    }

    public void setComplaintFlag(boolean complaintFlag) {
        this.complaintFlag = complaintFlag;
    }

    public boolean isShareHouseMoments() {
        return isShareHouseMoments;
    }

    public void setShareHouseMoments(boolean shareHouseMoments) {
        isShareHouseMoments = shareHouseMoments;
    }

    public boolean isFromPublicBuilding() {
        return isFromPublicBuilding;
    }

    public void setFromPublicBuilding(boolean fromPublicBuilding) {
        isFromPublicBuilding = fromPublicBuilding;
    }

    public boolean isFromSosoHouse() {
        return isFromSosoHouse;
    }

    public void setFromSosoHouse(boolean fromSosoHouse) {
        isFromSosoHouse = fromSosoHouse;
    }

    public boolean isOrangeWarning() {
        return isOrangeWarning;
    }

    public void setOrangeWarning(boolean orangeWarning) {
        isOrangeWarning = orangeWarning;
    }

    public boolean isRedWarning() {
        return isRedWarning;
    }

    public void setRedWarning(boolean redWarning) {
        isRedWarning = redWarning;
    }

    public int getHouseConsign() {
        return houseConsign;
    }

    public void setHouseConsign(int houseConsign) {
        this.houseConsign = houseConsign;
    }

    public String getHouseAccount() {
        return houseAccount;
    }

    public void setHouseAccount(String houseAccount) {
        this.houseAccount = houseAccount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCooperateRatioText() {
        return cooperateRatioText;
    }

    public void setCooperateRatioText(String cooperateRatioText) {
        this.cooperateRatioText = cooperateRatioText;
    }

    public boolean isCrownFlag() {
        return crownFlag;
    }

    public void setCrownFlag(boolean crownFlag) {
        this.crownFlag = crownFlag;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(String availableTime) {
        this.availableTime = availableTime;
    }

    public int getHouseSign() {
        return houseSign;
    }

    public void setHouseSign(int houseSign) {
        this.houseSign = houseSign;
    }

    public int getSosoStatusFlag() {
        return sosoStatusFlag;
    }

    public void setSosoStatusFlag(int sosoStatusFlag) {
        this.sosoStatusFlag = sosoStatusFlag;
    }

    public int getSosoTime() {
        return sosoTime;
    }

    public void setSosoTime(int sosoTime) {
        this.sosoTime = sosoTime;
    }

    public int getHisNumberView() {
        return hisNumberView;
    }

    public void setHisNumberView(int hisNumberView) {
        this.hisNumberView = hisNumberView;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getTmpBuildingAddress() {
        return tmpBuildingAddress;
    }

    public void setTmpBuildingAddress(String tmpBuildingAddress) {
        this.tmpBuildingAddress = tmpBuildingAddress;
    }

    public int getTmpBuildingID() {
        return tmpBuildingID;
    }

    public void setTmpBuildingID(int tmpBuildingID) {
        this.tmpBuildingID = tmpBuildingID;
    }

    public double getTmpLatitude() {
        return tmpLatitude;
    }

    public void setTmpLatitude(double tmpLatitude) {
        this.tmpLatitude = tmpLatitude;
    }

    public double getTmpLongitude() {
        return tmpLongitude;
    }

    public void setTmpLongitude(double tmpLongitude) {
        this.tmpLongitude = tmpLongitude;
    }

    /**
     * Returns the stored Uri list, or null when none was set.
     */
    public List<Uri> getTmpPhotoList() {
        return tmpPhotoList;
    }

    public void setTmpPhotoList(List<Uri> tmpPhotoList) {
        this.tmpPhotoList = tmpPhotoList;
    }

    public int getSosoNumberView() {
        return sosoNumberView;
    }

    public void setSosoNumberView(int sosoNumberView) {
        this.sosoNumberView = sosoNumberView;
    }

    public String getSosoRepeatId() {
        return sosoRepeatId;
    }

    public void setSosoRepeatId(String sosoRepeatId) {
        this.sosoRepeatId = sosoRepeatId;
    }

    public String getSosoMobilePhone() {
        return sosoMobilePhone;
    }

    public void setSosoMobilePhone(String sosoMobilePhone) {
        this.sosoMobilePhone = sosoMobilePhone;
    }

    public String getSosoOwner() {
        return sosoOwner;
    }

    public void setSosoOwner(String sosoOwner) {
        this.sosoOwner = sosoOwner;
    }

    public int getSosoRecordNum() {
        return sosoRecordNum;
    }

    public void setSosoRecordNum(int sosoRecordNum) {
        this.sosoRecordNum = sosoRecordNum;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public String getSosoSignStr() {
        return sosoSignStr;
    }

    public void setSosoSignStr(String sosoSignStr) {
        this.sosoSignStr = sosoSignStr;
    }

    public boolean isShowRentStage() {
        return isShowRentStage;
    }

    public void setShowRentStage(boolean showRentStage) {
        isShowRentStage = showRentStage;
    }

    public String getRentStageDesc() {
        return rentStageDesc;
    }

    public void setRentStageDesc(String rentStageDesc) {
        this.rentStageDesc = rentStageDesc;
    }

    public int getSosoSearchTime() {
        return sosoSearchTime;
    }

    public void setSosoSearchTime(int sosoSearchTime) {
        this.sosoSearchTime = sosoSearchTime;
    }

    public String getFafunModifyTips() {
        return fafunModifyTips;
    }

    public void setFafunModifyTips(String fafunModifyTips) {
        this.fafunModifyTips = fafunModifyTips;
    }

    public boolean isFafunIsTempHouseInfo() {
        return fafunIsTempHouseInfo;
    }

    public void setFafunIsTempHouseInfo(boolean fafunIsTempHouseInfo) {
        this.fafunIsTempHouseInfo = fafunIsTempHouseInfo;
    }

    public String getHouseCharact() {
        return houseCharact;
    }

    public void setHouseCharact(String houseCharact) {
        this.houseCharact = houseCharact;
    }

    public String getComplaintTime() {
        return complaintTime;
    }

    public void setComplaintTime(String complaintTime) {
        this.complaintTime = complaintTime;
    }

    public String getHisDataLimit() {
        return hisDataLimit;
    }

    public void setHisDataLimit(String hisDataLimit) {
        this.hisDataLimit = hisDataLimit;
    }

    public boolean isCanShift() {
        return canShift;
    }

    public void setCanShift(boolean canShift) {
        this.canShift = canShift;
    }

    public String getProxyId() {
        return proxyId;
    }

    public void setProxyId(String proxyId) {
        this.proxyId = proxyId;
    }

    public int getDeductCoinFlag() {
        return deductCoinFlag;
    }

    public void setDeductCoinFlag(int deductCoinFlag) {
        this.deductCoinFlag = deductCoinFlag;
    }

    public int getPrivateUserId() {
        return privateUserId;
    }

    public void setPrivateUserId(int privateUserId) {
        this.privateUserId = privateUserId;
    }

    public boolean isEntrustData() {
        return entrustData;
    }

    public void setEntrustData(boolean entrustData) {
        this.entrustData = entrustData;
    }

    public String getWxPhoto() {
        return wxPhoto;
    }

    public void setWxPhoto(String wxPhoto) {
        this.wxPhoto = wxPhoto;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public int getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(int vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public String getUuImId() {
        return uuImId;
    }

    public void setUuImId(String uuImId) {
        this.uuImId = uuImId;
    }

    public boolean isPropertyDate() {
        return propertyDate;
    }

    public void setPropertyDate(boolean propertyDate) {
        this.propertyDate = propertyDate;
    }

    public String getHouseChart() {
        return houseChart;
    }

    public void setHouseChart(String houseChart) {
        this.houseChart = houseChart;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAlertMsg() {
        return alertMsg;
    }

    public void setAlertMsg(String alertMsg) {
        this.alertMsg = alertMsg;
    }

    /**
     * Returns the preset houseInfo when it is non-empty, and otherwise builds a fresh summary on
     * every call. The summary always starts with the building name and two spaces, then adds each
     * positive part with a leading space. For example, building "Park", 2 rooms, area 0 and a sale
     * total of 300 give "Park", three spaces, "2室", a space, the formatted 300 and "万元".
     */
    public String getHouseInfo() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one leads to the built
        // summary.
        if (TextUtils.isEmpty(houseInfo)) {
            StringBuilder sb = new StringBuilder();
            sb.append(buildingName).append("  ");
            // Zero or negative room counts are left out, which avoids showing a misleading 0室
            // here.
            if (houseRoom > 0) {
                sb.append(" ").append(String.valueOf(houseRoom)).append("室");
            }
            // The area is formatted by NumberUtil.formatData before the square-metre sign is
            // added.
            if (houseAcreage > 0) {
                sb.append(" ");
                sb.append(NumberUtil.formatData(houseAcreage));
                sb.append("㎡");
            }
            // The price part appears only when the primary total is positive. This method does not
            // fall back to the sale or lease totals.
            if (houseTotalPrice > 0) {
                sb.append(" ");
                sb.append(NumberUtil.formatData(houseTotalPrice));
                // A sale uses the fixed unit 万元. Any other caseType takes the unit text from
                // housePriceUnitCn.
                if (caseType == CaseType.CASE_TYPE_SALE) {
                    sb.append("万元");
                } else {
                    // A null or empty unit text adds nothing, leaving a bare number.
                    sb.append(TextUtils.isEmpty(housePriceUnitCn) ? "" : housePriceUnitCn);
                }
            }
            return sb.toString();
        }
        // A non-empty preset value wins over all the computed fields.
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(String qualityScore) {
        this.qualityScore = qualityScore;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerSex() {
        return ownerSex;
    }

    public void setOwnerSex(String ownerSex) {
        this.ownerSex = ownerSex;
    }


    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public boolean isContacted() {
        return contacted;
    }

    public void setContacted(boolean contacted) {
        this.contacted = contacted;
    }

    public boolean isIntoSystem() {
        return intoSystem;
    }

    public void setIntoSystem(boolean intoSystem) {
        this.intoSystem = intoSystem;
    }

    public String getComplaintable() {
        return complaintable;
    }

    public void setComplaintable(String complaintable) {
        this.complaintable = complaintable;
    }

    /**
     * Returns the stored list itself, which may be null when the payload had no copies.
     */
    public ArrayList<String> getComplaintCopies() {
        return complaintCopies;
    }

    public void setComplaintCopies(ArrayList<String> complaintCopies) {
        this.complaintCopies = complaintCopies;
    }

    public boolean isIfShareSale() {
        return ifShareSale;
    }

    public void setIfShareSale(boolean ifShareSale) {
        this.ifShareSale = ifShareSale;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUnionType() {
        return unionType;
    }

    public void setUnionType(String unionType) {
        this.unionType = unionType;
    }

    public boolean isUnionCompFlag() {
        return unionCompFlag;
    }

    public void setUnionCompFlag(boolean unionCompFlag) {
        this.unionCompFlag = unionCompFlag;
    }

    /**
     * 获取房源总价，总价为空时按类型取出售或出租总价
     */
    public double getHouseTotalPrice(int type) {
        // The fallback applies only when the primary total is zero or negative; a positive total
        // is always returned as it is. For example, with houseTotalPrice 0 and saleTotalPrice 150,
        // type 3 gives 150, type 4 gives leaseTotalPrice, and type 5 gives the original 0.
        if (this.houseTotalPrice <= 0) {
            // Types 1 and 3 select the sale total.
            if (type == 1 || type == 3) {
                return this.saleTotalPrice;
            } else if (type == 2 || type == 4) {
                return this.leaseTotalPrice;
            }
        }
        return this.houseTotalPrice;
    }


    /**
     * True only for the tag strings "1" and "3". Calling equals on the literal keeps a null tag
     * from throwing.
     */
    public boolean isRealityHouseTag() {
        return ("1".equals(realityHouseTag) || "3".equals(realityHouseTag));
    }

    public int getThreeMonthAgoFlag() {
        return threeMonthAgoFlag;
    }

    public void setThreeMonthAgoFlag(int threeMonthAgoFlag) {
        this.threeMonthAgoFlag = threeMonthAgoFlag;
    }

    public int getSixMonthAgoFlag() {
        return sixMonthAgoFlag;
    }

    public void setSixMonthAgoFlag(int sixMonthAgoFlag) {
        this.sixMonthAgoFlag = sixMonthAgoFlag;
    }

    /**
     * Tests the same two tag values as isRealityHouseTag, so both methods give the same result for
     * any tag.
     */
    public boolean isTrueHouse() {
        return ("1".equals(realityHouseTag) || "3".equals(realityHouseTag));
    }

    public int getTrueHouseCoinFlag() {
        return trueHouseCoinFlag;
    }

    public void setTrueHouseCoinFlag(int trueHouseCoinFlag) {
        this.trueHouseCoinFlag = trueHouseCoinFlag;
    }

    /**
     * Builds a summary joined by 丨 separators: the price and unit if the price is positive, then
     * the area, then the room, hall and bathroom counts. For example, with a sale price of 200, 2
     * rooms, 1 hall and 0 bathrooms, the result is the formatted 200, "万丨", the formatted area,
     * "㎡丨", then "2室1厅".
     */
    public String getVideoShareHouseInfo() {
        StringBuilder sb = new StringBuilder();
        if (houseTotalPrice > 0) {
            sb.append(NumberUtil.formatData(houseTotalPrice));
            // A sale uses the short unit 万, not the 万元 used by getHouseInfo. Other case types use
            // housePriceUnitCn, or nothing when it is empty.
            if (caseType == CaseType.CASE_TYPE_SALE) {
                sb.append("万");
            } else {
                sb.append(TextUtils.isEmpty(housePriceUnitCn) ? "" : housePriceUnitCn);
            }
        }
        // A separator is added only if a price was written. With no positive price, the text
        // starts directly with the area.
        if (!TextUtils.isEmpty(sb)) {
            sb.append("丨");
        }
        // The area is printed even when it is zero, unlike in getHouseInfo.
        sb.append(NumberUtil.formatData(houseAcreage));
        sb.append("㎡");
        if (!TextUtils.isEmpty(sb)) {
            sb.append("丨");
        }
        // The room count is always printed. The hall and bathroom counts follow only when they are
        // positive.
        sb.append(String.valueOf(houseRoom)).append("室");
        if (houseHall > 0) {
            sb.append(String.valueOf(houseHall)).append("厅");
        }
        if (houseToilet > 0) {
            sb.append(String.valueOf(houseToilet)).append("卫");
        }
        return sb.toString();
    }

    public int getUnionNum() {
        return unionNum;
    }

    public void setUnionNum(int unionNum) {
        this.unionNum = unionNum;
    }


    public int getSiteFlag() {
        return siteFlag;
    }

    public void setSiteFlag(int siteFlag) {
        this.siteFlag = siteFlag;
    }

    public int getFreeUserContactNum() {
        return freeUserContactNum;
    }

    public void setFreeUserContactNum(int freeUserContactNum) {
        this.freeUserContactNum = freeUserContactNum;
    }

    public String getCheckFunStatus() {
        return checkFunStatus;
    }

    public void setCheckFunStatus(String checkFunStatus) {
        this.checkFunStatus = checkFunStatus;
    }

    public String getSosoType() {
        return sosoType;
    }

    public void setSosoType(String sosoType) {
        this.sosoType = sosoType;
    }

    public String getCodeScanId() {
        return codeScanId;
    }

    public void setCodeScanId(String codeScanId) {
        this.codeScanId = codeScanId;
    }

    public List<ScanCodeHouseModel.TaskResDataDTO.PhotoDTO> getPhotoDTOS() {
        return photoDTOS;
    }

    public void setPhotoDTOS(List<ScanCodeHouseModel.TaskResDataDTO.PhotoDTO> photoDTOS) {
        this.photoDTOS = photoDTOS;
    }

    public boolean isHasScanCodeVr() {
        return hasScanCodeVr;
    }

    public void setHasScanCodeVr(boolean hasScanCodeVr) {
        this.hasScanCodeVr = hasScanCodeVr;
    }

    public boolean isHadScanCodeVrPay() {
        return hadScanCodeVrPay;
    }

    public void setHadScanCodeVrPay(boolean hadScanCodeVrPay) {
        this.hadScanCodeVrPay = hadScanCodeVrPay;
    }

    public String getScanCodeId() {
        return scanCodeId;
    }

    public void setScanCodeId(String scanCodeId) {
        this.scanCodeId = scanCodeId;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    /**
     * Two models are equal when they are of the same runtime class and share both caseType and
     * houseId. Every other field is ignored, so a fresh copy of a listing matches the stale one
     * held in a list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass means an instance of a subclass never equals a plain instance,
        // even when caseType and houseId match.
        if (o == null || getClass() != o.getClass()) return false;

        HouseInfoModel that = (HouseInfoModel) o;

        if (caseType != that.caseType) return false;
        return houseId == that.houseId;
    }

    /**
     * Combines the same two fields that equals compares, so equal models always hash alike. For
     * example, caseType 1 and houseId 100 give 31 × 1 + 100 = 131. Large ids simply wrap around in
     * int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = caseType;
        result = 31 * result + houseId;
        return result;
    }

    public int getZeroCommissionRent() {
        return zeroCommissionRent;
    }

    public void setZeroCommissionRent(int zeroCommissionRent) {
        this.zeroCommissionRent = zeroCommissionRent;
    }

    /**
     * Returns 0, which marks this object's marshalled form as holding no special contents such as
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
