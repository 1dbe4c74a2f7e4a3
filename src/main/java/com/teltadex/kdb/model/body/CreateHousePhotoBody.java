/*
 * Describes one photo to attach to a house listing: the listing id, number and type, head-image
 * flag, photo address, photo type, transfer source, uploading client id and an added-to-app flag,
 * each set and read through plain accessors. Every field except addFlag is a primitive int or a
 * String, and photoSource starts at 4.
 */
package com.teltadex.kdb.model.body;

public class CreateHousePhotoBody {
    /**
     * 2
     * 是否已添加到APP,需要尝试从APP的详细查询房源的图片列表中查询出来此
     * 图片,如果找到,则此值传1,否则传0
     */
    private Integer addFlag;

    /**
     * 3
     * 房源id
     */
    private int caseId;

    /**
     * 4
     * 房源编号
     */
    private String caseNo;

    /**
     * 5
     * 房源类型(房源或委托类型  参考枚举为1：新房；2：二手房；3：出租房产；4：车位)'
     */
    private int caseType;

    /**
     * 6
     * 否是头图  1是 0 否
     */
    private int isTop;

    /**
     * 7
     * 图片地址
     */
    private String photoAddr;

    /**
     * 8
     * 图片类型  参考枚举为参考枚举为1：户型；2：交通图；3：效果图；4：楼盘；5：合同；6：小区；7证件；8：室内
     */
    private int photoType;

    /**
     * 9
     * 房地通过图片来源  参考枚举为1：网络；2：抓拍；3：定家通 0"别人添加"
     */
    private int transmitFlag;

    /**
     * 10
     * 上传的客户端ID
     */
    private String uploadClientId;

    /**
     * Starts at 4 for every new body and keeps that until setPhotoSource changes it; unlike the
     * other int fields it is not 0 by default.
     */
    private int photoSource = 4;

    public int getPhotoSource() {
        return photoSource;
    }

    public void setPhotoSource(int photoSource) {
        this.photoSource = photoSource;
    }

    /**
     * addFlag is a boxed Integer, so it reads back null when not set, while the int fields read
     * back 0.
     */
    public Integer getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(Integer addFlag) {
        this.addFlag = addFlag;
    }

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

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getPhotoAddr() {
        return photoAddr;
    }

    public void setPhotoAddr(String photoAddr) {
        this.photoAddr = photoAddr;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public int getTransmitFlag() {
        return transmitFlag;
    }

    public void setTransmitFlag(int transmitFlag) {
        this.transmitFlag = transmitFlag;
    }

    public String getUploadClientId() {
        return uploadClientId;
    }

    public void setUploadClientId(String uploadClientId) {
        this.uploadClientId = uploadClientId;
    }
}
