/*
 * Shows the intro block of a new-house detail page: title, total price, area, average price and a
 * row of tag chips. A detail model that arrives through onHouseDetailLoaded is handed straight to
 * the injected presenter, which calls the setter methods here to fill the views. Views are bound
 * in onCreateView and unbound in onDestroyView, so the setters and showHouseTag must only run
 * while the view exists.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.ui.module.newhouse.listener.OnNewHouseDetailLoadedListener;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewHousePrimaryInfoContract;
import com.teltadex.kdb.ui.module.newhouse.presenter.NewHousePrimaryInfoPresenter;
import com.teltadex.kdb.ui.module.newhouse.utils.BusinessUtils;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.google.android.flexbox.FlexboxLayout;

import javax.inject.Inject;

public class NewHousePrimaryInfoFragment extends FrameFragment implements NewHousePrimaryInfoContract.View, OnNewHouseDetailLoadedListener {
    /**
     * Filled by NewHousePrimaryInfoFragment_MembersInjector.injectPresenter, not created here.
     */
    @Presenter
    @Inject
    NewHousePrimaryInfoPresenter presenter;
    @Inject
    BusinessUtils businessUtils;

    LinearLayout linearHouseType;
    TextView tvArea;
    LinearLayout linArea;
    TextView tvTotalPrice;
    LinearLayout linPrice;
    TextView tvAveragePrice;
    TextView tvHouseTitle; //楼盘名称
    FlexboxLayout mLayoutHouseTags;
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_new_house_detail_intro, container, false);
        // The Unbinder is kept so onDestroyView can release exactly these bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHouseDetailLoaded(NewHouseDetailModel detail) {
        // No model handling happens in the fragment itself; the presenter decides what to show and
        // calls back into this view.
        presenter.onHouseLoaded(detail);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so presenter callbacks must not arrive
        // once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void setTotalPriceText(CharSequence price, boolean isError) {
        // When isError is true the text uses the fixed color #919191, and otherwise the
        // color_ff5400 resource; area and average price follow the same rule.
        tvTotalPrice.setTextColor(isError ? Color.parseColor("#919191") : getResources().getColor(R.color.color_ff5400));
        tvTotalPrice.setText(price);
    }

    @Override
    public void setHouseAreaText(CharSequence area, boolean isError) {
        tvArea.setTextColor(isError ? Color.parseColor("#919191") : getResources().getColor(R.color.color_ff5400));
        tvArea.setText(area);
    }

    @Override
    public void setAvaragePriceText(CharSequence price, boolean isError) {
        tvAveragePrice.setTextColor(isError ? Color.parseColor("#919191") : getResources().getColor(R.color.color_ff5400));
        tvAveragePrice.setText(price);
    }

    @Override
    public void setTitle(String title) {
        tvHouseTitle.setText(title);
    }


    @Override
    public void showHouseTag(String[] houseIntroLabels, int buildingStatus) {
        // Old chips are removed first, so each call replaces the whole row instead of adding to
        // it.
        mLayoutHouseTags.removeAllViews();
        // A buildingStatus of 0 adds no status chip; any other value puts one chip at the front,
        // styled by businessUtils.setBuildStatus and given white text.
        if (buildingStatus != 0) {
            // The layout is inflated with attachToRoot set to false, so it takes layout params
            // from mLayoutHouseTags but is only added by the addView call below.
            CommonShapeButton tvBuildingTag = (CommonShapeButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_new_building_tag, mLayoutHouseTags, false).findViewById(R.id.tv_house_tag);
            businessUtils.setBuildStatus(tvBuildingTag, buildingStatus);
            tvBuildingTag.setTextColor(Color.WHITE);
            mLayoutHouseTags.addView(tvBuildingTag);
        }
        // Null or empty labels add nothing beyond the status chip; for example, a non-zero status
        // with two labels gives three chips: the status chip first, then the labels in array
        // order.
        if (houseIntroLabels != null && houseIntroLabels.length > 0) {
            for (String tag : houseIntroLabels) {
                CommonShapeButton tvHouseTags = (CommonShapeButton) LayoutInflater.from(getActivity()).inflate(R.layout.item_new_building_tag, mLayoutHouseTags, false).findViewById(R.id.tv_house_tag);
                tvHouseTags.setText(tag);
                // Label chips get their background from this color string and their text color
                // from color_999da3, unlike the white text of the status chip.
                tvHouseTags.setNormalColor("#1a999da3");
                tvHouseTags.setTextColor(ContextCompat.getColor(tvHouseTags.getContext(), R.color.color_999da3));
                mLayoutHouseTags.addView(tvHouseTags);
            }
        }

    }
}
