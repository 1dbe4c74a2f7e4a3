/*
 * Gathers what is needed to create a viewing order: a case type and id, the customer's name, phone
 * and ID card number with a changed flag, contact ids, viewing source and time window, plus the
 * houses involved, both as a houseInfo string and as a list of HouseInfoListBean items. Fields are
 * filled through setters and read through getters; only lookSource and houseInfo are normalised,
 * returning an empty string when unset.
 */
package com.teltadex.kdb.model.body;

import java.util.List;

/**
 * 功能：创建定看单信息model
 */
public class CreateComfiBokkBody {
    //选看梳子类型
    //     * 1:房源性质(成交房基础信息类型标准参考)  2:车位性质 3:出租客源
    private int caseType;

    //定看单客源信息
    //客源id
    private int caseId;

    /**
     * Customer name has no default; like the other String fields it reads back null until set.
     */
    private String custName;

    //房地通用客源手机号
    private String custPhone;

    //客源身份证号
    private String custIdCardNo;

    //0为未更改身份证号,1表示更新了
    private int idCardChange;

    //房地通用用户id
    private String atId;

    //客源微信id
    private String wxId;

    //客源通话id
    private String phoneId;

    //看房来源
    private String lookSource;

    //看房时间
    private String lookStartTime;
    /**
     * Paired with lookStartTime; both are plain strings, so no format, and no order of start
     * before end, is checked here.
     */
    private String lookEndTime;

    //    case_id客源、房源id集合
    private String houseInfo;

    //信息集合
    private List<HouseInfoListBean> houseInfoList;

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

    public String getCustIdCardNo() {
        return custIdCardNo;
    }

    public void setCustIdCardNo(String custIdCardNo) {
        this.custIdCardNo = custIdCardNo;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustPhone() {
        return custPhone;
    }

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public int getIdCardChange() {
        return idCardChange;
    }

    public void setIdCardChange(int idCardChange) {
        this.idCardChange = idCardChange;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    /**
     * Returns an empty string instead of null, so callers can concatenate or compare the source
     * without a null check.
     */
    public String getLookSource() {
        return lookSource == null ? "" : lookSource;
    }

    public void setLookSource(String lookSource) {
        this.lookSource = lookSource;
    }

    /**
     * Same null-to-empty rule as getLookSource; the setter still stores null as given, and only
     * the read is normalised.
     */
    public String getHouseInfo() {
        return houseInfo == null ? "" : houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this body; it is
     * null until setHouseInfoList is called.
     */
    public List<HouseInfoListBean> getHouseInfoList() {
        return houseInfoList;
    }

    public void setHouseInfoList(List<HouseInfoListBean> houseInfoList) {
        this.houseInfoList = houseInfoList;
    }

    public String getLookStartTime() {
        return lookStartTime;
    }

    public void setLookStartTime(String lookStartTime) {
        this.lookStartTime = lookStartTime;
    }

    public String getLookEndTime() {
        return lookEndTime;
    }

    public void setLookEndTime(String lookEndTime) {
        this.lookEndTime = lookEndTime;
    }

    public String getAtId() {
        return atId;
    }

    public void setAtId(String atId) {
        this.atId = atId;
    }

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    /**
     * One house or customer entry of the list, with boxed id and type so either may be null.
     */
    public static class HouseInfoListBean {

        //客源或者房源 id
        private Integer caseId;

        //客源或者房源类型
        private Integer caseType;

        //客源或者房源地址
        private String address;

        public HouseInfoListBean(Integer caseId, Integer caseType, String address) {
            this.caseId = caseId;
            this.caseType = caseType;
            this.address = address;
        }

        /**
         * The two-argument form leaves address null; use it when only the id and type are known.
         */
        public HouseInfoListBean(Integer caseId, Integer caseType) {
            this.caseId = caseId;
            this.caseType = caseType;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public Integer getCaseId() {
            return caseId;
        }

        public void setCaseId(Integer caseId) {
            this.caseId = caseId;
        }

        public Integer getCaseType() {
            return caseType;
        }

        public void setCaseType(Integer caseType) {
            this.caseType = caseType;
        }
    }


}
