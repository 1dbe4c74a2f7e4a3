/*
 * Extracts the building info from a bid-info result and hands it to the view.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;

import javax.inject.Inject;

@ActivityScope
public class BuildingDetailInfoPresenter extends BasePresenter<BuildingDetailInfoContract.View> implements BuildingDetailInfoContract.Presenter {

    @Inject
    public BuildingDetailInfoPresenter() {
    }

    @Override
    public void onBuildingInfo(BuildingBidInfoResultModel buildingBidInfo) {
        BuildingInfoModel buildingInfoModel = buildingBidInfo.getBuildingInfoModel();
        // A result without building info leaves the view untouched; buildingBidInfo itself is
        // dereferenced unchecked, so it must not be null.
        if (buildingInfoModel != null) {
            getView().showBuildingInfo(buildingInfoModel);
        }

    }
}
