/*
 * A plain string holder for share settings. x, y and w are left as text, so any drawing code must
 * parse them before placing the code image on the background.
 */
package com.teltadex.kdb.model.entity;

/**
 * Share content of a home banner: a picture, or a QR code merged into a background at x/y with size w.
 */
public class CommonShareModel {
    /**
     * Stored as received; this class does not check it, nor which of the URL fields are set.
     */
    private String type;
    private String imgUrl;
    private String bgUrl;
    private String codeUrl;
    /**
     * Position and size stay null until set; no default placement is applied here.
     */
    private String x;
    private String y;
    private String w;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }
}
