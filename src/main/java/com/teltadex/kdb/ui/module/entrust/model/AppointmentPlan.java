/*
 * Holds one appointment plan as a set of fields that callers fill through setters and read back
 * through getters. Apart from accessors, the only logic is a few derived checks. Two string codes
 * drive behaviour: isOutHouse is true when lookType is "1", and isNewHouseAppointment is true when
 * appointmentType is "1". The index field is shared by getOperationHouseInfo and
 * getOperationNewHouseInfo, and the appointment type decides whether it selects from houseInfoList
 * or from buildingInfoVOList. The lists, appointmentType and index must be set before either
 * getter is called, because each getter returns null instead of throwing when the data does not
 * line up.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.ui.module.house.model.NewHouseListItemModel;
import com.teltadex.kdb.utils.Lists;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * description: 约房计划模型
 */
public class AppointmentPlan {

    //userId
    private String userId;
    /**
     * Stored as a Date, like updateTime, while createdTime, serverTime and the plan start and end
     * times are strings, so the two kinds of time need different handling when shown or compared.
     */
    private Date entrustTime;
    private String lookOrderUuid;
    /**
     * A boxed Byte, so it stays null until set, unlike the int fields, which read as 0 when never
     * assigned.
     */
    private Byte isVirtualHouse;
    //房源
    private List<EntrustHouseInfoListModel> houseInfoList;
    private String lookOrderId;
    //客户头像
    private String customerImage;
    //entrustId
    private int entrustId;
    /**
     * Not read by isNewHouseAppointment, which looks only at appointmentType, so setting this
     * alone does not change which list the operated-entry getters use.
     */
    private Byte openNewHouse;
    //城市id
    private String cityId;
    //约看类型，1--出户
    private String lookType;
    //出户订单状态
    private String orderStatus;
    //联系人类型
    private String contactType;
    //是否委托
    private String isEntrust;
    private String entrustType;
    //计划状态
    private int planStatus;
    private String userImage;
    //客户姓名
    private String customerName;
    //电话
    private String customerPhone;
    //取消原因
    private String cancelReserveCause;
    /**
     * A string index of the chosen cancel tag; it has nothing to do with the int index field that
     * picks the operated house.
     */
    private String cancelTagIndex;
    private String phoneType;
    //userMobile
    private String userMobile;
    private Byte autoCancelStatus;
    private String userName;
    private String compId;
    private String serverTime;
    /**
     * A primitive int like dealAppraise, so an appraisal that was never set cannot be told apart
     * from one set to 0.
     */
    private int serviceAppraise;
    //创建时间
    private String createdTime;
    private int dealAppraise;
    private String archiveId;
    private String cancelType;
    private String inviteEvaluation;
    private String takeLookPhoto;
    private String takeLookPhotoTwo;
    //背访链接
    private String takeLookHtmlUrl;
    //客户编号
    private int customerId;
    //订单类型 1：新房约看计划
    private String appointmentType;
    //用户部门名称
    private String userDeptName;
    //计划开始时间
    private String planStartTime;
    private String planEndTime;
    private String atId;
    //平台编号
    private String platformId;
    private String viewingNotes;
    private String externalContactId;
    //楼盘信息
    private List<NewHouseListItemModel> buildingInfoVOList;
    private String wxId;
    //是否赠送现金券
    private String whetherToGiveCashCoupons;
    private String brokerGiveAwayDk;
    private String brokerGiveAwayDeal;
    /**
     * A primitive int that defaults to 0 when the plan is built without it.
     */
    private int caseType;
    //审核状态
    private String auditStatus;
    //是否服务日
    private String isReceiveDay;
    //是否成交服务日
    private String isReceiveDayDeal;
    private String cashGet;

    // 当前操作的房源下标
    private int index;

    /**
     * Kept apart from platformId, and its getter and setter use the same spelling, so a rename has
     * to change all three together.
     */
    private String plateformType;

    /**
     * The commission coupon flags, status and audit status are kept as strings, and nothing in
     * this class interprets them.
     */
    private String commissionCouponFlag;
    private String commissionCouponStatus;
    private String commissionCouponValidFlag;
    private String commissionCouponAuditStatus;
    /**
     * BigDecimal keeps the coupon amount exact, and it stays null when never set, so readers must
     * check for null before doing arithmetic.
     */
    private BigDecimal commissionCouponMoney;
    private Date updateTime;

    private String isOpenCommission;
    private String isOpenDecorateSubsidy;

    private String wechatNo;

    /**
     * A boxed Byte, null until assigned.
     */
    private Byte seqNo;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public void setCustomerImage(String customerImage) {
        this.customerImage = customerImage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    /**
     * Reads customerSource, whose field is declared just below these accessors; Java allows that
     * order, and the value is 0 until set.
     */
    public int getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(int customerSource) {
        this.customerSource = customerSource;
    }

    private int customerSource;

    public int getEntrustId() {
        return entrustId;
    }

    public void setEntrustId(int entrustId) {
        this.entrustId = entrustId;
    }

    public String getEntrustType() {
        return entrustType;
    }

    public void setEntrustType(String entrustType) {
        this.entrustType = entrustType;
    }

    public String getIsEntrust() {
        return isEntrust;
    }

    public void setIsEntrust(String isEntrust) {
        this.isEntrust = isEntrust;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public int getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public int getServiceAppraise() {
        return serviceAppraise;
    }

    public void setServiceAppraise(int serviceAppraise) {
        this.serviceAppraise = serviceAppraise;
    }

    public int getDealAppraise() {
        return dealAppraise;
    }

    public void setDealAppraise(int dealAppraise) {
        this.dealAppraise = dealAppraise;
    }

    public Byte getAutoCancelStatus() {
        return autoCancelStatus;
    }

    public void setAutoCancelStatus(Byte autoCancelStatus) {
        this.autoCancelStatus = autoCancelStatus;
    }

    public List<EntrustHouseInfoListModel> getHouseInfoList() {
        return houseInfoList;
    }

    public void setHouseInfoList(List<EntrustHouseInfoListModel> houseInfoList) {
        this.houseInfoList = houseInfoList;
    }

    public List<NewHouseListItemModel> getBuildingInfoVOList() {
        return buildingInfoVOList;
    }

    public void setBuildingInfoVOList(List<NewHouseListItemModel> buildingInfoVOList) {
        this.buildingInfoVOList = buildingInfoVOList;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getInviteEvaluation() {
        return inviteEvaluation;
    }

    public void setInviteEvaluation(String inviteEvaluation) {
        this.inviteEvaluation = inviteEvaluation;
    }

    public String getTakeLookPhoto() {
        return takeLookPhoto;
    }

    public void setTakeLookPhoto(String takeLookPhoto) {
        this.takeLookPhoto = takeLookPhoto;
    }

    public String getTakeLookPhotoTwo() {
        return takeLookPhotoTwo;
    }

    public void setTakeLookPhotoTwo(String takeLookPhotoTwo) {
        this.takeLookPhotoTwo = takeLookPhotoTwo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getTakeLookHtmlUrl() {
        return takeLookHtmlUrl;
    }

    public void setTakeLookHtmlUrl(String takeLookHtmlUrl) {
        this.takeLookHtmlUrl = takeLookHtmlUrl;
    }

    public String getViewingNotes() {
        return viewingNotes;
    }

    public void setViewingNotes(String viewingNotes) {
        this.viewingNotes = viewingNotes;
    }

    public String getLookType() {
        return lookType;
    }

    public void setLookType(String lookType) {
        this.lookType = lookType;
    }

    /**
     * True only when lookType is "1". The literal is the receiver, so a null lookType gives false
     * instead of throwing, and ignoring case changes nothing for a digit.
     */
    public boolean isOutHouse() {
        return "1".equalsIgnoreCase(lookType);
    }

    private String houseInfo;

    /**
     * Returns the plain houseInfo string, which is held apart from houseInfoList; nothing in this
     * class derives one from the other.
     */
    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getCommissionCouponFlag() {
        return commissionCouponFlag;
    }

    public void setCommissionCouponFlag(String commissionCouponFlag) {
        this.commissionCouponFlag = commissionCouponFlag;
    }

    public BigDecimal getCommissionCouponMoney() {
        return commissionCouponMoney;
    }

    public void setCommissionCouponMoney(BigDecimal commissionCouponMoney) {
        this.commissionCouponMoney = commissionCouponMoney;
    }

    public String getCommissionCouponValidFlag() {
        return commissionCouponValidFlag;
    }

    public void setCommissionCouponValidFlag(String commissionCouponValidFlag) {
        this.commissionCouponValidFlag = commissionCouponValidFlag;
    }

    public String getCommissionCouponAuditStatus() {
        return commissionCouponAuditStatus;
    }

    public void setCommissionCouponAuditStatus(String commissionCouponAuditStatus) {
        this.commissionCouponAuditStatus = commissionCouponAuditStatus;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    /**
     * Decides which list the index refers to: a value of "1" selects buildingInfoVOList, and
     * anything else, including null, selects houseInfoList.
     */
    public boolean isNewHouseAppointment() {
        return "1".equalsIgnoreCase(appointmentType);
    }

    public String getUserDeptName() {
        return userDeptName;
    }

    public void setUserDeptName(String userDeptName) {
        this.userDeptName = userDeptName;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public Date getEntrustTime() {
        return entrustTime;
    }

    public void setEntrustTime(Date entrustTime) {
        this.entrustTime = entrustTime;
    }

    public String getLookOrderUuid() {
        return lookOrderUuid;
    }

    public void setLookOrderUuid(String lookOrderUuid) {
        this.lookOrderUuid = lookOrderUuid;
    }

    public String getLookOrderId() {
        return lookOrderId;
    }

    public void setLookOrderId(String lookOrderId) {
        this.lookOrderId = lookOrderId;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public Byte getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Byte seqNo) {
        this.seqNo = seqNo;
    }

    public String getCommissionCouponStatus() {
        return commissionCouponStatus;
    }

    public void setCommissionCouponStatus(String commissionCouponStatus) {
        this.commissionCouponStatus = commissionCouponStatus;
    }

    public String getExternalContactId() {
        return externalContactId;
    }

    public void setExternalContactId(String externalContactId) {
        this.externalContactId = externalContactId;
    }

    public String getWhetherToGiveCashCoupons() {
        return whetherToGiveCashCoupons;
    }

    public void setWhetherToGiveCashCoupons(String whetherToGiveCashCoupons) {
        this.whetherToGiveCashCoupons = whetherToGiveCashCoupons;
    }

    public String getBrokerGiveAwayDk() {
        return brokerGiveAwayDk;
    }

    public void setBrokerGiveAwayDk(String brokerGiveAwayDk) {
        this.brokerGiveAwayDk = brokerGiveAwayDk;
    }

    public String getBrokerGiveAwayDeal() {
        return brokerGiveAwayDeal;
    }

    public void setBrokerGiveAwayDeal(String brokerGiveAwayDeal) {
        this.brokerGiveAwayDeal = brokerGiveAwayDeal;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getIsReceiveDay() {
        return isReceiveDay;
    }

    public void setIsReceiveDay(String isReceiveDay) {
        this.isReceiveDay = isReceiveDay;
    }

    public String getIsReceiveDayDeal() {
        return isReceiveDayDeal;
    }

    public void setIsReceiveDayDeal(String isReceiveDayDeal) {
        this.isReceiveDayDeal = isReceiveDayDeal;
    }

    public String getCashGet() {
        return cashGet;
    }

    public void setCashGet(String cashGet) {
        this.cashGet = cashGet;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public String getIsOpenCommission() {
        return isOpenCommission;
    }

    public void setIsOpenCommission(String isOpenCommission) {
        this.isOpenCommission = isOpenCommission;
    }

    public String getIsOpenDecorateSubsidy() {
        return isOpenDecorateSubsidy;
    }

    public void setIsOpenDecorateSubsidy(String isOpenDecorateSubsidy) {
        this.isOpenDecorateSubsidy = isOpenDecorateSubsidy;
    }

    public String getCancelReserveCause() {
        return cancelReserveCause;
    }

    public void setCancelReserveCause(String cancelReserveCause) {
        this.cancelReserveCause = cancelReserveCause;
    }

    public String getCancelTagIndex() {
        return cancelTagIndex;
    }

    public void setCancelTagIndex(String cancelTagIndex) {
        this.cancelTagIndex = cancelTagIndex;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }

    public Byte getOpenNewHouse() {
        return openNewHouse;
    }

    public void setOpenNewHouse(Byte openNewHouse) {
        this.openNewHouse = openNewHouse;
    }

    public Byte getIsVirtualHouse() {
        return isVirtualHouse;
    }

    public void setIsVirtualHouse(Byte isVirtualHouse) {
        this.isVirtualHouse = isVirtualHouse;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The value is stored unchecked. A negative or too-large index is only caught when it is read,
     * where the operated-entry getters return null.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * For a plan that is not a new-house appointment, returns the entry at index in houseInfoList.
     * For example, with three houses, index 2 gives the third house, while 3 or -1 gives null. For
     * a new-house appointment it always returns null, whatever the list holds.
     */
    public EntrustHouseInfoListModel getOperationHouseInfo() {
        if (isNewHouseAppointment()) {
            return null;
        }
        // Lists.isEmpty is tested first, so size() and get() run only after it reports false. The
        // bounds checks keep get() from throwing IndexOutOfBoundsException.
        return Lists.isEmpty(houseInfoList) || index >= houseInfoList.size() || (index < 0) ? null : houseInfoList.get(index);
    }

    /**
     * The mirror of getOperationHouseInfo. It returns an entry only for a new-house appointment,
     * so for any one plan at most one of the two getters can be non-null. For example, with two
     * buildings, index 1 gives the second building.
     */
    public NewHouseListItemModel getOperationNewHouseInfo() {
        if (!isNewHouseAppointment()) {
            return null;
        }
        // Uses the same guard order as the house lookup: the emptiness test comes first, then the
        // upper and lower bounds, and null is returned if any of them fails.
        return Lists.isEmpty(buildingInfoVOList) || index >= buildingInfoVOList.size() || (index < 0) ? null : buildingInfoVOList.get(index);
    }
}
