/*
 * Looks up the views of a house registration form inside a source view and stores each one in a
 * field of a HouseRegisterLocationInfoFragment, then releases them again in unbind. The
 * constructor fills the fragment's fields one by one and puts a click listener on six of them.
 * Each click first goes to BuriedPointManager.distributePoint, then copies the parent's -0xFFFFFF
 * tag onto the clicked view as a string, and then calls the fragment's onViewClicked. unbind is
 * meant to run once after the constructor: it nulls every field that was assigned and detaches the
 * six listeners, and a second call throws.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.MyOperationView;

/**
 * Keeps the fragment and the six clickable views so that unbind can reach them after the
 * constructor has returned.
 */
public class HouseRegisterLocationInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects that the
   * bindings were already released.
   */
  private HouseRegisterLocationInfoFragment target;

  /**
   * Each of these six fields holds a view that was given a listener, so unbind can detach it.
   * Views without listeners are stored only in the fragment's own fields.
   */
  private View usageBarView;
  private View buildBarView;
  private View roomNoBarView;
  private View roomBarView;
  private View payTypeBarView;
  private View leasePriceUnitView;

  /**
   * source must contain every id used below. A missing id or a view of the wrong type makes the
   * Utils lookup throw, which leaves the fragment with only the fields set before that point. The
   * fragment's fields are assigned directly, so they must be visible from this package.
   */
  public HouseRegisterLocationInfoFragment_ViewBinding(HouseRegisterLocationInfoFragment target,
      View source) {
    this.target = target;

    target.mMovUsage = Utils.findRequiredViewAsType(source, R.id.mov_usage, "field 'mMovUsage'",
        MyOperationView.class);
    // Reused for each clickable view. The untyped lookup keeps the same object for the listener
    // field used by unbind, while castView checks the type before it is stored in the fragment
    // field.
    View view;
    // The quoted description is used only to build the exception message when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.ll_usage_bar, "field 'mLlUsageBar' and method 'onViewClicked'");
    target.mLlUsageBar = Utils.castView(view, R.id.ll_usage_bar, "field 'mLlUsageBar'", LinearLayout.class);
    usageBarView = view;
    // DebouncingOnClickListener sends onClick to doClick and ignores further clicks until it
    // re-enables itself, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The order matters here. distributePoint sees the view before its -0xFFFFFF tag is
        // overwritten on the next line, and onViewClicked sees it afterwards.
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's value for key -0xFFFFFF onto the clicked view as a String. For
        // example, an Integer 7 becomes "7". If the parent has no such tag, String.valueOf turns
        // the null into the text "null". The parent is cast to View, so the clickable view has to
        // sit inside a View.
        p0.setTag(-0xFFFFFF, String.valueOf(((View)p0.getParent()).getTag(-0xFFFFFF)));
        // target here is the constructor parameter captured by the listener, not the field.
        // Clearing this.target in unbind therefore does not stop this call; only removing the
        // listener does.
        target.onViewClicked(p0);
      }
    });
    target.mMovBuild = Utils.findRequiredViewAsType(source, R.id.mov_build, "field 'mMovBuild'",
        MyOperationView.class);
    view = Utils.findRequiredView(source, R.id.ll_build_bar, "field 'mLlBuildBar' and method 'onViewClicked'");
    target.mLlBuildBar = Utils.castView(view, R.id.ll_build_bar, "field 'mLlBuildBar'", LinearLayout.class);
    buildBarView = view;
    // This listener has the same body as the usage bar's. All six clickable views share
    // onViewClicked, which receives only the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xFFFFFF, String.valueOf(((View)p0.getParent()).getTag(-0xFFFFFF)));
        target.onViewClicked(p0);
      }
    });
    target.mMovRoomNo = Utils.findRequiredViewAsType(source, R.id.mov_room_no, "field 'mMovRoomNo'",
        MyOperationView.class);
    view = Utils.findRequiredView(source, R.id.ll_room_no_bar, "field 'mLlRoomNoBar' and method 'onViewClicked'");
    target.mLlRoomNoBar = Utils.castView(view, R.id.ll_room_no_bar, "field 'mLlRoomNoBar'", LinearLayout.class);
    roomNoBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xFFFFFF, String.valueOf(((View)p0.getParent()).getTag(-0xFFFFFF)));
        target.onViewClicked(p0);
      }
    });
    target.mMovRoom = Utils.findRequiredViewAsType(source, R.id.mov_room, "field 'mMovRoom'",
        MyOperationView.class);
    view = Utils.findRequiredView(source, R.id.ll_room_bar, "field 'mLlRoomBar' and method 'onViewClicked'");
    target.mLlRoomBar = Utils.castView(view, R.id.ll_room_bar, "field 'mLlRoomBar'", LinearLayout.class);
    roomBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xFFFFFF, String.valueOf(((View)p0.getParent()).getTag(-0xFFFFFF)));
        target.onViewClicked(p0);
      }
    });
    // From here until the lease price unit, the lookups only assign fields and add no listener.
    // These views therefore need no listener cleanup in unbind.
    target.mEtProportion = Utils.findRequiredViewAsType(source, R.id.et_proportion, "field 'mEtProportion'",
        EditText.class);
    target.mTvProportionUnit = Utils.findRequiredViewAsType(source, R.id.tv_proportion_unit, "field 'mTvProportionUnit'",
        TextView.class);
    target.mLlProportionBar = Utils.findRequiredViewAsType(source, R.id.ll_proportion_bar, "field 'mLlProportionBar'",
        LinearLayout.class);
    // The list is only located here; its adapter and layout manager are not set anywhere in this
    // class.
    target.mRvFitment = Utils.findRequiredViewAsType(source, R.id.rv_fitment, "field 'mRvFitment'",
        RecyclerView.class);
    target.mLlFitmentBar = Utils.findRequiredViewAsType(source, R.id.ll_fitment_bar, "field 'mLlFitmentBar'",
        LinearLayout.class);
    target.mMovAddress = Utils.findRequiredViewAsType(source, R.id.mov_address, "field 'mMovAddress'",
        MyOperationView.class);
    target.mLlAddressBar = Utils.findRequiredViewAsType(source, R.id.ll_address_bar, "field 'mLlAddressBar'",
        LinearLayout.class);
    target.mMovHouseNumberForAddress = Utils.findRequiredViewAsType(source, R.id.mov_house_number_for_address, "field 'mMovHouseNumberForAddress'",
        MyOperationView.class);
    target.mLlHouseNumberForAddressBar = Utils.findRequiredViewAsType(source, R.id.ll_house_number_for_address_bar, "field 'mLlHouseNumberForAddressBar'",
        LinearLayout.class);
    target.mEtStationNum = Utils.findRequiredViewAsType(source, R.id.et_station_num, "field 'mEtStationNum'",
        EditText.class);
    target.mLlStation = Utils.findRequiredViewAsType(source, R.id.ll_station, "field 'mLlStation'",
        LinearLayout.class);
    // Fetched as a plain View with no type check, so any kind of view under this id is accepted.
    target.mVLayoutInterval = Utils.findRequiredView(source, R.id.v_layout_interval, "field 'mVLayoutInterval'");
    target.mEtCompartmentNum = Utils.findRequiredViewAsType(source, R.id.et_compartment_num, "field 'mEtCompartmentNum'",
        EditText.class);
    target.mLlCompartment = Utils.findRequiredViewAsType(source, R.id.ll_compartment, "field 'mLlCompartment'",
        LinearLayout.class);
    target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'",
        LinearLayout.class);
    target.mEtAllFloorNum = Utils.findRequiredViewAsType(source, R.id.et_all_floor_num, "field 'mEtAllFloorNum'",
        EditText.class);
    target.mLlAllFloor = Utils.findRequiredViewAsType(source, R.id.ll_all_floor, "field 'mLlAllFloor'",
        LinearLayout.class);
    target.mVFloorInterval = Utils.findRequiredView(source, R.id.v_floor_interval, "field 'mVFloorInterval'");
    target.mEtFloorNum = Utils.findRequiredViewAsType(source, R.id.et_floor_num, "field 'mEtFloorNum'",
        EditText.class);
    target.mLlFloor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'mLlFloor'",
        LinearLayout.class);
    target.mLlHouseFloorBar = Utils.findRequiredViewAsType(source, R.id.ll_house_floor_bar, "field 'mLlHouseFloorBar'",
        LinearLayout.class);
    target.mEtHouseNum = Utils.findRequiredViewAsType(source, R.id.et_house_num, "field 'mEtHouseNum'",
        EditText.class);
    target.mLlHouseNum = Utils.findRequiredViewAsType(source, R.id.ll_house_num, "field 'mLlHouseNum'",
        LinearLayout.class);
    target.mVElevatorHouseInterval = Utils.findRequiredView(source, R.id.v_elevator_house_interval, "field 'mVElevatorHouseInterval'");
    target.mEtElevatorNum = Utils.findRequiredViewAsType(source, R.id.et_elevator_num, "field 'mEtElevatorNum'",
        EditText.class);
    target.mLlElevatorNum = Utils.findRequiredViewAsType(source, R.id.ll_elevator_num, "field 'mLlElevatorNum'",
        LinearLayout.class);
    target.mLlElevatorNumHouseNumBar = Utils.findRequiredViewAsType(source, R.id.ll_elevator_num_house_num_bar, "field 'mLlElevatorNumHouseNumBar'",
        LinearLayout.class);
    target.mEtHouseWidth = Utils.findRequiredViewAsType(source, R.id.et_house_width, "field 'mEtHouseWidth'",
        EditText.class);
    target.mTvHouseWidthUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_width_unit, "field 'mTvHouseWidthUnit'",
        TextView.class);
    target.mLlHouseWidthBar = Utils.findRequiredViewAsType(source, R.id.ll_house_width_bar, "field 'mLlHouseWidthBar'",
        LinearLayout.class);
    target.mEtHouseLong = Utils.findRequiredViewAsType(source, R.id.et_house_long, "field 'mEtHouseLong'",
        EditText.class);
    target.mTvHouseLongUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_long_unit, "field 'mTvHouseLongUnit'",
        TextView.class);
    target.mLlHouseLongBar = Utils.findRequiredViewAsType(source, R.id.ll_house_long_bar, "field 'mLlHouseLongBar'",
        LinearLayout.class);
    target.mEtHouseHeight = Utils.findRequiredViewAsType(source, R.id.et_house_height, "field 'mEtHouseHeight'",
        EditText.class);
    target.mTvHouseHeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_height_unit, "field 'mTvHouseHeightUnit'",
        TextView.class);
    target.mLlHouseHeightBar = Utils.findRequiredViewAsType(source, R.id.ll_house_height_bar, "field 'mLlHouseHeightBar'",
        LinearLayout.class);
    target.mEtSalePrice = Utils.findRequiredViewAsType(source, R.id.et_sale_price, "field 'mEtSalePrice'",
        EditText.class);
    target.mTvSalePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_unit, "field 'mTvSalePriceUnit'",
        TextView.class);
    target.mLlSalePriceBar = Utils.findRequiredViewAsType(source, R.id.ll_sale_price_bar, "field 'mLlSalePriceBar'",
        LinearLayout.class);
    target.mEtLeasePrice = Utils.findRequiredViewAsType(source, R.id.et_lease_price, "field 'mEtLeasePrice'",
        EditText.class);
    // The lease price unit is the only TextView given a listener. The sale price and deposit unit
    // TextViews are bound without one.
    view = Utils.findRequiredView(source, R.id.tv_lease_price_unit, "field 'mTvLeasePriceUnit' and method 'onViewClicked'");
    target.mTvLeasePriceUnit = Utils.castView(view, R.id.tv_lease_price_unit, "field 'mTvLeasePriceUnit'", TextView.class);
    leasePriceUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xFFFFFF, String.valueOf(((View)p0.getParent()).getTag(-0xFFFFFF)));
        target.onViewClicked(p0);
      }
    });
    target.mLlLeasePriceBar = Utils.findRequiredViewAsType(source, R.id.ll_lease_price_bar, "field 'mLlLeasePriceBar'",
        LinearLayout.class);
    target.mTvDepositLabel = Utils.findRequiredViewAsType(source, R.id.tv_deposit_label, "field 'mTvDepositLabel'",
        TextView.class);
    target.mEtDeposit = Utils.findRequiredViewAsType(source, R.id.et_deposit, "field 'mEtDeposit'",
        EditText.class);
    target.mTvDepositUnit = Utils.findRequiredViewAsType(source, R.id.tv_deposit_unit, "field 'mTvDepositUnit'",
        TextView.class);
    target.mLlDepositBar = Utils.findRequiredViewAsType(source, R.id.ll_deposit_bar, "field 'mLlDepositBar'",
        LinearLayout.class);
    target.mMovPayType = Utils.findRequiredViewAsType(source, R.id.mov_pay_type, "field 'mMovPayType'",
        MyOperationView.class);
    // The pay type bar is the last view bound and the last to get a listener. The constructor
    // returns only after all six listeners are set, so unbind can rely on every listener field
    // being non-null.
    view = Utils.findRequiredView(source, R.id.ll_pay_type_bar, "field 'mLlPayTypeBar' and method 'onViewClicked'");
    target.mLlPayTypeBar = Utils.castView(view, R.id.ll_pay_type_bar, "field 'mLlPayTypeBar'", LinearLayout.class);
    payTypeBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xFFFFFF, String.valueOf(((View)p0.getParent()).getTag(-0xFFFFFF)));
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call this once, when the fragment's views are being discarded. Afterwards every view field of
   * the fragment listed below is null, so fragment code that reads them must run before this call
   * or check for null.
   */
  @Override
  public void unbind() {
    HouseRegisterLocationInfoFragment target = this.target;
    // The first call nulled this.target, so a repeated unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so a later call is reported as already cleared
    // even if a step below fails.
    this.target = null;

    // Nulls every fragment field the constructor assigned, in the same order, so the fragment no
    // longer refers to the old views.
    target.mMovUsage = null;
    target.mLlUsageBar = null;
    target.mMovBuild = null;
    target.mLlBuildBar = null;
    target.mMovRoomNo = null;
    target.mLlRoomNoBar = null;
    target.mMovRoom = null;
    target.mLlRoomBar = null;
    target.mEtProportion = null;
    target.mTvProportionUnit = null;
    target.mLlProportionBar = null;
    target.mRvFitment = null;
    target.mLlFitmentBar = null;
    target.mMovAddress = null;
    target.mLlAddressBar = null;
    target.mMovHouseNumberForAddress = null;
    target.mLlHouseNumberForAddressBar = null;
    target.mEtStationNum = null;
    target.mLlStation = null;
    target.mVLayoutInterval = null;
    target.mEtCompartmentNum = null;
    target.mLlCompartment = null;
    target.mLlLayout = null;
    target.mEtAllFloorNum = null;
    target.mLlAllFloor = null;
    target.mVFloorInterval = null;
    target.mEtFloorNum = null;
    target.mLlFloor = null;
    target.mLlHouseFloorBar = null;
    target.mEtHouseNum = null;
    target.mLlHouseNum = null;
    target.mVElevatorHouseInterval = null;
    target.mEtElevatorNum = null;
    target.mLlElevatorNum = null;
    target.mLlElevatorNumHouseNumBar = null;
    target.mEtHouseWidth = null;
    target.mTvHouseWidthUnit = null;
    target.mLlHouseWidthBar = null;
    target.mEtHouseLong = null;
    target.mTvHouseLongUnit = null;
    target.mLlHouseLongBar = null;
    target.mEtHouseHeight = null;
    target.mTvHouseHeightUnit = null;
    target.mLlHouseHeightBar = null;
    target.mEtSalePrice = null;
    target.mTvSalePriceUnit = null;
    target.mLlSalePriceBar = null;
    target.mEtLeasePrice = null;
    target.mTvLeasePriceUnit = null;
    target.mLlLeasePriceBar = null;
    target.mTvDepositLabel = null;
    target.mEtDeposit = null;
    target.mTvDepositUnit = null;
    target.mLlDepositBar = null;
    target.mMovPayType = null;
    target.mLlPayTypeBar = null;

    // Each listener captured the fragment directly, so it is removed from its view before the view
    // reference is dropped; otherwise a view that outlives the fragment would keep the fragment
    // reachable and could still call onViewClicked.
    usageBarView.setOnClickListener(null);
    usageBarView = null;
    buildBarView.setOnClickListener(null);
    buildBarView = null;
    roomNoBarView.setOnClickListener(null);
    roomNoBarView = null;
    roomBarView.setOnClickListener(null);
    roomBarView = null;
    // The lease price unit is released between the room bar and the pay type bar, unlike the order
    // of the field declarations. Each pair of statements is independent of the others, so this
    // order has no effect.
    leasePriceUnitView.setOnClickListener(null);
    leasePriceUnitView = null;
    payTypeBarView.setOnClickListener(null);
    payTypeBarView = null;
  }
}
