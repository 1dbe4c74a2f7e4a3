/*
 * Defines how a location section is told to show a building's info or to hide itself, and the two
 * inputs its presenter accepts: a bid-info result or a loaded house detail.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;

public interface BuildingLocationContract extends BaseView {
    interface View extends BaseView {
        void showBuildingInfo(BuildingInfoModel buildingInfoModel);

        void hideSelf();
    }

    interface Presenter extends IPresenter<View> {
        void onBuildingDetail(BuildingBidInfoResultModel buildingBidInfoResultModel);

        void onHouseLoaded(HouseDetailModel houseDetailModel);
    }
}
