/*
 * Describes one entrusted order of the broker's order list: scalar fields hold ids, flags, a
 * photo, subject texts, a youyou user and two times, and two nested objects carry the entrust data
 * and the appointment task. OrderModel keeps a list of these. The class does no parsing or checks,
 * so int fields read 0 and the others null whenever a value was never given.
 */
package com.teltadex.kdb.model.entity;

/**
 * One entrusted order in the broker's order list.
 */
public class OrderItemModel {
    /**
     * pushLogId, vipCaseType and pushStatus are ints, so an absent value cannot be told apart from
     * a real 0.
     */
    private int pushLogId;
    private int vipCaseType;
    private int pushStatus;
    /**
     * Held as an int, not a boolean; any check on it compares numbers, and it reads 0 until set.
     */
    private int isCommissionActivity;
    private String housePhoto;
    private String caseSubject;
    /**
     * The subjectSeq fields are independent strings; nothing joins them with caseSubject or with
     * each other.
     */
    private String subjectSeq1;
    private String subjectSeq2;
    private String subjectSeq4;
    private String subjectSeq5;
    private String subjectSeq6;
    private String subjectSeq7;
    private String subjectSeq8;
    /**
     * The three youyou fields describe one user but are set separately; nothing keeps them in
     * step.
     */
    private String youyouUserId;
    private String youyouUserPhotoUrl;
    private String youyouUserNickName;
    /**
     * Both times are kept as text with no format enforced or parsed here, so ordering them needs
     * parsing first.
     */
    private String shiftHouseTime;
    private String agreeFunKanTime;
    /**
     * wfStatus and rewardStatus are strings, so status tests are text comparisons.
     */
    private String wfStatus;
    private String rewardStatus;
    /**
     * The fee is text as given; EntrustInfoItemModel.brokerMoney is a separate field and neither
     * is derived from the other.
     */
    private String brokerMoneyFee;
    /**
     * Null when never set, so callers that reach into the entrust data need a null check.
     */
    private EntrustInfoItemModel entrustInfoItemModel;
    /**
     * Like the entrust part, this stays null until set.
     */
    private AdminAppointmentTaskModel adminAppointmentTask;

    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }

    public int getVipCaseType() {
        return vipCaseType;
    }

    public void setVipCaseType(int vipCaseType) {
        this.vipCaseType = vipCaseType;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(int pushStatus) {
        this.pushStatus = pushStatus;
    }

    public int getIsCommissionActivity() {
        return isCommissionActivity;
    }

    public void setIsCommissionActivity(int isCommissionActivity) {
        this.isCommissionActivity = isCommissionActivity;
    }

    public String getHousePhoto() {
        return housePhoto;
    }

    public void setHousePhoto(String housePhoto) {
        this.housePhoto = housePhoto;
    }

    public String getCaseSubject() {
        return caseSubject;
    }

    public void setCaseSubject(String caseSubject) {
        this.caseSubject = caseSubject;
    }

    public String getSubjectSeq1() {
        return subjectSeq1;
    }

    public void setSubjectSeq1(String subjectSeq1) {
        this.subjectSeq1 = subjectSeq1;
    }

    public String getSubjectSeq2() {
        return subjectSeq2;
    }

    public void setSubjectSeq2(String subjectSeq2) {
        this.subjectSeq2 = subjectSeq2;
    }

    public String getSubjectSeq4() {
        return subjectSeq4;
    }

    public void setSubjectSeq4(String subjectSeq4) {
        this.subjectSeq4 = subjectSeq4;
    }

    public String getSubjectSeq5() {
        return subjectSeq5;
    }

    public void setSubjectSeq5(String subjectSeq5) {
        this.subjectSeq5 = subjectSeq5;
    }

    public String getSubjectSeq6() {
        return subjectSeq6;
    }

    public void setSubjectSeq6(String subjectSeq6) {
        this.subjectSeq6 = subjectSeq6;
    }

    public String getSubjectSeq7() {
        return subjectSeq7;
    }

    public void setSubjectSeq7(String subjectSeq7) {
        this.subjectSeq7 = subjectSeq7;
    }

    public String getSubjectSeq8() {
        return subjectSeq8;
    }

    public void setSubjectSeq8(String subjectSeq8) {
        this.subjectSeq8 = subjectSeq8;
    }

    public String getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(String youyouUserId) {
        this.youyouUserId = youyouUserId;
    }

    public String getYouyouUserPhotoUrl() {
        return youyouUserPhotoUrl;
    }

    public void setYouyouUserPhotoUrl(String youyouUserPhotoUrl) {
        this.youyouUserPhotoUrl = youyouUserPhotoUrl;
    }

    public String getYouyouUserNickName() {
        return youyouUserNickName;
    }

    public void setYouyouUserNickName(String youyouUserNickName) {
        this.youyouUserNickName = youyouUserNickName;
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

    public String getWfStatus() {
        return wfStatus;
    }

    public void setWfStatus(String wfStatus) {
        this.wfStatus = wfStatus;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(String rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public String getBrokerMoneyFee() {
        return brokerMoneyFee;
    }

    public void setBrokerMoneyFee(String brokerMoneyFee) {
        this.brokerMoneyFee = brokerMoneyFee;
    }

    public EntrustInfoItemModel getEntrustInfoItemModel() {
        return entrustInfoItemModel;
    }

    /**
     * Stores the reference as given, so the object is shared with the caller rather than copied.
     */
    public void setEntrustInfoItemModel(EntrustInfoItemModel entrustInfoItemModel) {
        this.entrustInfoItemModel = entrustInfoItemModel;
    }

    public AdminAppointmentTaskModel getAdminAppointmentTask() {
        return adminAppointmentTask;
    }

    public void setAdminAppointmentTask(AdminAppointmentTaskModel adminAppointmentTask) {
        this.adminAppointmentTask = adminAppointmentTask;
    }
}
