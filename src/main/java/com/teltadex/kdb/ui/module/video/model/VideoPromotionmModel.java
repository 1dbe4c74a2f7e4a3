/*
 * Each published video is one plain record of fields with getters and setters, and it does no
 * checks or derived values. The house and statistics parts are separate nested objects held by
 * reference.
 */
package com.teltadex.kdb.ui.module.video.model;

/**
 * Detail of one published video: its state, the house it shows, the share channels and the
 * statistics.
 */
public class VideoPromotionmModel {
    /**
     * The int fields default to 0 until set. An unfilled model therefore reads as on the shelf and
     * as shared to neither WeChat nor Douyin.
     */
    private int id;
    private int caseId;
    /**
     * This value decides which fields of houseInfoModel apply, as described on VideoHouseInfo.
     */
    private int caseType;
    /**
     * 0 while the video is on the shelf.
     */
    private int videoStatus;
    private String videoPic;
    private String videoUrl;
    private String videoTitle;
    /**
     * 1 when shared to WeChat.
     */
    private int weichartShareStatus;
    /**
     * Non-zero when published to Douyin.
     */
    private int douyinShareStatus;
    private String miniAppId;
    private String shareAppPath;
    /**
     * It stays null until setHouseInfoModel is called, and so does videoStatisticsModel until its
     * setter runs. Callers reading nested house or statistics fields must allow for null.
     */
    private VideoHouseInfo houseInfoModel;
    private VideoStatisticsModel videoStatisticsModel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public int getWeichartShareStatus() {
        return weichartShareStatus;
    }

    public void setWeichartShareStatus(int weichartShareStatus) {
        this.weichartShareStatus = weichartShareStatus;
    }

    public int getDouyinShareStatus() {
        return douyinShareStatus;
    }

    public void setDouyinShareStatus(int douyinShareStatus) {
        this.douyinShareStatus = douyinShareStatus;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public String getShareAppPath() {
        return shareAppPath;
    }

    public void setShareAppPath(String shareAppPath) {
        this.shareAppPath = shareAppPath;
    }

    public VideoHouseInfo getHouseInfoModel() {
        return houseInfoModel;
    }

    /**
     * The given object itself is stored, not a copy, so later changes to it show through this
     * model.
     */
    public void setHouseInfoModel(VideoHouseInfo houseInfoModel) {
        this.houseInfoModel = houseInfoModel;
    }

    public VideoStatisticsModel getVideoStatisticsModel() {
        return videoStatisticsModel;
    }

    public void setVideoStatisticsModel(VideoStatisticsModel videoStatisticsModel) {
        this.videoStatisticsModel = videoStatisticsModel;
    }

}
