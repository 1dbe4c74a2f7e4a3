/*
 * Public-field holder for thirteen values describing a case, its owner, the ownership certificate
 * and a company. Every field is a String and starts null until assigned.
 */
package com.teltadex.kdb.model.body;

public class RentHouseVerifyReqBody {
    public String caseId;//案例id
    public String caseType;
    public String callerType;
    public String endTime; //判定结果时间
    public String enterprisePerson;
    public String enterpriseCreditCode; //统一信用代码
    public String enterpriseName; //公司名
    public String houseStreet;
    public String ownershipCategory;//权证类型
    public String ownershipType;//共有类型
    public String ownershipCode;//房产证编号
    public String ownerName;
    public String ownerCertCode;//证件号
}
