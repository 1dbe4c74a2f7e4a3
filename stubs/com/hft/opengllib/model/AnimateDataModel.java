// Stand-in for the OpenGL template renderer (com.hft.opengllib), not served by any registry: a video template's data
// (background music and image, picture slots, texts, and the presenter's card), read from the
// template's JSON.
package com.hft.opengllib.model;

import java.util.List;

public class AnimateDataModel {

    private String bg;
    private String bgImg;
    private List<FileAnimateModel> fileList;
    private List<TextModel> textList;
    private String userName;
    private String userPhoto;
    private String userMobile;
    private String introducePath;

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public List<FileAnimateModel> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileAnimateModel> fileList) {
        this.fileList = fileList;
    }

    public List<TextModel> getTextList() {
        return textList;
    }

    public void setTextList(List<TextModel> textList) {
        this.textList = textList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getIntroducePath() {
        return introducePath;
    }

    public void setIntroducePath(String introducePath) {
        this.introducePath = introducePath;
    }
}
