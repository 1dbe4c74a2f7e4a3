/*
 * Holds the values read from a scanned QR code, namely business type, case id, case type and app
 * source, and derives whether the code is usable from appSource alone.
 */
package com.teltadex.kdb.model.entity;

/**
 * description : 公用二维码扫描bean
 */
public class CommonQrScanModel {

    /**
     * 业务类型
     */
    private int bizType;
    /**
     * 房源编号.
     */
    private int caseId;
    //房源类型
    private int caseType;
    //不为0时二维码视为失效
    private int appSource;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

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

    public int getAppSource() {
        return appSource;
    }

    public void setAppSource(int appSource) {
        this.appSource = appSource;
    }

    //二维码是否有用
    public boolean isEffective() {
        // Only 0 counts as effective: appSource 0 gives true, while 2 or -1 gives false; since an
        // int starts at 0, an instance whose appSource was never set reports effective.
        return appSource == 0;
    }

}
