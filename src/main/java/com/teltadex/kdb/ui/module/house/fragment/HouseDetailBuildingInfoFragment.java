/*
 * Shows a building's name, average unit price and month-on-month and year-on-year price changes
 * inside a house detail screen, with a link to that building's own detail page. Loaded house data
 * enters through onHouseDetailLoaded and goes straight to the presenter, and the contract's view
 * methods here fill the text views. Price ratios are handed back to the presenter rather than
 * drawn directly. Changes are rendered as a colored number followed by an up or down arrow icon.
 * The view fields must already be bound before any show method runs.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.PriceTrendModel;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailBuildingInfoContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailBuildingInfoPresenter;
import com.teltadex.kdb.ui.widget.CustomImageSpan;
import com.teltadex.kdb.utils.NumberHelper;

import javax.inject.Inject;

public class HouseDetailBuildingInfoFragment extends FrameFragment implements OnHouseDetailLoadedListener, HouseDetailBuildingInfoContract.View {

    /**
     * Injected by the members injector and also marked with the framework's Presenter annotation;
     * loaded house data and price ratios are passed to it.
     */
    @Presenter
    @Inject
    HouseDetailBuildingInfoPresenter mHouseDetailBuildingInfoPresenter;

    /**
     * Package-private so the view binding class can assign them; they are null before binding and
     * again after unbind.
     */
    TextView mTvLabelBuildingName;
    TextView mTvAverageUnitPrice;
    TextView mTvComparedToLastMonth;
    TextView mTvComparedToLastYear;
    LinearLayout mLayoutBuildingPrice;
    /**
     * Stays 0 until showBuildingInfo runs; a value of -1 makes the fragment hide itself.
     */
    private int buildingId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_house_detail_building_information, container, false);
    }

    void navigateToBuildingDetail(){
        // Opens the detail page for whatever buildingId was last stored; reached through the
        // debounced click on the building detail link.
        startActivity(BuildingDetailActivity.navigateToBuildingDetailActivity(getContext(), buildingId));
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        mHouseDetailBuildingInfoPresenter.onHouseLoaded(houseDetailModel);
    }

    @Override
    public void showBuildingInfo(BuildingInfoModel buildingInfoModel) {
        // The id is stored before the -1 check, so it is kept even when the fragment is then
        // hidden.
        buildingId = buildingInfoModel.getBuildingId();
        mTvLabelBuildingName.setText(buildingInfoModel.getBuildingName());
        if (buildingId == -1) {
            //楼盘ID为-1时隐藏本页面
            getFragmentManager().beginTransaction().hide(HouseDetailBuildingInfoFragment.this).commitAllowingStateLoss();
        }
    }

    @Override
    public void showPriceTrend(PriceTrendModel priceTrendModel) {
        // When isAbove() is true, the price view shows the placeholder text instead of a number;
        // the ratios below are forwarded in both cases.
        if (priceTrendModel.isAbove()){
            mTvAverageUnitPrice.setText("暂无均价");
        }else {
            mTvAverageUnitPrice.setText(NumberHelper.formatNumber(priceTrendModel.getHouseUnitPrice(), "##0.##"));
        }
        // The ratios go to the presenter's setters rather than being drawn here.
        mHouseDetailBuildingInfoPresenter.setComparedToLastMonthData(priceTrendModel.getRatioByLastMonthForPrice());
        mHouseDetailBuildingInfoPresenter.setComparedToLastYearData(priceTrendModel.getRatioByLastYearForPrice());
    }

    @Override
    public void showComparedToLastMonthData(double data) {
        // A positive ratio gets a red up icon, a negative one uses its absolute value with a green
        // down icon, and exactly 0 shows the flat text. The two characters after "%" are the ones
        // setStringColorAndImage replaces with the icon. For example, if the helper gives "12.5",
        // the text "12.5%图片" has length 8 and the icon covers indices 6 to 8.
        if (data > 0) {
            mTvComparedToLastMonth.setText(setStringColorAndImage(
                    NumberHelper.formatNumber(data, "##0.#") + "%图片", "#191f25",R.drawable.icon_red_up));

        } else if (data < 0) {
            mTvComparedToLastMonth.setText(setStringColorAndImage(
                    NumberHelper.formatNumber(Math.abs(data), "##0.#") + "%图片", "#191f25", R.drawable.icon_green_down));

        } else {
            mTvComparedToLastMonth.setText("持平");

        }
    }

    @Override
    public void hidePlotPriceChart(boolean isVisible) {

    }

    @Override
    public void showComparedToLastYearData(double data) {
        // Same sign rules and icon layout as showComparedToLastMonthData, applied to the
        // year-on-year view.
        if (data > 0) {
            mTvComparedToLastYear
                    .setText(setStringColorAndImage(NumberHelper.formatNumber(data, "##0.#") + "%图片",
                            "#191f25",R.drawable.icon_red_up));

        } else if (data < 0) {
            mTvComparedToLastYear
                    .setText(setStringColorAndImage(NumberHelper.formatNumber(Math.abs(data), "##0.#") + "%图片",
                            "#191f25", R.drawable.icon_green_down));

        } else {
            mTvComparedToLastYear.setText("持平");

        }
    }

    @Override
    public void hideSelf() {
        // Same hide transaction as the -1 case in showBuildingInfo, here requested through the
        // contract.
        getFragmentManager().beginTransaction().hide(HouseDetailBuildingInfoFragment.this).commitAllowingStateLoss();
    }

    @Override
    public void hideLayoutBuildingPrice() {
        // Only the price layout is removed; while GONE it takes no space.
        mLayoutBuildingPrice.setVisibility(View.GONE);
    }


    /**
     * Colors the whole text with the parsed color, then puts a CustomImageSpan over its last two
     * characters. The text must therefore be at least two characters long and end with two
     * placeholder characters. Color.parseColor throws IllegalArgumentException on a malformed
     * color string.
     */
    private SpannableString setStringColorAndImage(String text,String color, int localImage){
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor(color)),0,
                sp.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        CustomImageSpan customImageSpan = new CustomImageSpan(getContext(), localImage, 2);
        sp.setSpan(customImageSpan,sp.length() - 2, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
