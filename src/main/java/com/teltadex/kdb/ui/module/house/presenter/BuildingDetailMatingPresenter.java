/*
 * Forwards the building part of a loaded bid-info result to the view; the presenter has no
 * repository and keeps no state of its own.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;

import javax.inject.Inject;

@ActivityScope
public class BuildingDetailMatingPresenter extends BasePresenter<BuildingDetailMatingContract.View> implements BuildingDetailMatingContract.Presenter{

    @Inject
    public BuildingDetailMatingPresenter() {
    }


    @Override
    public void onBuildingDetailMating(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // The result argument must not be null, because getBuildingInfoModel is called on it
        // unconditionally; a result without a building model is ignored, so the view keeps
        // whatever it already showed.
        BuildingInfoModel buildingInfoModel = buildingBidInfoResultModel.getBuildingInfoModel();
        if (buildingInfoModel != null)
            getView().showBuildingDetailMating(buildingInfoModel);

    }
}
