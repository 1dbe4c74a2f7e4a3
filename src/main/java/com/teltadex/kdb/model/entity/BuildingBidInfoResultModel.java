/*
 * Groups the data for a building bidding page: building photos, the expert photo and video bundle,
 * the building info, and an expertVillageInforModel. Gson maps the buildPhotos, buildingBidInfo
 * and buildingInfo keys onto the three annotated fields. writeToParcel and the Parcel constructor
 * carry only those three. After the object is rebuilt from a Parcel, expertVillageInforModel is
 * null.
 */
package com.teltadex.kdb.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuildingBidInfoResultModel implements Parcelable {


    /**
     * Has no SerializedName, so it is set through its setter or by Gson under its own field name.
     * It is never written to or read from the parcel.
     */
    private ExpertVillageInforModel expertVillageInforModel;
    //楼盘图片
    @SerializedName(value = "buildPhotos")
    private List<BuildingPhotoModel> buildingPhotoModels;

    //楼盘专家图片 视频数据封装
    @SerializedName(value = "buildingBidInfo")
    private BuildingExpertModel buildingExpertModel;

    //竞价专家楼盘信息
    @SerializedName(value = "buildingInfo")
    private BuildingInfoModel buildingInfoModel;

    public BuildingBidInfoResultModel() {
    }

    /**
     * Reads the photos, the expert model and the info model in write order.
     * expertVillageInforModel is not read and keeps its default null.
     */
    protected BuildingBidInfoResultModel(Parcel in) {
        buildingPhotoModels = in.createTypedArrayList(BuildingPhotoModel.CREATOR);
        buildingExpertModel = in.readParcelable(BuildingExpertModel.class.getClassLoader());
        buildingInfoModel = in.readParcelable(BuildingInfoModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The typed list goes first. The two nested objects follow, each stored with its class
        // name so readParcelable can find its creator.
        dest.writeTypedList(buildingPhotoModels);
        dest.writeParcelable(buildingExpertModel, flags);
        dest.writeParcelable(buildingInfoModel, flags);
    }

    public List<BuildingPhotoModel> getBuildingPhotoModels() {
        return buildingPhotoModels;
    }

    public void setBuildingPhotoModels(List<BuildingPhotoModel> buildingPhotoModels) {
        this.buildingPhotoModels = buildingPhotoModels;
    }

    public BuildingExpertModel getBuildingExpertModel() {
        return buildingExpertModel;
    }

    public void setBuildingExpertModel(BuildingExpertModel buildingExpertModel) {
        this.buildingExpertModel = buildingExpertModel;
    }

    public BuildingInfoModel getBuildingInfoModel() {
        return buildingInfoModel;
    }

    public void setBuildingInfoModel(BuildingInfoModel buildingInfoModel) {
        this.buildingInfoModel = buildingInfoModel;
    }

    public ExpertVillageInforModel getExpertVillageInforModel() {
        return expertVillageInforModel;
    }

    public void setExpertVillageInforModel(ExpertVillageInforModel expertVillageInforModel) {
        this.expertVillageInforModel = expertVillageInforModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BuildingBidInfoResultModel> CREATOR = new Creator<BuildingBidInfoResultModel>() {
        @Override
        public BuildingBidInfoResultModel createFromParcel(Parcel in) {
            return new BuildingBidInfoResultModel(in);
        }

        @Override
        public BuildingBidInfoResultModel[] newArray(int size) {
            return new BuildingBidInfoResultModel[size];
        }
    };
}
