/*
 * Holds the data sent when a video is added to a house listing: listing id, number and type, a
 * cover photo address and a video address each with its UploadFileModel details, the uploading
 * client id, a share model, a status, the shooting longitude, latitude, place and time, and a
 * narrator flag. Each field is set and read through its own accessor with no checks.
 */
package com.teltadex.kdb.model.body;

import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.ui.module.video.model.DouYinShareModel;

public class CreateHouseVideoBody {

    //房源ID
    private int caseId;

    //房源编号
    private String caseNo;

    private int caseType;

    //图片地址
    private String photoAddr;

    /**
     * Upload details for the photo, kept alongside photoAddr; the two are set separately, so
     * nothing keeps them in step.
     */
    private UploadFileModel photoUploadFileInfo;

    //视频地址
    private String videoAddr;

    //上传视频信息
    private UploadFileModel videoUploadFileInfo;

    //上传的客户端id
    private String uploadClientId;

    //上传抖音视频信息
    private DouYinShareModel mDouYinShareModel;

    //视频状态
    private int videoStatus;

    //拍摄经度
    private String lon;

    //拍摄纬度
    private String lat;

    //地址
    private String location;

    /**
     * Shooting time, like lon and lat, is stored as text, so its format is whatever the caller
     * supplies.
     */
    private String videoShootingTime;

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public UploadFileModel getPhotoUploadFileInfo() {
        return photoUploadFileInfo;
    }

    public void setPhotoUploadFileInfo(UploadFileModel photoUploadFileInfo) {
        this.photoUploadFileInfo = photoUploadFileInfo;
    }

    public String getVideoAddr() {
        return videoAddr;
    }

    public void setVideoAddr(String videoAddr) {
        this.videoAddr = videoAddr;
    }

    public UploadFileModel getVideoUploadFileInfo() {
        return videoUploadFileInfo;
    }

    public void setVideoUploadFileInfo(UploadFileModel videoUploadFileInfo) {
        this.videoUploadFileInfo = videoUploadFileInfo;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }

    /**
     * videoStatus is an int, so it reads 0 until setVideoStatus is called.
     */
    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVideoShootingTime() {
        return videoShootingTime;
    }

    public void setVideoShootingTime(String videoShootingTime) {
        this.videoShootingTime = videoShootingTime;
    }

    //是否带有口述内容视频
    private int narratorVideo;

    /**
     * The accessors are named IsNarrator while the field is narratorVideo, so callers must use
     * getIsNarrator and setIsNarrator to reach it.
     */
    public int getIsNarrator() {
        return narratorVideo;
    }

    public void setIsNarrator(int narratorVideo) {
        this.narratorVideo = narratorVideo;
    }

    /**
     * The share model is the only field held under an m-prefixed name; its accessors drop the
     * prefix.
     */
    public DouYinShareModel getDouYinShareModel() {
        return mDouYinShareModel;
    }

    public void setDouYinShareModel(DouYinShareModel douYinShareModel) {
        mDouYinShareModel = douYinShareModel;
    }
}
