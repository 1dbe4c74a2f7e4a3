/*
 * Carries the fields of a request to delete one picture or video of a house, each in a private
 * field with a plain getter and setter. Setters store values unchanged, so no checking happens
 * here.
 */
package com.teltadex.kdb.ui.module.fafun.model.body;

public class DeleteHouseMediaBody {

    /**
     * 房源id
     */
    private int caseId;

    /**
     * 房源编号
     */
    private String caseNo;

    /**
     * 房源类型:1 二手房 2 租房
     */
    private int caseType;

    /**
     * 图片通用 0 ，视频传 1
     */
    private int isTop;

    /**
     * 图片主键id 通用
     */

    private int targetId;

    /**
     * 视频传 true ，图片通用 true
     */
    private Boolean trueFlag;


    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    /**
     * trueFlag is a boxed Boolean, so it stays null until set, unlike the int fields, which
     * default to 0. Unboxing that null into a boolean throws NullPointerException.
     */
    public Boolean getTrueFlag() {
        return trueFlag;
    }

    public void setTrueFlag(Boolean trueFlag) {
        this.trueFlag = trueFlag;
    }
}
