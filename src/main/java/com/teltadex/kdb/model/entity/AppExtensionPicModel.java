/*
 * Carries an image's App URL, Web URL and height-to-width ratio as three strings that are set and
 * returned unchanged.
 */
package com.teltadex.kdb.model.entity;

public class AppExtensionPicModel {
    private String imageUrl;//	String 是 App端图片url
    private String webImageUrl;//	String 是 Web端图片URL
    /**
     * The ratio stays a String, so turning it into a number, and handling null or malformed text,
     * is left to whoever reads it.
     */
    private String imageRatio;//	String 是 图片高宽比例

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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
}
