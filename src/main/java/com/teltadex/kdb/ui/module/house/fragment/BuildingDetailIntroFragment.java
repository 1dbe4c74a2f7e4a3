/*
 * Shows a building's intro: name and address, a price-trend chart, the building, region and city
 * labels, an average price, and month and year price changes. The hosting activity passes the
 * loaded result to onBuildingDetailLoaded, which forwards it to the injected presenter. The
 * contract's show methods then fill the views. showPriceTrend hands the two ratios back to the
 * presenter. The showComparedTo methods render a signed percentage with an up or down icon, built
 * by setStringColorAndImage. chartExpand toggles the chart area. hideSelf hides the whole
 * fragment.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.PriceTrendModel;
import com.teltadex.kdb.ui.lifecycle.ChartViewLifecycle;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailBuildingInfoContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailBuildingInfoPresenter;
import com.teltadex.kdb.ui.widget.ChartView;
import com.teltadex.kdb.ui.widget.CustomImageSpan;
import com.teltadex.kdb.utils.NumberHelper;

import javax.inject.Inject;

public class BuildingDetailIntroFragment extends FrameFragment implements
        BuildingDetailActivity.OnBuildingDetailLoadedListener, HouseDetailBuildingInfoContract.View {
    /**
     * The presenter may replace this field in showPriceTrend. The lifecycle observer keeps the
     * instance it received in onViewCreated.
     */
    ChartView mChartView;
    LinearLayout mLlPlotPriceChart;
    TextView mTvComparedToLastMonth;
    TextView mTvComparedToLastYear;

    /**
     * Assigned by BuildingDetailIntroFragment_MembersInjector.
     */
    @Inject
    @Presenter
    HouseDetailBuildingInfoPresenter presenter;
    TextView mTvHouseTitle;
    TextView mTvBuildAddress;
    TextView mTvBuildNameCicle;
    TextView mTvRegion;
    TextView mTvCity;
    TextView mTvAverageUnitPrice;
    LinearLayout mLinChart;
    ImageView mImgExpand;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_building_detail_intro, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers an observer built around the chart so the chart follows this fragment's
        // lifecycle events.
        getLifecycle().addObserver(new ChartViewLifecycle(mChartView));
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel resultModel) {
        // The fragment itself does no parsing.
        presenter.onBuildingDetailIntro(resultModel);
    }

    @Override
    public void showBuildingInfo(BuildingInfoModel buildingModel) {
        mTvHouseTitle.setText(buildingModel.getBuildingName());
        mTvBuildAddress.setText(buildingModel.getBuildingAddress());
    }

    @Override
    public void showPriceTrend(PriceTrendModel priceTrendModel) {
        // The presenter's result is checked for null before the redraw is requested.
        mChartView = presenter.dealWithChartView(mChartView);
        if (mChartView != null)
            mChartView.invalidate();
        //显示
        if (!TextUtils.isEmpty(priceTrendModel.getBuildingName())) {
            // Each of the building, region and city labels is hidden when its name is null or
            // empty, so no empty label takes space.
            mTvBuildNameCicle.setVisibility(View.VISIBLE);
            mTvBuildNameCicle.setText(priceTrendModel.getBuildingName());
        } else {
            mTvBuildNameCicle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(priceTrendModel.getRegionName())) {
            mTvRegion.setVisibility(View.VISIBLE);
            mTvRegion.setText(priceTrendModel.getRegionName());
        } else {
            mTvRegion.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(priceTrendModel.getCityName())) {
            mTvCity.setVisibility(View.VISIBLE);
            mTvCity.setText(priceTrendModel.getCityName());
        } else {
            mTvCity.setVisibility(View.GONE);
        }
        //显示均价
        if (!TextUtils.isEmpty(priceTrendModel.getGuidePrice())) {
            // A non-empty guide price shows 暂无均价. Otherwise the unit price is formatted with the
            // pattern ##0.##.
            mTvAverageUnitPrice.setText("暂无均价");
        } else {
            mTvAverageUnitPrice.setText(NumberHelper.formatNumber(priceTrendModel.getHouseUnitPrice(), "##0.##"));
        }
        // The raw month and year ratios go back to the presenter rather than straight to the
        // labels.
        presenter.setComparedToLastMonthData(priceTrendModel.getRatioByLastMonthForPrice());
        presenter.setComparedToLastYearData(priceTrendModel.getRatioByLastYearForPrice());
    }

    @Override
    public void showComparedToLastMonthData(double data) {
        // A positive value gets the red up icon. A negative value shows its absolute value with
        // the green down icon, so no minus sign appears. Zero shows 持平 with no icon. NaN fails
        // both comparisons and also shows 持平.
        if (data > 0) {
            mTvComparedToLastMonth.setText(setStringColorAndImage(NumberHelper.formatNumber(data, "##0.#") + "%图片", "#191f25", R.drawable.icon_red_up));
        } else if (data < 0) {
            mTvComparedToLastMonth.setText(setStringColorAndImage(NumberHelper.formatNumber(Math.abs(data), "##0.#") + "%图片", "#191f25", R.drawable.icon_green_down));
        } else {
            mTvComparedToLastMonth.setText("持平");
        }
    }

    @Override
    public void showComparedToLastYearData(double data) {
        if (data > 0) {
            // Same rules as the month label: the sign chooses the icon and the number is always
            // shown as an absolute value.
            mTvComparedToLastYear.setText(setStringColorAndImage(NumberHelper.formatNumber(data, "##0.#") + "%图片", "#191f25", R.drawable.icon_red_up));
        } else if (data < 0) {
            mTvComparedToLastYear.setText(setStringColorAndImage(NumberHelper.formatNumber(Math.abs(data), "##0.#") + "%图片", "#191f25", R.drawable.icon_green_down));
        } else {
            mTvComparedToLastYear.setText("持平");
        }
    }

    @Override
    public void hideLayoutBuildingPrice() {

    }

    @Override
    public void hideSelf() {
        // The fragment is hidden, not removed, so its views stay alive. commitAllowingStateLoss
        // does not throw after state is saved, but the hide may then be lost on restore.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }
    /**
     * 将Drawable 转为CustomImageSpan
     */
    private SpannableString setStringColorAndImage(String str, String color, int imgId) {
        // str must have at least two characters, because the icon span covers the last two. For a
        // formatted 3.5, the text 3.5%图片 has six characters and the icon covers indices 4 to 6.
        // Color.parseColor throws on a malformed colour string.
        SpannableString spannableString = new SpannableString(str);
        // INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but not at its end.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new CustomImageSpan(getContext(), imgId, 2),
                spannableString.length() - 2, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The arrow direction is chosen from the chart's visibility before the toggle: visible turns 0
     * to 180, hidden turns 180 to 0. Fill-after keeps the final angle, and the visibility flip
     * reads isShown before the change.
     */
    void chartExpand() {
        RotateAnimation rotate;
        if (mLinChart.isShown()) {
            rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotate.setDuration(350);
        rotate.setFillAfter(true); // 设置保持动画最后的状态
        mImgExpand.startAnimation(rotate); // 开始动画
        mLinChart.setVisibility(mLinChart.isShown() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hidePlotPriceChart(boolean isHide) {
        // isHide true uses GONE, so the block also gives up its space. false makes it visible
        // again.
        mLlPlotPriceChart.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }
}
