package com.teltadex.kdb.model.body;

/**
 * A photo to add to a building: the local file to upload and its type.
 */
public class CreateBuildPhotoBody {
    private int buildId;
    private String photoType;
    private String filePath;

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
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
