/*
 * Declares a view that receives a building's full bid-info result, and a presenter with no methods
 * beyond IPresenter's.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;

public interface BuildingDetailContract {
    interface Presenter extends IPresenter<View> {

    }

    interface View extends BaseView {
        void showBuildingDetail(BuildingBidInfoResultModel buildingBidInfoResult);
    }
}
