// Stand-in for the OpenGL template renderer (com.hft.opengllib), not served by any registry: a picture or video
// chosen as material for a template ("1" picture, "2" video).
package com.hft.opengllib.model;

public class MaterialModel {

    private String type;
    private String picPath;
    private String localVideoPath;
    private boolean fromAlbum;
    /** How many template slots use this material. */
    private int checkedMum;
    /** For videos: 0 not downloaded, 1 downloading, 2 ready. */
    private int videoStatus;
    private int position;
    private String videoTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getLocalVideoPath() {
        return localVideoPath;
    }

    public void setLocalVideoPath(String localVideoPath) {
        this.localVideoPath = localVideoPath;
    }

    public boolean isFromAlbum() {
        return fromAlbum;
    }

    public void setFromAlbum(boolean fromAlbum) {
        this.fromAlbum = fromAlbum;
    }

    public int getCheckedMum() {
        return checkedMum;
    }

    public void setCheckedMum(int checkedMum) {
        this.checkedMum = checkedMum;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }
}
