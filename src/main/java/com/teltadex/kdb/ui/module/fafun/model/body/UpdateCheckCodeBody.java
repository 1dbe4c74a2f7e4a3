/*
 * Holds the check code, ownership details, case id and type, and company fields for one case as a
 * plain mutable bean with paired getters and setters and no logic.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

public class UpdateCheckCodeBody {
    /**
     * checkCodeFun and qzCodeFun are the keys HouseRegistrationSaleBody writes for its
     * houseCheckCode and housePropertyRightCode fields, so the two bodies share those keys.
     */
    private String checkCodeFun;//核对码
    private String checkOne;//有无共有人
    private String checkQrcode;//身份证核验
    /**
     * An Integer, so it stays null until set; HouseRegistrationSaleBody reads a caseId key into
     * its vipCaseId field.
     */
    private Integer caseId;//案源id
    private String agentIdcard;//	代理人身份证号
    /**
     * Named ownershipTypeId, whereas HouseRegistrationSaleBody writes ownershipType, so the two
     * bodies do not share this key.
     */
    private String ownershipTypeId;//产权性质
    private String qzCodeFun;// 产权证号
    private String flag;
    private Integer caseType;
    /**
     * The three company fields are independent of the owner and check fields; no method here
     * requires any of them to be set before the others.
     */
    private String firmName;// 公司名称
    private String creditCode;// 信用代码
    private String legalPerson;// 法定代表人或负责人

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

    public String getOwnershipTypeId() {
        return ownershipTypeId;
    }

    public void setOwnershipTypeId(String ownershipTypeId) {
        this.ownershipTypeId = ownershipTypeId;
    }

    public String getQzCodeFun() {
        return qzCodeFun;
    }

    public void setQzCodeFun(String qzCodeFun) {
        this.qzCodeFun = qzCodeFun;
    }

    public String getCheckCodeFun() {
        return checkCodeFun;
    }

    public void setCheckCodeFun(String checkCodeFun) {
        this.checkCodeFun = checkCodeFun;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
