/*
 * Defines what the building-info section exchanges with its presenter. The View displays building
 * details, a price trend, and month-over-month and year-over-year changes, and it can hide itself,
 * the building price layout or the plot price chart. The Presenter receives the loaded house, raw
 * change values to format, and building intro results.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.PriceTrendModel;

public interface HouseDetailBuildingInfoContract {

    interface View extends BaseView {

        void showPriceTrend(PriceTrendModel priceTrendModel);

        void showBuildingInfo(BuildingInfoModel buildingInfoModel);

        void hideSelf();

        void showComparedToLastMonthData(double compareToLastMonthData);

        void showComparedToLastYearData(double comparedToLastYearData);

        void hideLayoutBuildingPrice();

        void hidePlotPriceChart(boolean hide);
    }

    interface Presenter extends IPresenter<View> {

        void onHouseLoaded(HouseDetailModel houseDetailModel);

        void setComparedToLastMonthData(double comparedToLastMonthData);

        void setComparedToLastYearData(double comparedToLastYearData);

        void onBuildingDetailIntro(BuildingBidInfoResultModel buildingInfoModel);
    }
}
