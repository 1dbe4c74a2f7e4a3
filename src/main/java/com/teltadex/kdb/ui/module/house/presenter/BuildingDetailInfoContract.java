/*
 * Declares a view that shows a building info model, and a presenter that receives the full
 * bid-info result and takes the building info from it for the view.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;

public interface BuildingDetailInfoContract {
    interface View extends BaseView {

        void showBuildingInfo(BuildingInfoModel buildingInfoModel);
    }

    interface Presenter extends IPresenter<View> {


        void onBuildingInfo(BuildingBidInfoResultModel buildingBidInfoResult);
    }
}
