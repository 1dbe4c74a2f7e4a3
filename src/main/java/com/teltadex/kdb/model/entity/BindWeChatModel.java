/*
 * Plain holder for WeChat binding state and its alert text: whether the account is bound, the
 * binding link, the bound nickname, a VIP recharge flag, and an alert title and body. It does not
 * implement Parcelable, so it cannot be written into a Parcel or Bundle as one.
 */
package com.teltadex.kdb.model.entity;

public class BindWeChatModel {
    private String alertContent;
    private String alertTitle;
    private boolean rechargeVip;
    private boolean isWechatBind;
    private String wechatBindUrl;
    private String wfNickname;

    public String getAlertContent() {
        return alertContent;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public boolean isRechargeVip() {
        return rechargeVip;
    }

    public void setRechargeVip(boolean rechargeVip) {
        this.rechargeVip = rechargeVip;
    }

    /**
     * The field keeps its is prefix, while the accessor pair is isWechatBind and setWechatBind.
     * Anything that maps by field name sees the name isWechatBind.
     */
    public boolean isWechatBind() {
        return isWechatBind;
    }

    public void setWechatBind(boolean wechatBind) {
        isWechatBind = wechatBind;
    }

    public String getWechatBindUrl() {
        return wechatBindUrl;
    }

    public void setWechatBindUrl(String wechatBindUrl) {
        this.wechatBindUrl = wechatBindUrl;
    }

    public String getWfNickname() {
        return wfNickname;
    }

    public void setWfNickname(String wfNickname) {
        this.wfNickname = wfNickname;
    }
}
