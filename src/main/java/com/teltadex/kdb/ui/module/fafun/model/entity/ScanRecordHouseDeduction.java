/*
 * Describes what a scan record and its VR download cost, as an amount string, three count fields
 * and four flags. The counts are boxed Integers, so an absent value reads as null rather than 0
 * and must be checked before unboxing; the flags are primitive and read false when unset.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * What a scan record (or its VR download) costs the user.
 */
public class ScanRecordHouseDeduction {

    private String recordId;
    /**
     * Kept as a string, so it must be parsed before any arithmetic.
     */
    private String fdAmount;
    /**
     * Unboxing a null here, e.g. int n = getTotalUse(), throws NullPointerException.
     */
    private Integer totalUse;
    private Integer allUse;
    private Integer exchange;
    /** already paid for the scan record */
    private boolean scanRecordPay;
    /** already paid for the VR download */
    private boolean VRDownloadPay;
    /**
     * needVRDownload and hadVR are separate flags; nothing here ties them to each other or to
     * VRDownloadPay.
     */
    private boolean needVRDownload;
    private boolean hadVR;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getFdAmount() {
        return fdAmount;
    }

    public void setFdAmount(String fdAmount) {
        this.fdAmount = fdAmount;
    }

    public Integer getTotalUse() {
        return totalUse;
    }

    public void setTotalUse(Integer totalUse) {
        this.totalUse = totalUse;
    }

    public Integer getAllUse() {
        return allUse;
    }

    public void setAllUse(Integer allUse) {
        this.allUse = allUse;
    }

    public Integer getExchange() {
        return exchange;
    }

    public void setExchange(Integer exchange) {
        this.exchange = exchange;
    }

    public boolean isScanRecordPay() {
        return scanRecordPay;
    }

    public void setScanRecordPay(boolean scanRecordPay) {
        this.scanRecordPay = scanRecordPay;
    }

    public boolean isVRDownloadPay() {
        return VRDownloadPay;
    }

    public void setVRDownloadPay(boolean VRDownloadPay) {
        this.VRDownloadPay = VRDownloadPay;
    }

    public boolean isNeedVRDownload() {
        return needVRDownload;
    }

    public void setNeedVRDownload(boolean needVRDownload) {
        this.needVRDownload = needVRDownload;
    }

    public boolean isHadVR() {
        return hadVR;
    }

    public void setHadVR(boolean hadVR) {
        this.hadVR = hadVR;
    }
}
