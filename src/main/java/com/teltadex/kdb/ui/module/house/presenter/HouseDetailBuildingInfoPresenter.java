/*
 * Fills the building-info section of a house detail screen. onHouseLoaded and
 * onBuildingDetailIntro show building details and start a price-trend request; a result is kept in
 * mPriceTrendModel and shown, while a failure hides the section. dealWithChartView later reads
 * that stored trend to set up a chart, so it returns null until a request has succeeded. The two
 * setCompared methods turn fractional changes into percentages with two decimals before passing
 * them to the View.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.text.TextUtils;

import com.teltadex.kdb.data.repository.HousePriceAssessmentRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.CityPriceTrendModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.PriceTrendModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.house.fragment.HouseDetailBuildingInfoFragment;
import com.teltadex.kdb.ui.widget.ChartView;
import com.teltadex.kdb.utils.ChartViewHelper;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseDetailBuildingInfoPresenter extends BasePresenter<HouseDetailBuildingInfoContract.View>
        implements HouseDetailBuildingInfoContract.Presenter {

    private HousePriceAssessmentRepository mRepository;
    /**
     * Last trend returned by loadPriceTrendData; only dealWithChartView reads it.
     */
    private PriceTrendModel mPriceTrendModel;

    @Inject
    public HouseDetailBuildingInfoPresenter(HousePriceAssessmentRepository housePriceAssessmentRepository) {
        this.mRepository = housePriceAssessmentRepository;
    }

    @Override
    public void onHouseLoaded(HouseDetailModel houseDetailModel) {
        if (houseDetailModel == null)
            return;
        // A building id of 0 counts as no building, so the section hides itself instead of
        // requesting a trend.
        if (houseDetailModel.getBuildingInfo() != null && houseDetailModel.getBuildingInfo().getBuildingId() != 0) {
            getView().showBuildingInfo(houseDetailModel.getBuildingInfo());
            loadPriceTrendData(houseDetailModel.getBuildingInfo().getBuildingId());
        } else {
            getView().hideSelf();
        }
    }

    @Override
    public void setComparedToLastMonthData(double comparedToLastMonthData) {
        // Going through the double's string form gives BigDecimal the short decimal text rather
        // than the exact binary value. The ratio is then scaled by 100 and rounded half-up to 2
        // places, so 0.00125 becomes 0.125 and then 0.13.
        BigDecimal compareToLastMonthDataBigDecimal = new BigDecimal(new Double(comparedToLastMonthData).toString());
        BigDecimal setScaleLastMonthDataBigDecimal = compareToLastMonthDataBigDecimal.multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP);
        comparedToLastMonthData = setScaleLastMonthDataBigDecimal.doubleValue();
        getView().showComparedToLastMonthData(comparedToLastMonthData);
    }

    @Override
    public void setComparedToLastYearData(double comparedToLastYearData) {
        // Same conversion as the monthly value, so -0.0531 gives -5.31.
        BigDecimal compareToLastYearDataBigDecimal = new BigDecimal(new Double(comparedToLastYearData).toString());
        BigDecimal setScaletoLastYearDataBigDecimal = compareToLastYearDataBigDecimal.multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP);
        comparedToLastYearData = setScaletoLastYearDataBigDecimal.doubleValue();
        getView().showComparedToLastYearData(comparedToLastYearData);
    }

    @Override
    public void onBuildingDetailIntro(BuildingBidInfoResultModel buildingInfoModel) {
        if (buildingInfoModel == null) return;
        BuildingInfoModel buildingDetailInfo = buildingInfoModel.getBuildingInfoModel();
        // The trend is requested only for a positive id, but details are shown for any non-null
        // building. An id of 0 or below therefore shows details without a chart request.
        if (buildingDetailInfo != null && buildingDetailInfo.getBuildingId() > 0)
            loadPriceTrendData(buildingDetailInfo.getBuildingId());
        if (buildingDetailInfo != null)
            getView().showBuildingInfo(buildingDetailInfo);
    }

    private void loadPriceTrendData(int buildingId) {
        // Bound to the View's lifecycle. On success the trend is stored before it is shown, so
        // dealWithChartView sees the same data; on error the whole section is hidden.
        mRepository.loadPriceTrendData(buildingId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PriceTrendModel>() {
                    @Override
                    public void onSuccess(PriceTrendModel priceTrendModel) {
                        super.onSuccess(priceTrendModel);
                        mPriceTrendModel = priceTrendModel;
                        getView().dismissProgressBar();
                        if (HouseDetailBuildingInfoPresenter.this.getView() instanceof HouseDetailBuildingInfoFragment) {
                            getView().showPriceTrend(priceTrendModel);
                        } else
                            getView().showPriceTrend(priceTrendModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideSelf();
                    }
                });
    }

    public ChartView dealWithChartView(ChartView chartView) {
        // Returns null before any trend has loaded. With a non-empty building series, it resets
        // the selection and scales the chart between the max and min of the building, region and
        // city series. It then loads those series and their names and flags the guide price when
        // one is present. With an empty or null building series, it hides the plot chart and
        // returns the passed view unconfigured.
        if (mPriceTrendModel == null)
            return null;
        List<CityPriceTrendModel> buildingInfo = mPriceTrendModel.getBuildingPriceTrendInfo();
        List<CityPriceTrendModel> cityInfo = mPriceTrendModel.getCityPriceTrendInfo();
        List<CityPriceTrendModel> regionInfo = mPriceTrendModel.getRegionPriceTrendInfo();
        if (buildingInfo != null && buildingInfo.size() > 0) {
            ChartViewHelper helper = new ChartViewHelper();
            chartView.setSelectIndex(-1);
            chartView = helper.setChartView(chartView)
                    .setInitialvalue(helper.getMaxPrice(buildingInfo, regionInfo, cityInfo), helper.getMinPrice(buildingInfo, regionInfo, cityInfo))
                    .changeData(buildingInfo, regionInfo, cityInfo)
                    .setNameInfo(mPriceTrendModel.getBuildingName(), mPriceTrendModel.getRegionName(), mPriceTrendModel.getCityName())//名称
                    .build();

            CityPriceTrendModel buildingInfoLatest = buildingInfo.get(buildingInfo.size() - 1);

            if (!TextUtils.isEmpty(mPriceTrendModel.getGuidePrice()))
                chartView.setAboveGuidePrice(true);
        } else {
            getView().hidePlotPriceChart(true);
        }
        return chartView;
    }
}
