/*
 * Holds one advertisement record as plain mutable fields. Each setter stores its argument
 * unchanged and each getter returns it, with no validation or parsing. The class only carries
 * values; whatever code reads it decides how the image, the target URL, the action type and the
 * mini-program id are used.
 */
package com.teltadex.kdb.model.entity;

public class AdvModel {
    private String advId;// 广告ID
    /**
     * forceBrowse is kept as raw text rather than a boolean, so callers compare the string
     * themselves.
     */
    private String forceBrowse;
    private String photoAddr;// 广告图片地址
    private String url;// 广告跳转url
    private String viewId;// 广告id
    /**
     * preloading is a primitive int, so an unset value reads 0 while the String fields stay null.
     */
    private int preloading;

    private String actionType;// 跳转类型链接 普通access webview  广告miniapp 微信小程序
    private String miniAppOriginalId;// 微信小程序原始ID

    public String getAdvId() {
        return advId;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public String getForceBrowse() {
        return forceBrowse;
    }

    public void setForceBrowse(String forceBrowse) {
        this.forceBrowse = forceBrowse;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getViewId() {
        return viewId;
    }

    public void setViewId(String viewId) {
        this.viewId = viewId;
    }

    public int getPreloading() {
        return preloading;
    }

    public void setPreloading(int preloading) {
        this.preloading = preloading;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getMiniAppOriginalId() {
        return miniAppOriginalId;
    }

    public void setMiniAppOriginalId(String miniAppOriginalId) {
        this.miniAppOriginalId = miniAppOriginalId;
    }
}
