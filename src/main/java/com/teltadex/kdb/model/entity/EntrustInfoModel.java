/*
 * Holds one entrust record that Gson fills from a JSON response and that can then be passed
 * between Android components as a Parcelable. Many server keys reach differently named fields only
 * through @SerializedName, for example wfStatus into entrustStatus and youyouUserMobile into
 * userPhone. The other fields are matched by their own names. The Parcel constructor and
 * writeToParcel must list the same fields in the same order with matching types, because a Parcel
 * stores values by position and not by name. Apart from the accessors there is no logic, so every
 * flag, amount and status reaches callers exactly as the JSON or the Parcel supplied it.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The only declared constructor takes a Parcel, so Gson creates instances without running a
 * constructor. Any key missing from the JSON leaves its field at 0, false or null.
 */
public class EntrustInfoModel implements Parcelable{
    /**
     * These three ints have no annotation, so Gson's default naming reads the keys cityId,
     * pushLogId and vipCaseId as written; an absent key leaves 0.
     */
    private int cityId;
    private int pushLogId;
    private int vipCaseId;
    /**
     * commission and pushLogTime are kept as text, and nothing in this class parses them as
     * numbers or dates.
     */
    private String commission;
    private String pushLogTime;
    /**
     * Only the annotation ties vipCaseType to caseType. Renaming the Java field keeps the JSON
     * mapping, but a change of the server key leaves the field at 0 with no parse error.
     */
    @SerializedName(value = "vipCaseType")
    private int caseType;
    /**
     * entrustProgress comes from pushStatus and entrustStatus comes from wfStatus; they are
     * separate ints and the code never derives one from the other.
     */
    @SerializedName(value = "pushStatus")
    private int entrustProgress;
    @SerializedName(value = "caseSubject")
    private String entrustTitle;
    @SerializedName(value = "dealPrizeDesc")
    private String clinchDealRedPacket;              //成交红包
    /**
     * prizeMoney is stored as raw text; the unit-dependent formatting noted beside the field is
     * not done anywhere in this class.
     */
    @SerializedName(value = "prizeMoney")
    private String clinchDealRedPacketLimit;     //佣金 成交限额上线，按照不一样的单位来显示（需要格式化）    成交佣金上线（元）/总佣金
    /**
     * dealPrizeFlag lands in a primitive boolean, so Gson accepts a JSON true/false or the strings
     * "true"/"false". A numeric 1 or 0 here stops parsing with an exception, whereas
     * recomPrizeFlag below is a String and takes any scalar.
     */
    @SerializedName(value = "dealPrizeFlag")
    private boolean clinchDealRedPacketType;    //是否已经领取
    @SerializedName(value = "dealPrizeInfo")
    private String clinchDealRedPacketExplain;        //成交红包提示文字
    @SerializedName(value = "imId")
    private String userMessageId;
    /**
     * isVip is also a primitive boolean, with the same JSON rule as dealPrizeFlag; an absent key
     * reads as false.
     */
    @SerializedName(value = "isVip")
    private boolean isExclusiveEntrust;         //独家委托
    @SerializedName(value = "leaveMessage")
    private String entrustremark;
    @SerializedName(value = "orderTip")
    private String deblockingExplain;                //解锁说明
    @SerializedName(value = "recomPrizeDesc")
    private String orderReceivingRedPacket;          // 接单红包   不为空 就展示    佣金流程》》接送客红包领取
    /**
     * Unlike its dealPrize counterpart this flag is a String, so callers compare text. Gson stores
     * a JSON number or boolean here in its text form, for example true becomes "true".
     */
    @SerializedName(value = "recomPrizeFlag")
    private String orderReceivingRedPacketType;      //是否已经领取
    @SerializedName(value = "recomPrizeInfo")
    private String orderReceivingRedPacketExplain;    //接单红包说明
    @SerializedName(value = "recomPrizeMoney")
    private String orderReceivingRedPacketLimit;         //佣金
    /**
     * The four share fields are independent strings; nothing checks that a title, photo or URL is
     * present when the others are.
     */
    @SerializedName(value = "shareDesc")
    private String shareDescribe;                       //分享详情
    @SerializedName(value = "sharePhoto")
    private String sharePhoto;
    @SerializedName(value = "shareTitle")
    private String shareTitle;
    @SerializedName(value = "shareUrl")
    private String shareUrl;
    /**
     * sysCancelStatus and sysCancelInfo are kept as text, and this class does not check one
     * against the other.
     */
    @SerializedName(value = "sysCancelStatus")
    private String cancelEntrust;                  //系统撤销单状态
    @SerializedName(value = "sysCancelInfo")
    private String cancelEntrustExpllain;          //系统撤销说明
    /**
     * regionId, regionName and sectionId come from wf-prefixed keys, while sectionName further
     * down has no annotation and is read from its own key, so the section id and name may come
     * from different places in the JSON.
     */
    @SerializedName(value = "wfRegion")
    private int regionId;
    @SerializedName(value = "wfRegionName")
    private String regionName;
    @SerializedName(value = "wfSection")
    private int sectionId;
    @SerializedName(value = "wfStatus")
    private int entrustStatus;
    /**
     * youjiaFlag is stored in entrustSource as a plain int with no interpretation here.
     */
    @SerializedName(value = "youjiaFlag")
    private int entrustSource;
    /**
     * The four youyouUser keys fill userId, userPhone, userName and userPhoto. All four are
     * Strings, so userId is text even though the other ids in this class are ints.
     */
    @SerializedName(value = "youyouUserId")
    private String userId;
    @SerializedName(value = "youyouUserMobile")
    private String userPhone;
    @SerializedName(value = "youyouUserNickName")
    private String userName;
    @SerializedName(value = "youyouUserPhotoUrl")
    private String userPhoto;
    /**
     * The annotation repeats the field name, so renaming this field keeps the JSON key
     * isComplainting fixed.
     */
    @SerializedName(value = "isComplainting")
    private String isComplainting;               //ip是否投诉  ip投诉状态
    /**
     * isIpCalled, complaintStatus and complaintUrl are unannotated and are read from keys spelled
     * exactly like the fields.
     */
    private String isIpCalled;                       //经纪人端是否限制拨打IP电话    ip是否投诉   限制拨打
    private String complaintStatus;                  //投诉状态  1 投诉成功,删除ip，经纪人无法再联系ip；2 投诉失败,
    //如果投诉失败，提示消息显示为infomation,跳转到投诉页面
    private String complaintUrl;                     //投诉跳转连接
    /**
     * houseUseage and useage are two separate keys and fields; neither is copied into the other.
     */
    @SerializedName(value = "houseUseage")
    private String houseUseage;
    private String shiftHouseTime;                //搬家时间
    private String agreeFunKanTime;               //约看时间
    /**
     * room, area, price, floor and totalFloor are text, so sizes and prices keep whatever unit and
     * format the server sent. Comparing or sorting them needs parsing first.
     */
    private String room;
    private String area;
    private String price;
    private String buildName;                     //小区名称
    private String sectionName;
    private String useage;
    private String floor;
    private String totalFloor;
    private String fitment;
    private String descp;
    /**
     * Gson reads fields directly, so the JSON key must be isCommissionActivity, even though the
     * accessor pair is named as for a commissionActivity property.
     */
    private boolean isCommissionActivity;
    /**
     * brokerageRefund is the last value written and read. A new field must go into writeToParcel
     * and the Parcel constructor at the same position, or every value after it shifts.
     */
    private int brokerageRefund;

    /**
     * Each read takes the next value in the order writeToParcel wrote it. If the readInt for
     * vipCaseId were dropped, commission would read that int's slot and every later field would
     * get the wrong data, with no error raised at that point.
     */
    protected EntrustInfoModel(Parcel in) {
        cityId = in.readInt();
        pushLogId = in.readInt();
        vipCaseId = in.readInt();
        // A null String written with writeString comes back as null from readString, so absent
        // JSON text stays null after the round trip.
        commission = in.readString();
        pushLogTime = in.readString();
        caseType = in.readInt();
        entrustProgress = in.readInt();
        entrustTitle = in.readString();
        clinchDealRedPacket = in.readString();
        clinchDealRedPacketLimit = in.readString();
        // Booleans travel as one byte, written as 1 or 0, and any non-zero byte reads back as
        // true.
        clinchDealRedPacketType = in.readByte() != 0;
        clinchDealRedPacketExplain = in.readString();
        userMessageId = in.readString();
        isExclusiveEntrust = in.readByte() != 0;
        entrustremark = in.readString();
        deblockingExplain = in.readString();
        orderReceivingRedPacket = in.readString();
        orderReceivingRedPacketType = in.readString();
        orderReceivingRedPacketExplain = in.readString();
        orderReceivingRedPacketLimit = in.readString();
        shareDescribe = in.readString();
        sharePhoto = in.readString();
        shareTitle = in.readString();
        shareUrl = in.readString();
        cancelEntrust = in.readString();
        cancelEntrustExpllain = in.readString();
        regionId = in.readInt();
        regionName = in.readString();
        sectionId = in.readInt();
        entrustStatus = in.readInt();
        entrustSource = in.readInt();
        userId = in.readString();
        userPhone = in.readString();
        userName = in.readString();
        userPhoto = in.readString();
        isComplainting = in.readString();
        isIpCalled = in.readString();
        complaintStatus = in.readString();
        complaintUrl = in.readString();
        houseUseage = in.readString();
        shiftHouseTime = in.readString();
        agreeFunKanTime = in.readString();
        room = in.readString();
        area = in.readString();
        price = in.readString();
        buildName = in.readString();
        sectionName = in.readString();
        useage = in.readString();
        floor = in.readString();
        totalFloor = in.readString();
        fitment = in.readString();
        descp = in.readString();
        isCommissionActivity = in.readByte() != 0;
        // The Parcel does not check that every value was consumed, so an extra or missing write at
        // the end goes unnoticed.
        brokerageRefund = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cityId);
        dest.writeInt(pushLogId);
        dest.writeInt(vipCaseId);
        dest.writeString(commission);
        dest.writeString(pushLogTime);
        dest.writeInt(caseType);
        dest.writeInt(entrustProgress);
        dest.writeString(entrustTitle);
        dest.writeString(clinchDealRedPacket);
        dest.writeString(clinchDealRedPacketLimit);
        dest.writeByte((byte) (clinchDealRedPacketType ? 1 : 0));
        dest.writeString(clinchDealRedPacketExplain);
        dest.writeString(userMessageId);
        dest.writeByte((byte) (isExclusiveEntrust ? 1 : 0));
        dest.writeString(entrustremark);
        dest.writeString(deblockingExplain);
        dest.writeString(orderReceivingRedPacket);
        dest.writeString(orderReceivingRedPacketType);
        dest.writeString(orderReceivingRedPacketExplain);
        dest.writeString(orderReceivingRedPacketLimit);
        dest.writeString(shareDescribe);
        dest.writeString(sharePhoto);
        dest.writeString(shareTitle);
        dest.writeString(shareUrl);
        dest.writeString(cancelEntrust);
        dest.writeString(cancelEntrustExpllain);
        dest.writeInt(regionId);
        dest.writeString(regionName);
        dest.writeInt(sectionId);
        dest.writeInt(entrustStatus);
        dest.writeInt(entrustSource);
        dest.writeString(userId);
        dest.writeString(userPhone);
        dest.writeString(userName);
        dest.writeString(userPhoto);
        dest.writeString(isComplainting);
        dest.writeString(isIpCalled);
        dest.writeString(complaintStatus);
        dest.writeString(complaintUrl);
        dest.writeString(houseUseage);
        dest.writeString(shiftHouseTime);
        dest.writeString(agreeFunKanTime);
        dest.writeString(room);
        dest.writeString(area);
        dest.writeString(price);
        dest.writeString(buildName);
        dest.writeString(sectionName);
        dest.writeString(useage);
        dest.writeString(floor);
        dest.writeString(totalFloor);
        dest.writeString(fitment);
        dest.writeString(descp);
        dest.writeByte((byte) (isCommissionActivity ? 1 : 0));
        dest.writeInt(brokerageRefund);
    }

    @Override
    public int describeContents() {
        // 0 marks that no file descriptors are written; only ints, bytes and strings go into the
        // Parcel.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to unparcel the class. createFromParcel hands
     * the Parcel to the protected constructor, and newArray returns a typed array of nulls of the
     * requested size.
     */
    public static final Creator<EntrustInfoModel> CREATOR = new Creator<EntrustInfoModel>() {
        @Override
        public EntrustInfoModel createFromParcel(Parcel in) {
            return new EntrustInfoModel(in);
        }

        @Override
        public EntrustInfoModel[] newArray(int size) {
            return new EntrustInfoModel[size];
        }
    };

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }

    public int getVipCaseId() {
        return vipCaseId;
    }

    public void setVipCaseId(int vipCaseId) {
        this.vipCaseId = vipCaseId;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getPushLogTime() {
        return pushLogTime;
    }

    public void setPushLogTime(String pushLogTime) {
        this.pushLogTime = pushLogTime;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getEntrustProgress() {
        return entrustProgress;
    }

    public void setEntrustProgress(int entrustProgress) {
        this.entrustProgress = entrustProgress;
    }

    public String getEntrustTitle() {
        return entrustTitle;
    }

    public void setEntrustTitle(String entrustTitle) {
        this.entrustTitle = entrustTitle;
    }

    public String getClinchDealRedPacket() {
        return clinchDealRedPacket;
    }

    public void setClinchDealRedPacket(String clinchDealRedPacket) {
        this.clinchDealRedPacket = clinchDealRedPacket;
    }

    public String getClinchDealRedPacketLimit() {
        return clinchDealRedPacketLimit;
    }

    public void setClinchDealRedPacketLimit(String clinchDealRedPacketLimit) {
        this.clinchDealRedPacketLimit = clinchDealRedPacketLimit;
    }

    /**
     * Returns the raw dealPrizeFlag value, which is false both when the server sent false and when
     * the key was absent.
     */
    public boolean isClinchDealRedPacketType() {
        return clinchDealRedPacketType;
    }

    public void setClinchDealRedPacketType(boolean clinchDealRedPacketType) {
        this.clinchDealRedPacketType = clinchDealRedPacketType;
    }

    public String getClinchDealRedPacketExplain() {
        return clinchDealRedPacketExplain;
    }

    public void setClinchDealRedPacketExplain(String clinchDealRedPacketExplain) {
        this.clinchDealRedPacketExplain = clinchDealRedPacketExplain;
    }

    public String getUserMessageId() {
        return userMessageId;
    }

    public void setUserMessageId(String userMessageId) {
        this.userMessageId = userMessageId;
    }

    public boolean isExclusiveEntrust() {
        return isExclusiveEntrust;
    }

    public void setExclusiveEntrust(boolean exclusiveEntrust) {
        isExclusiveEntrust = exclusiveEntrust;
    }

    public String getEntrustremark() {
        return entrustremark;
    }

    public void setEntrustremark(String entrustremark) {
        this.entrustremark = entrustremark;
    }

    public String getDeblockingExplain() {
        return deblockingExplain;
    }

    public void setDeblockingExplain(String deblockingExplain) {
        this.deblockingExplain = deblockingExplain;
    }

    public String getOrderReceivingRedPacket() {
        return orderReceivingRedPacket;
    }

    public void setOrderReceivingRedPacket(String orderReceivingRedPacket) {
        this.orderReceivingRedPacket = orderReceivingRedPacket;
    }

    /**
     * Returns text rather than a boolean, so null, "0" and "false" must each be handled by the
     * caller.
     */
    public String getOrderReceivingRedPacketType() {
        return orderReceivingRedPacketType;
    }

    public void setOrderReceivingRedPacketType(String orderReceivingRedPacketType) {
        this.orderReceivingRedPacketType = orderReceivingRedPacketType;
    }

    public String getOrderReceivingRedPacketExplain() {
        return orderReceivingRedPacketExplain;
    }

    public void setOrderReceivingRedPacketExplain(String orderReceivingRedPacketExplain) {
        this.orderReceivingRedPacketExplain = orderReceivingRedPacketExplain;
    }

    public String getOrderReceivingRedPacketLimit() {
        return orderReceivingRedPacketLimit;
    }

    public void setOrderReceivingRedPacketLimit(String orderReceivingRedPacketLimit) {
        this.orderReceivingRedPacketLimit = orderReceivingRedPacketLimit;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

    public String getSharePhoto() {
        return sharePhoto;
    }

    public void setSharePhoto(String sharePhoto) {
        this.sharePhoto = sharePhoto;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCancelEntrust() {
        return cancelEntrust;
    }

    public void setCancelEntrust(String cancelEntrust) {
        this.cancelEntrust = cancelEntrust;
    }

    public String getCancelEntrustExpllain() {
        return cancelEntrustExpllain;
    }

    public void setCancelEntrustExpllain(String cancelEntrustExpllain) {
        this.cancelEntrustExpllain = cancelEntrustExpllain;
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

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getEntrustStatus() {
        return entrustStatus;
    }

    public void setEntrustStatus(int entrustStatus) {
        this.entrustStatus = entrustStatus;
    }

    public int getEntrustSource() {
        return entrustSource;
    }

    public void setEntrustSource(int entrustSource) {
        this.entrustSource = entrustSource;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /**
     * isComplainting is a String despite its name, so callers test its text rather than a boolean
     * value.
     */
    public String getIsComplainting() {
        return isComplainting;
    }

    public void setIsComplainting(String isComplainting) {
        this.isComplainting = isComplainting;
    }

    public String getIsIpCalled() {
        return isIpCalled;
    }

    public void setIsIpCalled(String isIpCalled) {
        this.isIpCalled = isIpCalled;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getComplaintUrl() {
        return complaintUrl;
    }

    public void setComplaintUrl(String complaintUrl) {
        this.complaintUrl = complaintUrl;
    }

    public String getHouseUseage() {
        return houseUseage;
    }

    public void setHouseUseage(String houseUseage) {
        this.houseUseage = houseUseage;
    }

    public String getShiftHouseTime() {
        return shiftHouseTime;
    }

    public void setShiftHouseTime(String shiftHouseTime) {
        this.shiftHouseTime = shiftHouseTime;
    }

    public String getAgreeFunKanTime() {
        return agreeFunKanTime;
    }

    public void setAgreeFunKanTime(String agreeFunKanTime) {
        this.agreeFunKanTime = agreeFunKanTime;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getUseage() {
        return useage;
    }

    public void setUseage(String useage) {
        this.useage = useage;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getFitment() {
        return fitment;
    }

    public void setFitment(String fitment) {
        this.fitment = fitment;
    }

    public String getDescp() {
        return descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public boolean isCommissionActivity() {
        return isCommissionActivity;
    }

    public void setCommissionActivity(boolean commissionActivity) {
        isCommissionActivity = commissionActivity;
    }

    /**
     * 0 both when the server sent 0 and when brokerageRefund was missing from the JSON.
     */
    public int getBrokerageRefund() {
        return brokerageRefund;
    }

    public void setBrokerageRefund(int brokerageRefund) {
        this.brokerageRefund = brokerageRefund;
    }
}
