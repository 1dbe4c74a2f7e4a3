/*
 * Holds one viewing appointment as Gson reads it from the server: the plan's ids, the client, the
 * time window and status, the texts for the card and the contact list, and its houses as
 * IMAppointmentGuideHouseInfo entries. Nearly every member is a plain getter or setter. Only the
 * nested class derives values, building a detail line and a price unit when the server sends none.
 * Primitive fields read as 0 or false when the JSON lacks them, while orderStatus is an Integer
 * and then stays null.
 */
package com.teltadex.kdb.ui.module.im.model;

import com.google.gson.annotations.SerializedName;
import com.teltadex.kdb.model.annotation.CaseType;

import java.util.List;

/**
 * An appointment (viewing plan) between the broker and a client, as the server sends it for the
 * appointment-guide card in a chat. Its fields follow PlanListModel, so Gson can turn one into the
 * other.
 */
public class IMAppointmentGuide {

    /**
     * Ids that arrive as text are kept as strings; customerId and entrustId are ints, so a missing
     * value reads as 0.
     */
    private String atId;
    private String archiveId;
    private String wxId;
    /** 3 want to buy, 4 want to rent */
    private int caseType;
    private int customerId;
    private String customerName;
    private String customerPhone;
    private String customerSource;
    private int entrustId;
    private String entrustType;
    /**
     * The start and end of the viewing window stay the server's strings; they are not parsed and
     * not checked for order.
     */
    private String planStartTime;
    private String planEndTime;
    /**
     * planStatus is a primitive int, so an absent value is 0 and cannot be told apart from a real
     * 0.
     */
    private int planStatus;
    /** 1: the appointment is confirmed */
    private Integer orderStatus;
    /**
     * Gson fills this field from either "plateformType" or "platformType" in the JSON and writes
     * it back under "plateformType".
     */
    @SerializedName(value = "plateformType", alternate = {"platformType"})
    private String plateformType;
    private String takeLookPhoto;
    /** Tip shown above the card */
    private String messageTips;
    /** Preview text of the recent-contact list */
    private String contactShowInfo;
    /** yyyy-MM-dd HH:mm:ss */
    private String updateTime;
    /** The plan was started by the broker */
    private boolean agentInvitation;
    /** The plan was started by the client */
    private boolean customerInvitation;
    /**
     * The list is null when the JSON has no houseInfoList, so check it before iterating.
     */
    private List<IMAppointmentGuideHouseInfo> houseInfoList;
    /** The tips end with a link to the commission activity ("点击了解活动") */
    private boolean needAppendSuffix;

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public int getCaseType() {
        return caseType;
    }

    /**
     * No range check: values other than 3 and 4 are stored as given.
     */
    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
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

    public String getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(String customerSource) {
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

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public int getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(int planStatus) {
        this.planStatus = planStatus;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPlateformType() {
        return plateformType;
    }

    public void setPlateformType(String plateformType) {
        this.plateformType = plateformType;
    }

    public String getTakeLookPhoto() {
        return takeLookPhoto;
    }

    public void setTakeLookPhoto(String takeLookPhoto) {
        this.takeLookPhoto = takeLookPhoto;
    }

    public String getMessageTips() {
        return messageTips;
    }

    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
    }

    public String getContactShowInfo() {
        return contactShowInfo;
    }

    public void setContactShowInfo(String contactShowInfo) {
        this.contactShowInfo = contactShowInfo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * agentInvitation and customerInvitation are separate booleans; nothing here keeps them
     * exclusive, so both or neither may be true.
     */
    public boolean isAgentInvitation() {
        return agentInvitation;
    }

    public void setAgentInvitation(boolean agentInvitation) {
        this.agentInvitation = agentInvitation;
    }

    public boolean isCustomerInvitation() {
        return customerInvitation;
    }

    public void setCustomerInvitation(boolean customerInvitation) {
        this.customerInvitation = customerInvitation;
    }

    /**
     * The getter lacks the usual "is" prefix; Gson reads the field directly, so the name does not
     * affect parsing.
     */
    public boolean needAppendSuffix() {
        return needAppendSuffix;
    }

    public void setNeedAppendSuffix(boolean needAppendSuffix) {
        this.needAppendSuffix = needAppendSuffix;
    }

    /**
     * Returns the held list itself, so changes made through it change this guide.
     */
    public List<IMAppointmentGuideHouseInfo> getHouseInfoList() {
        return houseInfoList;
    }

    public void setHouseInfoList(List<IMAppointmentGuideHouseInfo> houseInfoList) {
        this.houseInfoList = houseInfoList;
    }

    /**
     * One house of the plan.
     */
    public static class IMAppointmentGuideHouseInfo {

        /** Id of the house entry in the plan (detail id) */
        private String id;
        /**
         * atId links the house to its plan's atId; the class does not check that the two match.
         */
        private String atId;
        private String houseId;
        /** 1 sale, 2 rent */
        private int caseType;
        private int houseStatus;
        private boolean effective;
        /** yyyy-MM-dd HH:mm:ss; the newest house is shown first */
        private String updateTime;
        private String subject;
        private String thumbUrl;
        private String buildName;
        private String room;
        private String hall;
        private String area;
        private String totalPrice;
        private String unitPrice;
        private String priceUnit;
        private String housePriceUnitCn;
        /**
         * An int read as given, 0 when absent.
         */
        private int zeroCommissionRent;
        /**
         * Deal and commission amounts stay strings, so their format is whatever the server sends.
         */
        private String transactionAmount;
        private String commissionAmount;
        /** The client has rated the viewing */
        private boolean guideEvaluate;
        /** The client has rated the deal */
        private boolean transactionEvaluate;
        /**
         * showDetail and showUnit are server overrides; their getters build a value from the other
         * fields when these are null or empty.
         */
        private String showDetail;
        private String showUnit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAtId() {
            return atId;
        }

        public void setAtId(String atId) {
            this.atId = atId;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        /**
         * Drives getShowUnit, where any value other than CaseType.CASE_TYPE_SALE takes the rent
         * branch.
         */
        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }

        public int getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(int houseStatus) {
            this.houseStatus = houseStatus;
        }

        public boolean isEffective() {
            return effective;
        }

        public void setEffective(boolean effective) {
            this.effective = effective;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public String getHall() {
            return hall;
        }

        public void setHall(String hall) {
            this.hall = hall;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getHousePriceUnitCn() {
            return housePriceUnitCn;
        }

        public void setHousePriceUnitCn(String housePriceUnitCn) {
            this.housePriceUnitCn = housePriceUnitCn;
        }

        public int getZeroCommissionRent() {
            return zeroCommissionRent;
        }

        public void setZeroCommissionRent(int zeroCommissionRent) {
            this.zeroCommissionRent = zeroCommissionRent;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public boolean isGuideEvaluate() {
            return guideEvaluate;
        }

        public void setGuideEvaluate(boolean guideEvaluate) {
            this.guideEvaluate = guideEvaluate;
        }

        public boolean isTransactionEvaluate() {
            return transactionEvaluate;
        }

        public void setTransactionEvaluate(boolean transactionEvaluate) {
            this.transactionEvaluate = transactionEvaluate;
        }

        /**
         * The detail line: the server's text, or room, hall and area built here, e.g. "3室2厅 | 89㎡".
         */
        public String getShowDetail() {
            // Any non-empty server text wins, even one of only spaces.
            if (showDetail != null && !showDetail.isEmpty()) {
                return showDetail;
            }
            // Room and hall are joined with no separator, and hall is added even without a room:
            // hall "1" alone gives "1厅".
            StringBuilder builder = new StringBuilder();
            if (room != null && !room.isEmpty()) {
                builder.append(room).append("室");
            }
            if (hall != null && !hall.isEmpty()) {
                builder.append(hall).append("厅");
            }
            // " | " goes before area and building name only when something precedes them:
            // buildName "Garden" alone gives "Garden", and room "3", hall "2", area "89" with
            // buildName "Garden" gives "3室2厅 | 89㎡ | Garden".
            if (area != null && !area.isEmpty()) {
                builder.append(builder.length() > 0 ? " | " : "").append(area).append("㎡");
            }
            if (buildName != null && !buildName.isEmpty()) {
                builder.append(builder.length() > 0 ? " | " : "").append(buildName);
            }
            // With every part empty the result is "", never null.
            return builder.toString();
        }

        public void setShowDetail(String showDetail) {
            this.showDetail = showDetail;
        }

        /**
         * The price unit: the server's text, else 万 for a sale and the rent unit otherwise.
         */
        public String getShowUnit() {
            // A non-empty server unit always wins, whatever the caseType.
            if (showUnit != null && !showUnit.isEmpty()) {
                return showUnit;
            }
            // Any caseType not equal to CaseType.CASE_TYPE_SALE, including 0 when the field is
            // missing, falls through to the rent unit.
            if (caseType == CaseType.CASE_TYPE_SALE) {
                return "万";
            }
            // A missing Chinese unit gives "" rather than null, so the result can be appended to a
            // price directly.
            return housePriceUnitCn == null ? "" : housePriceUnitCn;
        }

        public void setShowUnit(String showUnit) {
            this.showUnit = showUnit;
        }
    }
}
