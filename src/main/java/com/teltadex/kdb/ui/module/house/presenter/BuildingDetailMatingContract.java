/*
 * Pairs a view that displays a building info model with a presenter that receives the combined
 * bid-and-building result and decides what the view shows.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;

public interface BuildingDetailMatingContract {

    interface View extends BaseView {
        void showBuildingDetailMating(BuildingInfoModel buildingInfoModel);
    }

    interface Presenter extends IPresenter<View> {
        void onBuildingDetailMating(BuildingBidInfoResultModel buildingBidInfoResultModel);
    }
}
