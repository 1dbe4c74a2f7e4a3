/*
 * Plain holder for a url, a resourceId and three int widths: maskWidth, audioStartWidth and
 * audioEndWidth.
 */
package com.teltadex.kdb.ui.module.home.model.entity;

public class VideoPhotoThumbModel {
    private String url;

    private int resourceId;

    private int maskWidth;

    private int audioStartWidth;

    private int audioEndWidth;

    /**
     * Sets only url and maskWidth; resourceId and both audio widths stay 0.
     */
    public VideoPhotoThumbModel(String url, int maskWidth) {
        this.url = url;
        this.maskWidth = maskWidth;
    }

    /**
     * Leaves url null and all four ints at 0 until the setters are called.
     */
    public VideoPhotoThumbModel() {}

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMaskWidth() {
        return maskWidth;
    }

    public void setMaskWidth(int maskWidth) {
        this.maskWidth = maskWidth;
    }

    public int getAudioStartWidth() {
        return audioStartWidth;
    }

    public void setAudioStartWidth(int audioStartWidth) {
        this.audioStartWidth = audioStartWidth;
    }

    public int getAudioEndWidth() {
        return audioEndWidth;
    }

    public void setAudioEndWidth(int audioEndWidth) {
        this.audioEndWidth = audioEndWidth;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
