/*
 * Holds one behaviour-statistics record as plain String fields (city, source type, archive,
 * statistic type, user, case id and case type), each read and written through a getter and setter
 * pair with no checks or conversion; it implements Serializable so the whole record can go through
 * Java serialization.
 */
package com.teltadex.kdb.model.body;

import java.io.Serializable;

public class BehaviorB2CModel implements Serializable {

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Every field is a String, so codes such as the source and statistic types are kept as text
     * and any value, null included, is accepted.
     */
    private String cityId;
    //        A.产证ID , B.B2C框请求接口 C.用户访问id（电话）
    private String sourceType;

    private String archiveId;

    //        1.访问关联房源 2查看详情 3.点击认证 4.点击实勘租赁合同5 精准权证查询
    private String statisType;

    //M房地通用用户id
    private String cUserId;

    private String caseId;

    private String caseType;

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getStatisType() {
        return statisType;
    }

    public void setStatisType(String statisType) {
        this.statisType = statisType;
    }

    /**
     * The accessor names keep the field's lowercase c as it stands (getcUserId, setcUserId), so
     * callers must use that exact spelling.
     */
    public String getcUserId() {
        return cUserId;
    }

    public void setcUserId(String cUserId) {
        this.cUserId = cUserId;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
}
