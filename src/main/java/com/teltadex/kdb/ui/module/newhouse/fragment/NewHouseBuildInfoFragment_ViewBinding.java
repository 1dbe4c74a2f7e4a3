/*
 * Connects NewHouseBuildInfoFragment's view fields to the views of its inflated layout and wires
 * the selling-point toggle button. The constructor runs during ButterKnife.bind in onCreateView:
 * it looks up each view by id, checks its type and assigns it straight into the fragment's
 * package-visible fields. unbind, called from onDestroyView, reverses all of it. The target and
 * the button view are the only state kept, and both are dropped on unbind.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.AutoScaleTextView;

public class NewHouseBuildInfoFragment_ViewBinding implements Unbinder {
  private NewHouseBuildInfoFragment target;

  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View btnBuildingSellingPointsView;

  public NewHouseBuildInfoFragment_ViewBinding(final NewHouseBuildInfoFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the quoted text names the field in that error.
    target.tvBuildingStartTime = Utils.findRequiredViewAsType(source, R.id.tv_building_start_time, "field 'tvBuildingStartTime'", AutoScaleTextView.class);
    target.tvHouseUsage = Utils.findRequiredViewAsType(source, R.id.tv_house_usage, "field 'tvHouseUsage'", AutoScaleTextView.class);
    target.tvBuildingGreeningRate = Utils.findRequiredViewAsType(source, R.id.tv_building_greening_rate, "field 'tvBuildingGreeningRate'", AutoScaleTextView.class);
    target.tvBuildingPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_building_plot_ratio, "field 'tvBuildingPlotRatio'", AutoScaleTextView.class);
    target.tvBuildingDecoration = Utils.findRequiredViewAsType(source, R.id.tv_building_decoration, "field 'tvBuildingDecoration'", AutoScaleTextView.class);
    target.tvBuildingRightYears = Utils.findRequiredViewAsType(source, R.id.tv_building_right_years, "field 'tvBuildingRightYears'", AutoScaleTextView.class);
    target.tvBuildingFloorSpace = Utils.findRequiredViewAsType(source, R.id.tv_building_floor_space, "field 'tvBuildingFloorSpace'", AutoScaleTextView.class);
    target.tvBuildingParkingSpace = Utils.findRequiredViewAsType(source, R.id.tv_building_parking_space, "field 'tvBuildingParkingSpace'", AutoScaleTextView.class);
    target.tvBuildingCoveredArea = Utils.findRequiredViewAsType(source, R.id.tv_building_covered_area, "field 'tvBuildingCoveredArea'", AutoScaleTextView.class);
    target.tvBuildingCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_building_check_out_time, "field 'tvBuildingCheckOutTime'", AutoScaleTextView.class);
    target.tvBuildingPropertyDevelopers = Utils.findRequiredViewAsType(source, R.id.tv_building_property_developers, "field 'tvBuildingPropertyDevelopers'", AutoScaleTextView.class);
    target.tvBuildingPropManage = Utils.findRequiredViewAsType(source, R.id.tv_building_prop_manage, "field 'tvBuildingPropManage'", AutoScaleTextView.class);
    target.tvBuildingSaleLicence = Utils.findRequiredViewAsType(source, R.id.tv_building_sale_licence, "field 'tvBuildingSaleLicence'", AutoScaleTextView.class);
    target.tvBuildingSalesAddress = Utils.findRequiredViewAsType(source, R.id.tv_building_sales_address, "field 'tvBuildingSalesAddress'", AutoScaleTextView.class);
    target.llHouseInfo = Utils.findRequiredViewAsType(source, R.id.ll_house_info, "field 'llHouseInfo'", LinearLayout.class);
    target.mTvHouseIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_building_selling_points, "field 'mTvHouseIntroduce'", TextView.class);
    View view;
    // The button is looked up once as a plain View and then cast, so the same object serves as
    // both the field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_building_selling_points, "field 'mBtnHouseDescribe' and method 'showHouseDescribe'");
    target.mBtnHouseDescribe = Utils.castView(view, R.id.btn_building_selling_points, "field 'mBtnHouseDescribe'", Button.class);
    btnBuildingSellingPointsView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap toggles the
    // paragraph only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Steps run in order: the click is reported to BuriedPointManager, the parent's tag under
        // key -16777215 is copied onto the button as a string, then the toggle runs.
        // String.valueOf turns a missing parent tag into the text "null" rather than a null tag.
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(
                ((View) clickedView.getParent()).getTag(-16777215)));
        target.showHouseDescribe();
      }
    });
    // Binding after the listener is fine, because no click can be dispatched before this
    // constructor returns on the main thread.
    target.layoutBuildingSellingPoints = Utils.findRequiredViewAsType(source, R.id.layout_building_selling_points, "field 'layoutBuildingSellingPoints'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewHouseBuildInfoFragment target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuildingStartTime = null;
    target.tvHouseUsage = null;
    target.tvBuildingGreeningRate = null;
    target.tvBuildingPlotRatio = null;
    target.tvBuildingDecoration = null;
    target.tvBuildingRightYears = null;
    target.tvBuildingFloorSpace = null;
    target.tvBuildingParkingSpace = null;
    target.tvBuildingCoveredArea = null;
    target.tvBuildingCheckOutTime = null;
    target.tvBuildingPropertyDevelopers = null;
    target.tvBuildingPropManage = null;
    target.tvBuildingSaleLicence = null;
    target.tvBuildingSalesAddress = null;
    target.llHouseInfo = null;
    target.mTvHouseIntroduce = null;
    target.mBtnHouseDescribe = null;
    target.layoutBuildingSellingPoints = null;

    // Detaching the listener drops its captured reference to the fragment.
    btnBuildingSellingPointsView.setOnClickListener(null);
    btnBuildingSellingPointsView = null;
  }
}
