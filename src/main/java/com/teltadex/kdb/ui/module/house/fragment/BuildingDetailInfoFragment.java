/*
 * Shows a building's detail attributes, with a section that expands and collapses. The hosting
 * activity calls onBuildingDetailLoaded with the loaded result, and the fragment passes it
 * unchanged to the injected presenter. showBuildingInfo is the contract callback that writes a
 * BuildingInfoModel into the labels. isShowAllBuildingInfo runs on the look-more click wired in
 * BuildingDetailInfoFragment_ViewBinding and toggles the extra-info block. The view fields are
 * valid only between binding and unbind.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;
import com.teltadex.kdb.ui.module.house.presenter.BuildingDetailInfoContract;
import com.teltadex.kdb.ui.module.house.presenter.BuildingDetailInfoPresenter;
import com.teltadex.kdb.ui.widget.AutoScaleTextView;

import javax.inject.Inject;

/**
 * 楼盘信息
 */
public class BuildingDetailInfoFragment extends FrameFragment implements BuildingDetailInfoContract.View,
        BuildingDetailActivity.OnBuildingDetailLoadedListener {
    /**
     * These fields are assigned by BuildingDetailInfoFragment_ViewBinding and set to null by its
     * unbind. Touching them outside that window throws a NullPointerException.
     */
    View mLlInfoTop;
    AutoScaleTextView mTvBuildingGreeningRate;
    AutoScaleTextView mTvBuildingTotalFamily;
    AutoScaleTextView mTvBuildingPlotRatio;
    AutoScaleTextView mTvBuildingCompletionTime;
    AutoScaleTextView mTvBuildingPropertyFee;
    AutoScaleTextView mTvBuildingParkingSpace;
    AutoScaleTextView mTvBuildingTotalArea;
    AutoScaleTextView mTvBuildingDevelopers;
    AutoScaleTextView mTvBuildType;
    AutoScaleTextView mTvBuildingPropertyCompany;
    TextView mTvBuildingIntro;
    TextView mTvLookMore;
    ImageView mImgExpand;
    ViewGroup mLayoutBuildingMoreInfo;
    /**
     * Assigned by BuildingDetailInfoFragment_MembersInjector.
     */
    @Inject
    @Presenter
    BuildingDetailInfoPresenter buildingDetailInfoPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // framework attaches the view.
        return inflater.inflate(R.layout.layout_building_detail_info, container, false);
    }

    void isShowAllBuildingInfo() {
        RotateAnimation rotate;
        // isShown is true only when the block and all its ancestors are visible. The arrow
        // direction is therefore chosen from the state before the toggle: visible turns 180 to 0,
        // hidden turns 0 to 180, pivoting on the image centre.
        if (mLayoutBuildingMoreInfo.isShown()) {
            rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotate.setDuration(350);
        // Without fill-after, the arrow would snap back to its start angle when the 350 ms
        // animation ends.
        rotate.setFillAfter(true); // 设置保持动画最后的状态
        mImgExpand.startAnimation(rotate); // 开始动画
        // isShown is read before the change here, which is why visibility flips.
        mLayoutBuildingMoreInfo.setVisibility(mLayoutBuildingMoreInfo.isShown() ? View.GONE : View.VISIBLE);
        // isShown is read after the change here: if the block is now visible the label reads 收起
        // (collapse), otherwise 查看全部 (view all).
        mTvLookMore.setText(mLayoutBuildingMoreInfo.isShown() ? "收起" : "查看全部");
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel resultModel) {
        // The fragment does no parsing. The presenter receives the raw result.
        buildingDetailInfoPresenter.onBuildingInfo(resultModel);
    }

    @Override
    public void showBuildingInfo(BuildingInfoModel buildingModel) {
        mLlInfoTop.setVisibility(View.VISIBLE);
        mTvBuildType.setText(buildingModel.getBuildUsage());
        mTvBuildingCompletionTime.setText(buildingModel.getFinishDate());
        mTvBuildingGreeningRate.setText(buildingModel.getProjectGreen());
        mTvBuildingPropertyFee.setText(buildingModel.getCostStandard());
        mTvBuildingParkingSpace.setText(buildingModel.getCarsCase());
        mTvBuildingPlotRatio.setText(buildingModel.getProjectSpace());
        mTvBuildingTotalFamily.setText(buildingModel.getProjectCover());
        mTvBuildingTotalArea.setText(buildingModel.getBuildArea());
        mTvBuildingDevelopers.setText(buildingModel.getBuildDeveloper());
        mTvBuildingPropertyCompany.setText(buildingModel.getPropertyComp());
        // An empty or null description leaves the intro label with its earlier text instead of
        // blanking it.
        if (!TextUtils.isEmpty(buildingModel.getBuildDescribe())) {
            mTvBuildingIntro.setText(buildingModel.getBuildDescribe());
        }
        // Each new load collapses the extra block. Since it is now GONE, isShown is false and the
        // label becomes 查看全部.
        mLayoutBuildingMoreInfo.setVisibility(View.GONE);
        mTvLookMore.setText(mLayoutBuildingMoreInfo.isShown() ? "收起" : "查看全部");
    }
}
