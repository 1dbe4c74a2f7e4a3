// Stand-in for the OpenGL template renderer (com.hft.opengllib), not served by any registry: a picture or video slot
// of a template, with the file filling it and the material chosen for it.
package com.hft.opengllib.model;

public class FileAnimateModel {

    private String filePath;
    private String bgFilePath;
    private Boolean video;
    private MaterialModel materialModel;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getBgFilePath() {
        return bgFilePath;
    }

    public void setBgFilePath(String bgFilePath) {
        this.bgFilePath = bgFilePath;
    }

    public Boolean isVideo() {
        return video != null && video;
    }

    public void setVideo(Boolean video) {
        this.video = video;
    }

    public MaterialModel getMaterialModel() {
        return materialModel;
    }

    public void setMaterialModel(MaterialModel materialModel) {
        this.materialModel = materialModel;
    }
}
