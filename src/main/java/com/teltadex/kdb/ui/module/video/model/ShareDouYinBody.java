/*
 * Request body that the caller fills before sending the publicity or share-link call. It has only
 * getters and setters and checks nothing. The caller sets either existVideo with a record id or a
 * new video's URL and picture.
 */
package com.teltadex.kdb.ui.module.video.model;

/**
 * Body of the video publicity and WeChat share link requests. existVideo 1 with a record id
 * reuses an uploaded video; otherwise videoUrl and videoPic name the new upload.
 */
public class ShareDouYinBody {
    /**
     * caseId and caseType are primitive ints, so they read 0 when never set.
     */
    private int caseId;
    private int caseType;
    /**
     * 1 Douyin, 2 WeChat, 3 Kuaishou.
     */
    private int publicityType;
    /**
     * A boxed Integer, unlike the other flags, so it can stay null when the caller leaves it
     * unset, where an int would always carry 0.
     */
    private Integer existVideo;
    private String videoShareRecordId;
    /**
     * videoUrl and videoPic describe a fresh upload and go with an existVideo other than 1.
     */
    private String videoUrl;
    private String videoPic;
    private String videoTitle;
    private String buildPlatfromtype;

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getPublicityType() {
        return publicityType;
    }

    public void setPublicityType(int publicityType) {
        this.publicityType = publicityType;
    }

    public Integer getExistVideo() {
        return existVideo;
    }

    public void setExistVideo(Integer existVideo) {
        this.existVideo = existVideo;
    }

    public String getVideoShareRecordId() {
        return videoShareRecordId;
    }

    public void setVideoShareRecordId(String videoShareRecordId) {
        this.videoShareRecordId = videoShareRecordId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getBuildPlatfromtype() {
        return buildPlatfromtype;
    }

    public void setBuildPlatfromtype(String buildPlatfromtype) {
        this.buildPlatfromtype = buildPlatfromtype;
    }

}
