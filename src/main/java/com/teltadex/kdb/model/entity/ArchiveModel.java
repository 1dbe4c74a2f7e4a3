/*
 * Carries one archive record, keyed by archiveId, through three mechanisms: Gson maps JSON onto
 * the fields, Room stores it as a table row with two embedded objects flattened into columns, and
 * Parcelable copies it between Android components. The three paths cover different field sets:
 * fields marked @Ignore are skipped by Room but are still parsed from JSON and parceled. Getters
 * and setters only store and return values, with no checks. writeToParcel and the Parcel
 * constructor must stay in lockstep, because the parcel carries no field names, only values in
 * sequence.
 */
package com.teltadex.kdb.model.entity;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 经济人档案模型
 */
@Entity
public class ArchiveModel implements Parcelable{
    /**
     * archiveId is the Room primary key without autoGenerate, so the id must come from the data.
     * An unset id stays 0, and two records with the same id map to the same row.
     */
    @PrimaryKey
    private int archiveId;
    private String userName;
    private String icUserName;      //IC对接人
    private String nickName;
    /**
     * Gson reads and writes this field under the JSON key userIccode, not idCard. Renaming the
     * Java field leaves the wire key unchanged, while Room still names the column after the field.
     */
    @SerializedName("userIccode")
    private String idCard;
    /**
     * A missing userSex key leaves this primitive at false, so an absent value and false cannot be
     * told apart here.
     */
    @SerializedName("userSex")
    private boolean gender;
    private String userMobile;
    private String compName;
    /**
     * provinceId and cityId are primitive ints, so a missing JSON value reads as 0.
     */
    private int provinceId;
    private int cityId;
    private String serviceReg;
    /**
     * The JSON key serviceZone lands in serviceZoneName. serviceZoneIds has no annotation and uses
     * its own field name as its key.
     */
    @SerializedName("serviceZone")
    private String serviceZoneName;
    private String serviceZoneIds;
    @SerializedName("icPhoto1")
    private String idcFrontPhoto;
    private String realNamePhoto;
    private String userPhoto;
    private String cardPhoto;
    private String bbsPhoto;
    private String shopInnerPhoto;
    private String shopOuterPhoto;
    private int uaId;
    private int userRight;
    private String needFaceAuth;
    private boolean userHonest;
    private boolean superUser;
    /**
     * superEnd and buySrvEnd both arrive as strings, and no date parsing happens in this class, so
     * comparing or formatting them is left to callers.
     */
    @SerializedName("superEnd")
    private String sendVipSrvEnd;
    @SerializedName("buySrvEnd")
    private String buyVipSrvEnd;
    /**
     * The JSON key sellComp fills sellCompId, and as a primitive int it reads 0 when the key is
     * absent.
     */
    @SerializedName("sellComp")
    private int sellCompId;
    private int sellId;
    private int userEdition;        //用户端类型（13小35老）
    /**
     * Gson maps the key agreeTruehouseRule, with a lower-case h, to this field, so the spelling
     * difference from the Java name must be kept.
     */
    @SerializedName("agreeTruehouseRule")
    private boolean agreeTrueHouseRule;      //是否否签署真房源协议
    /**
     * Gson uses the field name isRegist as its key, while the accessors drop the prefix (isRegist
     * and setRegist).
     */
    private boolean isRegist;
    private String professionSub;
    private String rqsActualStatus;  //真实人像信用核查
    private String rqsAptitudeStatus;  //高端逼真信用查询
    @Embedded
    private UserCorrelationModel userCorrelation;   //用户档案是否人工审核查询
    /**
     * Although deprecated, this field is still stored by Room, parceled, and read from JSON under
     * the key isVip.
     */
    @Deprecated
    private boolean isVip;
    private boolean isFreeUser;     //是否是免费用户
    private String oldUserSource;   //老vip
    private boolean isOTO;          //判断是否是oto订单 true:该用户是oto订单
    /**
     * Read from the JSON key sellPhone, and serialization writes the same key.
     */
    @SerializedName("sellPhone")
    private String sellMobile;      //门店或二级对接人电话
    private boolean userLeaderboard;        //用户端是否展示页面排行
    /**
     * Stored as a double, so Room keeps it as a floating-point column and the parcel carries it
     * with writeDouble.
     */
    private double archiveScore;        //档案得分
    /*用户等级*/
    private String custLevel;//S(1—10级)、VIP、OTO、U、空为普通用户
    private boolean deptFlag;//deptFlag 是部门人员标识
    private String deptName;//deptType 是部门类型 1 交易部  2  网络部
    private String realNamePhysicsPhoto;    //实人影像照片
    @Ignore
    private RefundCashModel refundCashModel;
    /**
     * customServerInfo is embedded like userCorrelation, with its columns flattened into this
     * table. It is also written to the parcel with writeParcelable.
     */
    @Embedded
    private CustomServerInfo customServerInfo;
    private String plusEndTime;
    private String plusVip;
    private Integer zhiCheng;       //职称  0: 无职称 1: 实习经纪人  2 : 初级经纪人 3 初级置业顾问 4 助理经纪人  5 中级置业顾问 6 经纪人 7 高级经纪人 8 资深经纪人 9 精英经纪人
    @Ignore
    private String compLogo;   //公司logo
    private String upgradeFlag;
    @Ignore
    private String cloudServiceUrl;//	String M D 云排客开店系统服务链接 sellerId>0返回
    /**
     * workYears, companyCName and businessLicenseUrl are persisted by Room, unlike cloudServiceUrl
     * just above them.
     */
    private String workYears;//	String D 工作年限 sellerId>0返回
    private String companyCName;//	String D 公司中文名 sellerId>0返回
    private String businessLicenseUrl;//	String D 营业执照链接 sellerId>0返回

    @Ignore
    private String wxUnionid;       //微信信息
    @Ignore
    private Integer entryYear;      //入职年份

    public String getCustLevel() {
        return custLevel;
    }

    public void setCustLevel(String custLevel) {
        this.custLevel = custLevel;
    }

    /**
     * The public no-argument constructor leaves every field at its default (null, 0 or false)
     * until setters or Gson fill it.
     */
    public ArchiveModel() {
    }

    public RefundCashModel getRefundCashModel() {
        return refundCashModel;
    }

    public void setRefundCashModel(RefundCashModel refundCashModel) {
        this.refundCashModel = refundCashModel;
    }

    public boolean isFreeUser() {
        return isFreeUser;
    }

    public void setFreeUser(boolean freeUser) {
        isFreeUser = freeUser;
    }

    public String getOldUserSource() {
        return oldUserSource;
    }

    public void setOldUserSource(String oldUserSource) {
        this.oldUserSource = oldUserSource;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getRqsActualStatus() {
        return rqsActualStatus;
    }

    public void setRqsActualStatus(String rqsActualStatus) {
        this.rqsActualStatus = rqsActualStatus;
    }

    public String getRqsAptitudeStatus() {
        return rqsAptitudeStatus;
    }

    public void setRqsAptitudeStatus(String rqsAptitudeStatus) {
        this.rqsAptitudeStatus = rqsAptitudeStatus;
    }

    public String getProfessionSub() {
        return professionSub;
    }

    public void setProfessionSub(String professionSub) {
        this.professionSub = professionSub;
    }

    /**
     * May return null after a Room load when every embedded column was null, or when the JSON
     * lacked the object.
     */
    public UserCorrelationModel getUserCorrelation() {
        return userCorrelation;
    }

    public void setUserCorrelation(UserCorrelationModel userCorrelation) {
        this.userCorrelation = userCorrelation;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public boolean isGender() {
        return gender;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getServiceReg() {
        return serviceReg;
    }

    public void setServiceReg(String serviceReg) {
        this.serviceReg = serviceReg;
    }

    public String getServiceZoneName() {
        return serviceZoneName;
    }

    public void setServiceZoneName(String serviceZoneName) {
        this.serviceZoneName = serviceZoneName;
    }

    public String getServiceZoneIds() {
        return serviceZoneIds;
    }

    public void setServiceZoneIds(String serviceZoneIds) {
        this.serviceZoneIds = serviceZoneIds;
    }

    public String getIdcFrontPhoto() {
        return idcFrontPhoto;
    }

    public void setIdcFrontPhoto(String idcFrontPhoto) {
        this.idcFrontPhoto = idcFrontPhoto;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getCardPhoto() {
        return cardPhoto;
    }

    public void setCardPhoto(String cardPhoto) {
        this.cardPhoto = cardPhoto;
    }

    public String getBbsPhoto() {
        return bbsPhoto;
    }

    public void setBbsPhoto(String bbsPhoto) {
        this.bbsPhoto = bbsPhoto;
    }

    public String getShopInnerPhoto() {
        return shopInnerPhoto;
    }

    public void setShopInnerPhoto(String shopInnerPhoto) {
        this.shopInnerPhoto = shopInnerPhoto;
    }

    public String getShopOuterPhoto() {
        return shopOuterPhoto;
    }

    public void setShopOuterPhoto(String shopOuterPhoto) {
        this.shopOuterPhoto = shopOuterPhoto;
    }

    public int getUaId() {
        return uaId;
    }

    public void setUaId(int uaId) {
        this.uaId = uaId;
    }

    public int getUserRight() {
        return userRight;
    }

    public void setUserRight(int userRight) {
        this.userRight = userRight;
    }

    public String getNeedFaceAuth() {
        return needFaceAuth;
    }

    public void setNeedFaceAuth(String needFaceAuth) {
        this.needFaceAuth = needFaceAuth;
    }

    public boolean isUserHonest() {
        return userHonest;
    }

    public void setUserHonest(boolean userHonest) {
        this.userHonest = userHonest;
    }

    public boolean isSuperUser() {
        return superUser;
    }

    public void setSuperUser(boolean superUser) {
        this.superUser = superUser;
    }

    public String getSendVipSrvEnd() {
        return sendVipSrvEnd;
    }

    public void setSendVipSrvEnd(String sendVipSrvEnd) {
        this.sendVipSrvEnd = sendVipSrvEnd;
    }

    public String getBuyVipSrvEnd() {
        return buyVipSrvEnd;
    }

    public void setBuyVipSrvEnd(String buyVipSrvEnd) {
        this.buyVipSrvEnd = buyVipSrvEnd;
    }

    public int getSellCompId() {
        return sellCompId;
    }

    public void setSellCompId(int sellCompId) {
        this.sellCompId = sellCompId;
    }

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public int getUserEdition() {
        return userEdition;
    }

    public void setUserEdition(int userEdition) {
        this.userEdition = userEdition;
    }

    public boolean isAgreeTrueHouseRule() {
        return agreeTrueHouseRule;
    }

    public void setAgreeTrueHouseRule(boolean agreeTrueHouseRule) {
        this.agreeTrueHouseRule = agreeTrueHouseRule;
    }

    public boolean isRegist() {
        return isRegist;
    }

    public void setRegist(boolean regist) {
        isRegist = regist;
    }

    public boolean isOTO() {
        return isOTO;
    }

    public void setOTO(boolean OTO) {
        isOTO = OTO;
    }

    public String getSellMobile() {
        return sellMobile;
    }

    public void setSellMobile(String sellMobile) {
        this.sellMobile = sellMobile;
    }

    public boolean isUserLeaderboard() {
        return userLeaderboard;
    }

    public void setUserLeaderboard(boolean userLeaderboard) {
        this.userLeaderboard = userLeaderboard;
    }

    public double getArchiveScore() {
        return archiveScore;
    }

    public void setArchiveScore(double archiveScore) {
        this.archiveScore = archiveScore;
    }

    public boolean isDeptFlag() {
        return deptFlag;
    }

    public void setDeptFlag(boolean deptFlag) {
        this.deptFlag = deptFlag;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getRealNamePhoto() {
        return realNamePhoto;
    }

    public void setRealNamePhoto(String realNamePhoto) {
        this.realNamePhoto = realNamePhoto;
    }

    /**
     * Returns a boxed Integer that is null when no value was supplied. Unboxing it into an int
     * without a null check throws NullPointerException.
     */
    public Integer getZhiCheng() {
        return zhiCheng;
    }

    public void setZhiCheng(Integer zhiCheng) {
        this.zhiCheng = zhiCheng;
    }

    /**
     * Null in the same cases as getUserCorrelation.
     */
    public CustomServerInfo getCustomServerInfo() {
        return customServerInfo;
    }

    public void setCustomServerInfo(CustomServerInfo customServerInfo) {
        this.customServerInfo = customServerInfo;
    }

    public String getRealNamePhysicsPhoto() {
        return realNamePhysicsPhoto;
    }

    public void setRealNamePhysicsPhoto(String realNamePhysicsPhoto) {
        this.realNamePhysicsPhoto = realNamePhysicsPhoto;
    }

    /**
     * Ignored by Room, so this is null on an object read from the database unless it is set
     * afterwards.
     */
    public String getCompLogo() {
        return compLogo;
    }

    public void setCompLogo(String compLogo) {
        this.compLogo = compLogo;
    }

    public String getPlusEndTime() {
        return plusEndTime;
    }

    public void setPlusEndTime(String plusEndTime) {
        this.plusEndTime = plusEndTime;
    }

    public String getPlusVip() {
        return plusVip;
    }

    public void setPlusVip(String plusVip) {
        this.plusVip = plusVip;
    }

    public String getIcUserName() {
        return icUserName;
    }

    public void setIcUserName(String icUserName) {
        this.icUserName = icUserName;
    }

    public String getUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(String upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public String getCloudServiceUrl() {
        return cloudServiceUrl;
    }

    public void setCloudServiceUrl(String cloudServiceUrl) {
        this.cloudServiceUrl = cloudServiceUrl;
    }

    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getCompanyCName() {
        return companyCName;
    }

    public void setCompanyCName(String companyCName) {
        this.companyCName = companyCName;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    /**
     * Ignored by Room like compLogo, so only JSON or a parcel fills it.
     */
    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild ArchiveModel from a
     * parcel. createFromParcel delegates to the Parcel constructor, and newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<ArchiveModel> CREATOR = new Creator<ArchiveModel>() {
        @Override
        public ArchiveModel createFromParcel(Parcel in) {
            return new ArchiveModel(in);
        }

        @Override
        public ArchiveModel[] newArray(int size) {
            return new ArchiveModel[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them, because a parcel is a flat
     * stream with no field names, so reading one field out of place shifts every later read. For
     * example, if userName and icUserName were swapped here, each would receive the other's text.
     * Swapping a readInt with a readString would misread the bytes of every following field.
     */
    protected ArchiveModel(Parcel in) {
        archiveId = in.readInt();
        userName = in.readString();
        icUserName = in.readString();
        nickName = in.readString();
        idCard = in.readString();
        // Booleans travel as one byte: true is written as 1, and any non-zero byte reads back as
        // true, so gender true becomes 1 and then true again.
        gender = in.readByte() != 0;
        userMobile = in.readString();
        compName = in.readString();
        provinceId = in.readInt();
        cityId = in.readInt();
        serviceReg = in.readString();
        serviceZoneName = in.readString();
        serviceZoneIds = in.readString();
        idcFrontPhoto = in.readString();
        realNamePhoto = in.readString();
        userPhoto = in.readString();
        cardPhoto = in.readString();
        bbsPhoto = in.readString();
        shopInnerPhoto = in.readString();
        shopOuterPhoto = in.readString();
        uaId = in.readInt();
        userRight = in.readInt();
        needFaceAuth = in.readString();
        userHonest = in.readByte() != 0;
        superUser = in.readByte() != 0;
        sendVipSrvEnd = in.readString();
        buyVipSrvEnd = in.readString();
        sellCompId = in.readInt();
        sellId = in.readInt();
        userEdition = in.readInt();
        agreeTrueHouseRule = in.readByte() != 0;
        isRegist = in.readByte() != 0;
        professionSub = in.readString();
        rqsActualStatus = in.readString();
        rqsAptitudeStatus = in.readString();
        // isVip is still read in its slot even though it is deprecated. Dropping it from only one
        // of the two methods would shift every later field.
        isVip = in.readByte() != 0;
        isFreeUser = in.readByte() != 0;
        oldUserSource = in.readString();
        isOTO = in.readByte() != 0;
        sellMobile = in.readString();
        userLeaderboard = in.readByte() != 0;
        // readDouble matches writeDouble for archiveScore, and mixing value widths would misalign
        // the rest of the stream.
        archiveScore = in.readDouble();
        custLevel = in.readString();
        deptFlag = in.readByte() != 0;
        deptName = in.readString();
        realNamePhysicsPhoto = in.readString();
        // readParcelable uses the nested class's loader to rebuild RefundCashModel, and a null
        // written by writeParcelable reads back as null.
        refundCashModel = in.readParcelable(RefundCashModel.class.getClassLoader());
        customServerInfo = in.readParcelable(CustomServerInfo.class.getClassLoader());
        plusEndTime = in.readString();
        plusVip = in.readString();
        // readValue returns the Integer written by writeValue, including null, which a plain
        // readInt could not represent. The cast matches the boxed type.
        zhiCheng = (Integer) in.readValue(Integer.class.getClassLoader());
        compLogo = in.readString();
        upgradeFlag = in.readString();
        cloudServiceUrl = in.readString();
        workYears = in.readString();
        companyCName = in.readString();
        businessLicenseUrl = in.readString();
        wxUnionid = in.readString();
        // entryYear is the last field written, so it is the last read. A new field must be added
        // at the same position in both methods.
        entryYear = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so no special-object flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(archiveId);
        dest.writeString(userName);
        dest.writeString(icUserName);
        dest.writeString(nickName);
        dest.writeString(idCard);
        // Each boolean is stored as byte 1 or 0, and every boolean below uses the same encoding.
        dest.writeByte((byte) (gender ? 1 : 0));
        dest.writeString(userMobile);
        dest.writeString(compName);
        dest.writeInt(provinceId);
        dest.writeInt(cityId);
        dest.writeString(serviceReg);
        dest.writeString(serviceZoneName);
        dest.writeString(serviceZoneIds);
        dest.writeString(idcFrontPhoto);
        dest.writeString(realNamePhoto);
        dest.writeString(userPhoto);
        dest.writeString(cardPhoto);
        dest.writeString(bbsPhoto);
        dest.writeString(shopInnerPhoto);
        dest.writeString(shopOuterPhoto);
        dest.writeInt(uaId);
        dest.writeInt(userRight);
        dest.writeString(needFaceAuth);
        dest.writeByte((byte) (userHonest ? 1 : 0));
        dest.writeByte((byte) (superUser ? 1 : 0));
        dest.writeString(sendVipSrvEnd);
        dest.writeString(buyVipSrvEnd);
        dest.writeInt(sellCompId);
        dest.writeInt(sellId);
        dest.writeInt(userEdition);
        dest.writeByte((byte) (agreeTrueHouseRule ? 1 : 0));
        dest.writeByte((byte) (isRegist ? 1 : 0));
        dest.writeString(professionSub);
        dest.writeString(rqsActualStatus);
        dest.writeString(rqsAptitudeStatus);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (isFreeUser ? 1 : 0));
        dest.writeString(oldUserSource);
        dest.writeByte((byte) (isOTO ? 1 : 0));
        dest.writeString(sellMobile);
        dest.writeByte((byte) (userLeaderboard ? 1 : 0));
        dest.writeDouble(archiveScore);
        dest.writeString(custLevel);
        dest.writeByte((byte) (deptFlag ? 1 : 0));
        dest.writeString(deptName);
        dest.writeString(realNamePhysicsPhoto);
        // flags is passed on so that nested Parcelables see the same write flags as this object.
        dest.writeParcelable(refundCashModel, flags);
        dest.writeParcelable(customServerInfo, flags);
        dest.writeString(plusEndTime);
        dest.writeString(plusVip);
        // writeValue tags the value with its type, so a null zhiCheng survives and is read back by
        // readValue.
        dest.writeValue(zhiCheng);
        dest.writeString(compLogo);
        dest.writeString(upgradeFlag);
        dest.writeString(cloudServiceUrl);
        dest.writeString(workYears);
        dest.writeString(companyCName);
        dest.writeString(businessLicenseUrl);
        dest.writeString(wxUnionid);
        // entryYear goes through writeValue like zhiCheng, so a null year round-trips as null.
        dest.writeValue(entryYear);
    }

    public Integer getEntryYear() {
        return entryYear;
    }

    public void setEntryYear(Integer entryYear) {
        this.entryYear = entryYear;
    }
}
