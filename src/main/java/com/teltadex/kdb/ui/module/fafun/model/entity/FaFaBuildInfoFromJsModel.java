package com.teltadex.kdb.ui.module.fafun.model.entity;

/**
 * One entry of a script's building list. buildData is a JSON string of a FaFaBuildModel, decoded
 * by the caller into faFaBuildModel.
 */
public class FaFaBuildInfoFromJsModel {

    private String buildData;
    private FaFaBuildModel faFaBuildModel;

    public String getBuildData() {
        return buildData;
    }

    public void setBuildData(String buildData) {
        this.buildData = buildData;
    }

    public FaFaBuildModel getFaFaBuildModel() {
        return faFaBuildModel;
    }

    public void setFaFaBuildModel(FaFaBuildModel faFaBuildModel) {
        this.faFaBuildModel = faFaBuildModel;
    }
}
