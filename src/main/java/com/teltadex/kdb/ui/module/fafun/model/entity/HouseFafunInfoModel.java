/*
 * Extends HouseInfoModel with the broker, building, photos and videos of a house, read from JSON.
 * The broker comes from the "broker" key and the building from "building", while photos and videos
 * keep their field names as keys.
 */
package com.teltadex.kdb.ui.module.fafun.model.entity;

import com.teltadex.kdb.model.entity.BrokerInfoModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HouseFafunInfoModel extends HouseInfoModel {

    @SerializedName(value = "broker")
    private BrokerInfoModel brokerInfo;

    @SerializedName(value = "building")
    private BuildingInfoModel buildingInfo;

    private List<PhotoInfoModel> photos;

    private List<VideoInfoModel> videos;


    public BuildingInfoModel getBuildingInfo() {
        return buildingInfo;
    }

    public void setBuildingInfo(BuildingInfoModel buildingInfo) {
        this.buildingInfo = buildingInfo;
    }

    /**
     * Overrides the superclass accessor, so callers get the broker parsed from this class's
     * "broker" key.
     */
    @Override
    public BrokerInfoModel getBrokerInfo() {
        return brokerInfo;
    }

    @Override
    public void setBrokerInfo(BrokerInfoModel brokerInfo) {
        this.brokerInfo = brokerInfo;
    }

    public List<PhotoInfoModel> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoInfoModel> photos) {
        this.photos = photos;
    }

    public List<VideoInfoModel> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoInfoModel> videos) {
        this.videos = videos;
    }

}
