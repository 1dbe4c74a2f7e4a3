package com.teltadex.kdb.model.body;

/**
 * A photo to add to a building: the local file to upload, then its uploaded path (sent as photoAddr),
 * and its type.
 */
public class CreateBuildPhotoBody {
    private int buildId;
    private String photoType;
    private String photoAddr;

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getPhotoType() {
        return photoType;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public String getFilePath() {
        return photoAddr;
    }

    public void setFilePath(String filePath) {
        this.photoAddr = filePath;
    }
}
