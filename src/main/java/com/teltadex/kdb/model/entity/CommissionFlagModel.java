/*
 * Groups commission settings: two int switches, a banner URL string and a must-sell flag, with
 * plain accessors and no range checks on the int values.
 */
package com.teltadex.kdb.model.entity;

public class CommissionFlagModel {

    /**
     * 佣金方案开关
     */
    private int commissionFlag;
    /**
     * 佣金返还开关
     */
    private int commissionReturnSwitch;
    /**
     * 佣金跳转H5 Url
     */
    private String commissionBannerUrl;
    /**
     * 必卖房源标识
     */
    private int mustSellHouseFlag = 0;

    public int getCommissionFlag() {
        return commissionFlag;
    }

    public void setCommissionFlag(int commissionFlag) {
        this.commissionFlag = commissionFlag;
    }

    public int getCommissionReturnSwitch() {
        return commissionReturnSwitch;
    }

    public void setCommissionReturnSwitch(int commissionReturnSwitch) {
        this.commissionReturnSwitch = commissionReturnSwitch;
    }

    public String getCommissionBannerUrl() {
        return commissionBannerUrl;
    }

    public void setCommissionBannerUrl(String commissionBannerUrl) {
        this.commissionBannerUrl = commissionBannerUrl;
    }

    public int getMustSellHouseFlag() {
        return mustSellHouseFlag;
    }

    public void setMustSellHouseFlag(int mustSellHouseFlag) {
        this.mustSellHouseFlag = mustSellHouseFlag;
    }
}
