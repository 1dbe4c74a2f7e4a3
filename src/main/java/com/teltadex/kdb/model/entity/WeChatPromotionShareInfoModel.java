/*
 * Holds what a WeChat promotion share needs: a link, title, image, text, a web image url, an image
 * ratio, a wait flag and a second WeChat link. It is a plain holder with no defaults or checks.
 */
package com.teltadex.kdb.model.entity;

import android.net.Uri;

/**
 * Share content for a WeChat promotion (web page, picture or text).
 */
public class WeChatPromotionShareInfoModel {
    /**
     * Unlike the other links here, which are Strings, this one is an android.net.Uri, so callers
     * build or parse it before setting it.
     */
    private Uri url;
    private String title;
    private String img;
    private String shareContent;
    private String webImageUrl;
    /**
     * Kept as Strings, so any numeric or yes/no reading of imageRatio and needWait is left to
     * callers.
     */
    private String imageRatio;
    private String needWait;
    private String weichatUrl;

    public Uri getUrl() {
        return url;
    }

    public void setUrl(Uri url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getWebImageUrl() {
        return webImageUrl;
    }

    public void setWebImageUrl(String webImageUrl) {
        this.webImageUrl = webImageUrl;
    }

    public String getImageRatio() {
        return imageRatio;
    }

    public void setImageRatio(String imageRatio) {
        this.imageRatio = imageRatio;
    }

    public String getNeedWait() {
        return needWait;
    }

    public void setNeedWait(String needWait) {
        this.needWait = needWait;
    }

    public String getWeichatUrl() {
        return weichatUrl;
    }

    public void setWeichatUrl(String weichatUrl) {
        this.weichatUrl = weichatUrl;
    }
}
