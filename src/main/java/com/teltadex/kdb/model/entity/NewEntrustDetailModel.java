/*
 * Holds the details of one entrust record: customer and user fields, complaint and phone data, a
 * plan list whose plans carry houses, a wfStatus and a statistics list. Apart from getters and
 * setters, hadCompleteAppointment walks planList and each plan's house list to report whether any
 * house has the NewEntrustHouseStatus.HAS_DEAL status. Values such as isSystemCustomer and
 * isIpCalled are kept as strings and are never parsed here.
 */
package com.teltadex.kdb.model.entity;

import com.teltadex.kdb.model.annotation.NewEntrustHouseStatus;
import com.teltadex.kdb.ui.module.entrust.model.AppointmentPlanStatistics;
import com.teltadex.kdb.utils.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewEntrustDetailModel {
    private int customerSource;

    /**
     * archiveId is a String, unlike the int entrustId, so the two ids cannot be compared without a
     * conversion.
     */
    private String archiveId;    //档案id
    private int caseType;
    private String customerId;
    private String customerInfo;  //用户简介
    private int entrustId;  //委托id
    private String entrustType;
    private String imId;
    private String isSystemCustomer;  //是否是系统客户
    private String orderTime;  //约看时间
    private String userImage;  //用户头像
    private String userMobile;  //用户电话
    private String userName;  //用户姓名
    private String wxId;
    private String isIpCalled;
    private String complaintUrl;
    private String complaintStatus;
    private String wxPhoto;

    private String pushLogId; //推荐的id

    private String phoneType;  //电话类型

    private List<PlanListModel> planList;

    /**
     * The annotation names the same key as the field, so the JSON key stays wfStatus even if the
     * Java field is renamed.
     */
    @SerializedName("wfStatus")
    private int wfStatus;

    /**
     * Stays null until setStatisticsList is called or a deserializer fills it. No empty default
     * list is created.
     */
    private List<AppointmentPlanStatistics> statisticsList;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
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

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getIsSystemCustomer() {
        return isSystemCustomer;
    }

    public void setIsSystemCustomer(String isSystemCustomer) {
        this.isSystemCustomer = isSystemCustomer;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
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

    public List<PlanListModel> getPlanList() {
        return planList;
    }

    public void setPlanList(List<PlanListModel> planList) {
        this.planList = planList;
    }

    public String getWxPhoto() {
        return wxPhoto;
    }

    public void setWxPhoto(String wxPhoto) {
        this.wxPhoto = wxPhoto;
    }

    public int getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(int customerSource) {
        this.customerSource = customerSource;
    }

    public String getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(String pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public int getWfStatus() {
        return wfStatus;
    }

    public void setWfStatus(int wfStatus) {
        this.wfStatus = wfStatus;
    }

    public String getIsIpCalled() {
        return isIpCalled;
    }

    public void setIsIpCalled(String isIpCalled) {
        this.isIpCalled = isIpCalled;
    }

    public String getComplaintUrl() {
        return complaintUrl;
    }

    public void setComplaintUrl(String complaintUrl) {
        this.complaintUrl = complaintUrl;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }



    // 行程中是否有 houseStatus 为 8 的房源
    public boolean hadCompleteAppointment() {
        // A null or empty plan list yields false without any iteration.
        if (planList != null && !planList.isEmpty()) {
            for (PlanListModel planItem : planList) {
                // Plans that have no houses, as judged by Lists.isEmpty, are skipped so the inner
                // loop never runs for them.
                if (Lists.isEmpty(planItem.getHouseInfoList())) {
                    continue;
                }
                for (EntrustHouseInfoListModel houseItem : planItem.getHouseInfoList()) {

                    // Returns at the first HAS_DEAL house found in any plan. For example, with
                    // plan A having no houses and plan B holding a HAS_DEAL house, A is skipped
                    // and the method returns true when B's matching house is reached. Later houses
                    // and plans are not examined.
                    if (houseItem.getHouseStatus() == NewEntrustHouseStatus.HAS_DEAL) {
                        return true;
                    }
                }
            }
        }

        // Reached when planList is null or empty, or when no house in any plan has the HAS_DEAL
        // status.
        return false;
    }

    public List<AppointmentPlanStatistics> getStatisticsList() {
        return statisticsList;
    }

    public void setStatisticsList(List<AppointmentPlanStatistics> statisticsList) {
        this.statisticsList = statisticsList;
    }
}
