/*
 * Describes a recommendation: queue and case-type ids, an order flag, and the houses recommended,
 * either as houseListDtos or as the single houseInfo (both made of HouseListDtosBean), plus the
 * customer as CustormerInfoBean. The class only stores values, so int fields read 0 and objects
 * null until set.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * A recommendation of houses to a customer (or of one house to one customer) and its order state.
 */
public class RecommondManyModel {
    private int id;
    private int vipQueueId;
    private int vipCaseType;
    private int wxId;
    /**
     * orderFlag is an int whose 0 default cannot be told apart from a real 0 that was set.
     */
    private int orderFlag;
    /**
     * houseListDtos and houseInfo are separate fields; setting one neither fills nor clears the
     * other, so a reader must check which is present.
     */
    private List<HouseListDtosBean> houseListDtos;
    private HouseListDtosBean houseInfo;
    private CustormerInfoBean custormerInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVipQueueId() {
        return vipQueueId;
    }

    public void setVipQueueId(int vipQueueId) {
        this.vipQueueId = vipQueueId;
    }

    public int getVipCaseType() {
        return vipCaseType;
    }

    public void setVipCaseType(int vipCaseType) {
        this.vipCaseType = vipCaseType;
    }

    public int getWxId() {
        return wxId;
    }

    public void setWxId(int wxId) {
        this.wxId = wxId;
    }

    public int getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(int orderFlag) {
        this.orderFlag = orderFlag;
    }

    public List<HouseListDtosBean> getHouseListDtos() {
        return houseListDtos;
    }

    public void setHouseListDtos(List<HouseListDtosBean> houseListDtos) {
        this.houseListDtos = houseListDtos;
    }

    public HouseListDtosBean getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(HouseListDtosBean houseInfo) {
        this.houseInfo = houseInfo;
    }

    public CustormerInfoBean getCustormerInfo() {
        return custormerInfo;
    }

    public void setCustormerInfo(CustormerInfoBean custormerInfo) {
        this.custormerInfo = custormerInfo;
    }

    /**
     * One house reference: its case id and case type, with no other house data.
     */
    public static class HouseListDtosBean {
        private int caseId;
        private int caseType;

        public int getCaseId() {
            return caseId;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }
    }

    /**
     * The customer carries its own id, vipQueueId, vipCaseType and wxId, separate from the
     * same-named fields of the outer object; nothing copies values between them.
     */
    public static class CustormerInfoBean {
        private int id;
        private int vipQueueId;
        private int vipCaseType;
        private int wxId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVipQueueId() {
            return vipQueueId;
        }

        public void setVipQueueId(int vipQueueId) {
            this.vipQueueId = vipQueueId;
        }

        public int getVipCaseType() {
            return vipCaseType;
        }

        public void setVipCaseType(int vipCaseType) {
            this.vipCaseType = vipCaseType;
        }

        public int getWxId() {
            return wxId;
        }

        public void setWxId(int wxId) {
            this.wxId = wxId;
        }
    }
}
