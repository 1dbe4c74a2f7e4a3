/*
 * Binds the views of BuildingDetailInfoFragment. The constructor looks up fifteen views in the
 * inflated layout and assigns them to the fragment's fields. It also attaches a click listener on
 * lin_look_more that records a tag and then calls isShowAllBuildingInfo. unbind sets all fifteen
 * fields back to null, removes the click listener, and may run only once.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.AutoScaleTextView;

public class BuildingDetailInfoFragment_ViewBinding implements Unbinder {
  private BuildingDetailInfoFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View linLookMoreView;

  public BuildingDetailInfoFragment_ViewBinding(final BuildingDetailInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is absent or the view is not of the
    // requested class.
    target.mLayoutBuildingMoreInfo = Utils.findRequiredViewAsType(source, R.id.layout_building_more_info, "field 'mLayoutBuildingMoreInfo'", ViewGroup.class);
    target.mTvBuildType = Utils.findRequiredViewAsType(source, R.id.tv_build_type, "field 'mTvBuildType'", AutoScaleTextView.class);
    // Stored as a plain View, so no type check is made.
    target.mLlInfoTop = Utils.findRequiredView(source, R.id.ll_info_top, "field 'mLlInfoTop'");
    target.mTvBuildingGreeningRate = Utils.findRequiredViewAsType(source, R.id.tv_building_greening_rate, "field 'mTvBuildingGreeningRate'", AutoScaleTextView.class);
    target.mTvBuildingTotalFamily = Utils.findRequiredViewAsType(source, R.id.tv_building_total_family, "field 'mTvBuildingTotalFamily'", AutoScaleTextView.class);
    target.mTvBuildingPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_building_plot_ratio, "field 'mTvBuildingPlotRatio'", AutoScaleTextView.class);
    target.mTvBuildingCompletionTime = Utils.findRequiredViewAsType(source, R.id.tv_building_completion_time, "field 'mTvBuildingCompletionTime'", AutoScaleTextView.class);
    target.mTvBuildingPropertyFee = Utils.findRequiredViewAsType(source, R.id.tv_building_property_fee, "field 'mTvBuildingPropertyFee'", AutoScaleTextView.class);
    target.mTvBuildingParkingSpace = Utils.findRequiredViewAsType(source, R.id.tv_building_parking_space, "field 'mTvBuildingParkingSpace'", AutoScaleTextView.class);
    target.mTvBuildingTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_building_total_area, "field 'mTvBuildingTotalArea'", AutoScaleTextView.class);
    target.mTvBuildingDevelopers = Utils.findRequiredViewAsType(source, R.id.tv_building_developers, "field 'mTvBuildingDevelopers'", AutoScaleTextView.class);
    target.mTvBuildingPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_building_property_company, "field 'mTvBuildingPropertyCompany'", AutoScaleTextView.class);
    target.mTvBuildingIntro = Utils.findRequiredViewAsType(source, R.id.tv_building_intro, "field 'mTvBuildingIntro'", TextView.class);
    target.mTvLookMore = Utils.findRequiredViewAsType(source, R.id.tv_look_more, "field 'mTvLookMore'", TextView.class);
    target.mImgExpand = Utils.findRequiredViewAsType(source, R.id.img_expand, "field 'mImgExpand'", ImageView.class);
    // This view backs only the click method and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.lin_look_more, "method 'isShowAllBuildingInfo'");
    linLookMoreView = view;
    // The debouncing listener filters rapid repeat taps, so one gesture does not toggle the
    // section twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is handed to BuriedPointManager before the toggle runs.
        BuriedPointManager.distributePoint(v);
        // Copies the parent's tag under key -16777215 onto the clicked view. String.valueOf turns
        // a missing tag into the four-letter text null rather than a null reference.
        String eventLabel =String.valueOf(((View)v.getParent()).getTag(-16777215));
        v.setTag(-16777215, eventLabel);
        // The fragment's toggle runs last, after the tag copy.
        target.isShowAllBuildingInfo();
      }
    });
  }

  @Override
  public void unbind() {
    BuildingDetailInfoFragment target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBuildingMoreInfo = null;
    target.mTvBuildType = null;
    target.mLlInfoTop = null;
    target.mTvBuildingGreeningRate = null;
    target.mTvBuildingTotalFamily = null;
    target.mTvBuildingPlotRatio = null;
    target.mTvBuildingCompletionTime = null;
    target.mTvBuildingPropertyFee = null;
    target.mTvBuildingParkingSpace = null;
    target.mTvBuildingTotalArea = null;
    target.mTvBuildingDevelopers = null;
    target.mTvBuildingPropertyCompany = null;
    target.mTvBuildingIntro = null;
    target.mTvLookMore = null;
    target.mImgExpand = null;

    // Removing the listener stops the detached view from calling back into the fragment after
    // unbind.
    linLookMoreView.setOnClickListener(null);
    linLookMoreView = null;
  }
}
