/*
 * Carries one piece of share content: a type, link, title, text, picture, and the path and app id
 * used when sharing into a mini program page. It is a plain holder with no defaults, so any field
 * not set stays null.
 */
package com.teltadex.kdb.model.entity;

/**
 * Share content (link, or WeChat mini program page when shareType is 1).
 */
public class ShareMiniModel {
    /**
     * Held as a String, so callers compare it as text or parse it first, and a null type has to be
     * handled before either.
     */
    private String shareType;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImage;
    private String shareAppPath;
    private String shareAppId;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareAppPath() {
        return shareAppPath;
    }

    public void setShareAppPath(String shareAppPath) {
        this.shareAppPath = shareAppPath;
    }

    public String getShareAppId() {
        return shareAppId;
    }

    public void setShareAppId(String shareAppId) {
        this.shareAppId = shareAppId;
    }
}
