/*
 * Holds a house's verification details as plain strings plus one int index, with no logic beyond
 * the accessors. Each string stays null until set, and ownershipType reads 0 until set.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * The verification info of a house (same keys as UpdateCheckCodeBody).
 */
public class HouseCheckCodeModel {

    /**
     * The strings are kept as given; nothing here checks their format or length.
     */
    private String checkCodeFun;
    private String checkOne;
    private String checkQrcode;
    private String agentIdcard;
    /** 1-based index of the ownership types, 0 none */
    private int ownershipType;
    private String qzCodeFun;
    /**
     * firmName, creditCode and legalPerson sit beside the personal agentIdcard; nothing here
     * requires either group to be filled.
     */
    private String firmName;
    private String creditCode;
    private String legalPerson;

    public String getCheckCodeFun() {
        return checkCodeFun;
    }

    public void setCheckCodeFun(String checkCodeFun) {
        this.checkCodeFun = checkCodeFun;
    }

    public String getCheckOne() {
        return checkOne;
    }

    public void setCheckOne(String checkOne) {
        this.checkOne = checkOne;
    }

    public String getCheckQrcode() {
        return checkQrcode;
    }

    public void setCheckQrcode(String checkQrcode) {
        this.checkQrcode = checkQrcode;
    }

    public String getAgentIdcard() {
        return agentIdcard;
    }

    public void setAgentIdcard(String agentIdcard) {
        this.agentIdcard = agentIdcard;
    }

    /**
     * Because the value is 1-based, list position p is stored as p + 1, and 0 has to be checked
     * before subtracting; e.g. 2 is the second type, while 0 would give index -1.
     */
    public int getOwnershipType() {
        return ownershipType;
    }

    public void setOwnershipType(int ownershipType) {
        this.ownershipType = ownershipType;
    }

    public String getQzCodeFun() {
        return qzCodeFun;
    }

    public void setQzCodeFun(String qzCodeFun) {
        this.qzCodeFun = qzCodeFun;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }
}
