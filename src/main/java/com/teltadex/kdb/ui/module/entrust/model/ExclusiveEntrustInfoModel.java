package com.teltadex.kdb.ui.module.entrust.model;

/**
 * Answer of the check made before houses are recommended again for an exclusive entrust.
 */
public class ExclusiveEntrustInfoModel {
    /**
     * 1 when houses may be recommended again.
     */
    private int canSupplement;
    private String tips;
    private String vipUrl;

    public int getCanSupplement() {
        return canSupplement;
    }

    public void setCanSupplement(int canSupplement) {
        this.canSupplement = canSupplement;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getVipUrl() {
        return vipUrl;
    }

    public void setVipUrl(String vipUrl) {
        this.vipUrl = vipUrl;
    }

}
