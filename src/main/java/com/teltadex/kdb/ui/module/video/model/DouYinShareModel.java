/*
 * Plain holder for the created video's id and the share app id, path, title and image. It has only
 * getters and setters, so any check on these values is done by its callers.
 */
package com.teltadex.kdb.ui.module.video.model;

/**
 * Answer of a video publicity or share link request: the created video record and the mini
 * program it is shared through.
 */
public class DouYinShareModel {
    /**
     * A primitive int, so it reads 0 when it was never set.
     */
    private int videoId;
    private String shareAppId;
    private String shareAppPath;
    private String shareTitle;
    private String shareImage;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getShareAppId() {
        return shareAppId;
    }

    public void setShareAppId(String shareAppId) {
        this.shareAppId = shareAppId;
    }

    public String getShareAppPath() {
        return shareAppPath;
    }

    public void setShareAppPath(String shareAppPath) {
        this.shareAppPath = shareAppPath;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

}
