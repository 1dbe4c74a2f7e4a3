/*
 * Holds one plan entry (我的计划): the customer, the agent, its schedule times, status codes, viewing
 * proof and the list of related houses, and passes it between Android components as a Parcelable.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, so the two
 * must be changed together. Several helpers turn codes into flags: lookType 1, or appointmentType
 * or openNewHouse equal to "1". Two methods pick one house from houseInfoList: one by the latest
 * update time, one by the stored index.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.teltadex.kdb.utils.DateUtils;
import com.teltadex.kdb.utils.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的计划model
 */

public class PlanListModel implements Parcelable {

    private String archiveId;
    private String atId;
    private int caseType;
    private String cityId;
    private String compId;
    private String createdTime;
    private int customerId;
    private String customerImage;
    private String customerName;
    private String customerPhone;
    private int customerSource;
    private int entrustId;
    private String entrustType;
    private String isEntrust;
    private String planEndTime;
    private String planStartTime;
    private int planStatus;
    private String platformId;
    private String platformType;
    private String userId;
    private String userImage;
    private String userMobile;
    private String userName;
    private String wxId;
    private int serviceAppraise;
    private int dealAppraise;
    private int regionId;
    private int autoCancelStatus;
    private String regionName;
    /**
     * Parceled as a typed list through EntrustHouseInfoListModel.CREATOR; getNewestOperationHouse
     * sorts a copy of it and getOperationHouse reads it by index.
     */
    private List<EntrustHouseInfoListModel> houseInfoList;
    private int cancelType;
    private int inviteEvaluation;
    private String takeLookPhoto;  //带看图片凭证
    private String takeLookPhotoTwo;  //带看图片凭证2
    /**
     * Boxed Integer so it can be null; the parcel code writes a presence byte before it to keep
     * null distinct from 0.
     */
    private Integer orderStatus;  //预约状态
    private String takeLookHtmlUrl; //带看确认html的链接地址
    private String viewingNotes; // 实地看房记录

    /**
     * 1 是外出看房
     */
    private int lookType = 0;

    private String houseInfo;
    // 1 新盘预约
    private String appointmentType;
    /**
     * Kept as a string code; isOpenNewHouse is true only for "1", compared ignoring case, and null
     * gives false.
     */
    private String openNewHouse;
    /**
     * -1 means no house chosen; getOperationHouse returns null for it and for any index outside
     * the list.
     */
    private int index = -1;

    /**
     * Field initializers (lookType 0, index -1) run first, but every field, those two included, is
     * then overwritten from the parcel in writeToParcel's order.
     */
    protected PlanListModel(Parcel in) {
        archiveId = in.readString();
        atId = in.readString();
        caseType = in.readInt();
        cityId = in.readString();
        compId = in.readString();
        createdTime = in.readString();
        customerId = in.readInt();
        customerImage = in.readString();
        customerName = in.readString();
        customerPhone = in.readString();
        customerSource = in.readInt();
        entrustId = in.readInt();
        entrustType = in.readString();
        isEntrust = in.readString();
        planEndTime = in.readString();
        planStartTime = in.readString();
        planStatus = in.readInt();
        platformId = in.readString();
        platformType = in.readString();
        userId = in.readString();
        userImage = in.readString();
        userMobile = in.readString();
        userName = in.readString();
        wxId = in.readString();
        serviceAppraise = in.readInt();
        dealAppraise = in.readInt();
        regionId = in.readInt();
        autoCancelStatus = in.readInt();
        regionName = in.readString();
        houseInfoList = in.createTypedArrayList(EntrustHouseInfoListModel.CREATOR);
        cancelType = in.readInt();
        inviteEvaluation = in.readInt();
        takeLookPhoto = in.readString();
        takeLookPhotoTwo = in.readString();
        // Presence byte: 0 means orderStatus was null and no int follows, and any other value
        // means an int follows. For example, orderStatus 3 is written as byte 1 followed by int 3
        // and read back as 3.
        byte tmpOrderStatus = in.readByte();
        // The conditional mixes null and int, so its type is Integer and readInt's value is boxed.
        // The int is read only in the non-null branch, which keeps the next read aligned on
        // takeLookHtmlUrl.
        orderStatus = tmpOrderStatus == 0 ? null : in.readInt();
        takeLookHtmlUrl = in.readString();
        viewingNotes = in.readString();
        lookType = in.readInt();
        houseInfo = in.readString();
        appointmentType = in.readString();
        openNewHouse = in.readString();
        index = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild PlanListModel objects and arrays from
     * a Parcel.
     */
    public static final Creator<PlanListModel> CREATOR = new Creator<PlanListModel>() {
        @Override
        public PlanListModel createFromParcel(Parcel in) {
            return new PlanListModel(in);
        }

        @Override
        public PlanListModel[] newArray(int size) {
            return new PlanListModel[size];
        }
    };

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

    public int getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(int customerSource) {
        this.customerSource = customerSource;
    }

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

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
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


    public List<EntrustHouseInfoListModel> getHouseInfoList() {
        return houseInfoList;
    }

    public void setHouseInfoList(List<EntrustHouseInfoListModel> houseInfoList) {
        this.houseInfoList = houseInfoList;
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

    public int getCancelType() {
        return cancelType;
    }

    public void setCancelType(int cancelType) {
        this.cancelType = cancelType;
    }

    public int getInviteEvaluation() {
        return inviteEvaluation;
    }

    public void setInviteEvaluation(int inviteEvaluation) {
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

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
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

    public int getLookType() {
        return lookType;
    }

    public void setLookType(int lookType) {
        this.lookType = lookType;
    }

    /**
     * Only lookType 1 gives true; the default 0 and any other value give false.
     */
    public boolean isOutHouse() {
        return lookType == 1;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    /**
     * Calling equalsIgnoreCase on the literal makes a null appointmentType return false instead of
     * throwing.
     */
    public boolean isNewHouseAppointment() {
        return "1".equalsIgnoreCase(appointmentType);
    }

    public String getOpenNewHouse() {
        return openNewHouse;
    }

    public void setOpenNewHouse(String openNewHouse) {
        this.openNewHouse = openNewHouse;
    }

    public boolean isOpenNewHouse(){
        return "1".equalsIgnoreCase(openNewHouse);
    }

    public int getAutoCancelStatus() {
        return autoCancelStatus;
    }

    public void setAutoCancelStatus(int autoCancelStatus) {
        this.autoCancelStatus = autoCancelStatus;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 获取最新操作的房源
     */
    public EntrustHouseInfoListModel getNewestOperationHouse(){
        // Returns null when Lists.notEmpty reports that houseInfoList has no entries to choose
        // from.
        if (Lists.notEmpty(houseInfoList)){
            // Sorts a copy, so houseInfoList keeps its own order, which getOperationHouse relies
            // on when it reads by index.
            List<EntrustHouseInfoListModel> houseInfoListModelList = new ArrayList<>();
            houseInfoListModelList.addAll(houseInfoList);
            // Orders houses so that those with an update time come before those without, and among
            // timed houses the latest comes first; element 0 is then the most recently updated
            // house.
            Collections.sort(houseInfoListModelList, (o1, o2) -> {
                if (TextUtils.isEmpty(o1.getUpdateTime()) && TextUtils.isEmpty(o2.getUpdateTime())){
                    return 0;
                } else if (TextUtils.isEmpty(o1.getUpdateTime()) && !TextUtils.isEmpty(o2.getUpdateTime())){
                    // o1 has no time but o2 does, so returning 1 places o1 after o2.
                    return 1;
                } else if (!TextUtils.isEmpty(o1.getUpdateTime()) && !TextUtils.isEmpty(o2.getUpdateTime())){
                    // Both update strings are turned into long values by DateUtils.getTimestamp
                    // using the pattern yyyy-MM-dd HH:mm:ss.
                    long lhsTimeInMillis = DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", o1.getUpdateTime());
                    long rhsTimeInMillis = DateUtils.getTimestamp("yyyy-MM-dd HH:mm:ss", o2.getUpdateTime());
                    Long aLong = rhsTimeInMillis;
                    // Comparing right to left reverses natural order, giving descending time. For
                    // example, lhs 1000 and rhs 2000 gives 1, so o1 sorts after the newer o2.
                    return aLong.compareTo(lhsTimeInMillis);
                }
                // The only remaining case is o1 timed and o2 without a time, so returning -1
                // places o1 first.
                return -1;
            });
            // If no house has an update time, all compare equal; Collections.sort is stable, so
            // the first house in the original list is returned.
            return houseInfoListModelList.get(0);
        }
        return null;
    }

    /** 获取index保存的房源数据 **/
    public EntrustHouseInfoListModel getOperationHouse(){
        // Returns null when the list is empty or index falls outside [0, size). For example, the
        // default -1 gives null, and index 2 on a two-house list also gives null; index 1 gives
        // the second house.
        return Lists.isEmpty(houseInfoList) || index >= houseInfoList.size() || index < 0 ? null : houseInfoList.get(index);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here pairs with the read at the same position in the Parcel constructor;
        // adding a field means adding it at the same point in both.
        dest.writeString(archiveId);
        dest.writeString(atId);
        dest.writeInt(caseType);
        dest.writeString(cityId);
        dest.writeString(compId);
        dest.writeString(createdTime);
        dest.writeInt(customerId);
        dest.writeString(customerImage);
        dest.writeString(customerName);
        dest.writeString(customerPhone);
        dest.writeInt(customerSource);
        dest.writeInt(entrustId);
        dest.writeString(entrustType);
        dest.writeString(isEntrust);
        dest.writeString(planEndTime);
        dest.writeString(planStartTime);
        dest.writeInt(planStatus);
        dest.writeString(platformId);
        dest.writeString(platformType);
        dest.writeString(userId);
        dest.writeString(userImage);
        dest.writeString(userMobile);
        dest.writeString(userName);
        dest.writeString(wxId);
        dest.writeInt(serviceAppraise);
        dest.writeInt(dealAppraise);
        dest.writeInt(regionId);
        dest.writeInt(autoCancelStatus);
        dest.writeString(regionName);
        // Writes a count and then each house through its own writeToParcel, or a null marker that
        // reads back as a null list.
        dest.writeTypedList(houseInfoList);
        dest.writeInt(cancelType);
        dest.writeInt(inviteEvaluation);
        dest.writeString(takeLookPhoto);
        dest.writeString(takeLookPhotoTwo);
        // Writes the presence byte the constructor checks, and writes the int only when there is a
        // value to read.
        if (orderStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderStatus);
        }
        dest.writeString(takeLookHtmlUrl);
        dest.writeString(viewingNotes);
        dest.writeInt(lookType);
        dest.writeString(houseInfo);
        dest.writeString(appointmentType);
        dest.writeString(openNewHouse);
        // Written last, matching the constructor's final readInt, so the chosen house index
        // survives the parcel.
        dest.writeInt(index);
    }
}
