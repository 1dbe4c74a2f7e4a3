/*
 * Decides whether a building's location is shown, based on either a house detail or a building
 * bid-info result, and calls the view to show or hide it.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;

import javax.inject.Inject;

@ActivityScope
public class BuildingLocationPresenter extends BasePresenter<BuildingLocationContract.View> implements BuildingLocationContract.Presenter {

    @Inject
    public BuildingLocationPresenter() {
    }


    @Override
    public void onHouseLoaded(HouseDetailModel houseDetailModel) {
        //小区信息没有经纬度则不显示位置信息
        if (houseDetailModel.getBuildingInfo() != null && houseDetailModel.getBuildingInfo().getLatitude() != 0 && houseDetailModel.getBuildingInfo().getLongitude() != 0) {
            getView().showBuildingInfo(houseDetailModel.getBuildingInfo());
        } else {
            getView().hideSelf();
        }
    }

    @Override
    public void onBuildingDetail(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // Unlike onHouseLoaded, this path does not check coordinates and never calls hideSelf; a
        // missing building model leaves the view unchanged.
        BuildingInfoModel buildingInfoModel = buildingBidInfoResultModel.getBuildingInfoModel();
        if (buildingInfoModel != null)
            getView().showBuildingInfo(buildingInfoModel);
    }
}
