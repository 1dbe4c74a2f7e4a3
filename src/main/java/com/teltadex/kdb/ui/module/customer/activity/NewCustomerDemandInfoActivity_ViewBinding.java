/*
 * Connects the views of the customer demand layout to fields of a NewCustomerDemandInfoActivity
 * and wires its one click handler. The constructor looks up each view by id under a root view and
 * casts it to the field's type. It also attaches a debounced listener to tv_operation that records
 * a tracking point, copies a tag from the parent and then calls onViewClicked. unbind reverses all
 * of this, clearing every field and the listener, and may run only once per binding.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.RangeSelectView;

public class NewCustomerDemandInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private NewCustomerDemandInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view that received it.
   */
  private View tvOperationView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout, toolbar included; the content view must already be set or the required lookups below
   * fail.
   */
  public NewCustomerDemandInfoActivity_ViewBinding(NewCustomerDemandInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws, naming the quoted field, if the id is absent under source or the
   * view has another type. A layout edit that drops or retypes one of these ids therefore stops
   * the screen at startup instead of leaving a null field.
   */
  public NewCustomerDemandInfoActivity_ViewBinding(final NewCustomerDemandInfoActivity target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    // Budget, area, room and floor each bind the same group: a label, a unit, an end and a start
    // EditText around a divider, and a RangeSelectView.
    target.mTvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'mTvBudget'", TextView.class);
    target.mTvBudgetUnit = Utils.findRequiredViewAsType(source, R.id.tv_budget_unit, "field 'mTvBudgetUnit'", TextView.class);
    target.mEtBudgetEnd = Utils.findRequiredViewAsType(source, R.id.et_budget_end, "field 'mEtBudgetEnd'", EditText.class);
    target.mTvDivideOne = Utils.findRequiredViewAsType(source, R.id.tv_divide_one, "field 'mTvDivideOne'", TextView.class);
    target.mEtBudgetStart = Utils.findRequiredViewAsType(source, R.id.et_budget_start, "field 'mEtBudgetStart'", EditText.class);
    target.mRsvRangeBudget = Utils.findRequiredViewAsType(source, R.id.rsv_range_budget, "field 'mRsvRangeBudget'", RangeSelectView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvAreaUnit = Utils.findRequiredViewAsType(source, R.id.tv_area_unit, "field 'mTvAreaUnit'", TextView.class);
    target.mEtAreaEnd = Utils.findRequiredViewAsType(source, R.id.et_area_end, "field 'mEtAreaEnd'", EditText.class);
    target.mTvDivideTwo = Utils.findRequiredViewAsType(source, R.id.tv_divide_two, "field 'mTvDivideTwo'", TextView.class);
    target.mEtAreaStart = Utils.findRequiredViewAsType(source, R.id.et_area_start, "field 'mEtAreaStart'", EditText.class);
    target.mRsvRangeArea = Utils.findRequiredViewAsType(source, R.id.rsv_range_area, "field 'mRsvRangeArea'", RangeSelectView.class);
    target.mTvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", TextView.class);
    target.mTvRoomUnit = Utils.findRequiredViewAsType(source, R.id.tv_room_unit, "field 'mTvRoomUnit'", TextView.class);
    target.mEtRoomEnd = Utils.findRequiredViewAsType(source, R.id.et_room_end, "field 'mEtRoomEnd'", EditText.class);
    target.mTvDivideThree = Utils.findRequiredViewAsType(source, R.id.tv_divide_three, "field 'mTvDivideThree'", TextView.class);
    target.mEtRoomStart = Utils.findRequiredViewAsType(source, R.id.et_room_start, "field 'mEtRoomStart'", EditText.class);
    target.mRsvRangeHouseType = Utils.findRequiredViewAsType(source, R.id.rsv_range_house_type, "field 'mRsvRangeHouseType'", RangeSelectView.class);
    target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
    target.mTvFloorUnit = Utils.findRequiredViewAsType(source, R.id.tv_floor_unit, "field 'mTvFloorUnit'", TextView.class);
    target.mEtFloorEnd = Utils.findRequiredViewAsType(source, R.id.et_floor_end, "field 'mEtFloorEnd'", EditText.class);
    target.mTvDivideFour = Utils.findRequiredViewAsType(source, R.id.tv_divide_four, "field 'mTvDivideFour'", TextView.class);
    target.mEtFloorStart = Utils.findRequiredViewAsType(source, R.id.et_floor_start, "field 'mEtFloorStart'", EditText.class);
    target.mRsvRangeHouseFloor = Utils.findRequiredViewAsType(source, R.id.rsv_range_house_floor, "field 'mRsvRangeHouseFloor'", RangeSelectView.class);
    target.mTvHouseUseage = Utils.findRequiredViewAsType(source, R.id.tv_house_useage, "field 'mTvHouseUseage'", TextView.class);
    target.mRvUse = Utils.findRequiredViewAsType(source, R.id.rv_use, "field 'mRvUse'", RecyclerView.class);
    target.mLlHouseDirect = Utils.findRequiredViewAsType(source, R.id.ll_house_direct, "field 'mLlHouseDirect'", LinearLayout.class);
    target.mRvDirect = Utils.findRequiredViewAsType(source, R.id.rv_direct, "field 'mRvDirect'", RecyclerView.class);
    target.mLlHouseFitment = Utils.findRequiredViewAsType(source, R.id.ll_house_fitment, "field 'mLlHouseFitment'", LinearLayout.class);
    target.mRvFitment = Utils.findRequiredViewAsType(source, R.id.rv_fitment, "field 'mRvFitment'", RecyclerView.class);
    target.mLlPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'mLlPayType'", LinearLayout.class);
    target.mRvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'mRvPayType'", RecyclerView.class);
    // tv_operation is found once and then cast because the same view backs both the mTvOperation
    // field and the click handler; the description names both so a failure message points at each.
    View view = Utils.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation' and method 'onViewClicked'");
    target.mTvOperation = Utils.castView(view, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    tvOperationView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Runs before the tag copy below, so the tracking call sees whatever tag the view held
        // from an earlier click, not the value set on this click.
        BuriedPointManager.distributePoint(clickedView);
        // Copies the parent's tag under the same key onto the clicked view as a string; if the
        // parent has nothing under that key, String.valueOf stores the text "null". The cast
        // requires the parent to be a View.
        clickedView.setTag(-16777215,String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the binding once: target is read into a local and the field nulled first, so a repeated
   * call finds null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    NewCustomerDemandInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no views, and any of its code that reads these
    // fields gets null.
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mTvBudget = null;
    target.mTvBudgetUnit = null;
    target.mEtBudgetEnd = null;
    target.mTvDivideOne = null;
    target.mEtBudgetStart = null;
    target.mRsvRangeBudget = null;
    target.mTvArea = null;
    target.mTvAreaUnit = null;
    target.mEtAreaEnd = null;
    target.mTvDivideTwo = null;
    target.mEtAreaStart = null;
    target.mRsvRangeArea = null;
    target.mTvRoom = null;
    target.mTvRoomUnit = null;
    target.mEtRoomEnd = null;
    target.mTvDivideThree = null;
    target.mEtRoomStart = null;
    target.mRsvRangeHouseType = null;
    target.mTvFloor = null;
    target.mTvFloorUnit = null;
    target.mEtFloorEnd = null;
    target.mTvDivideFour = null;
    target.mEtFloorStart = null;
    target.mRsvRangeHouseFloor = null;
    target.mTvHouseUseage = null;
    target.mRvUse = null;
    target.mLlHouseDirect = null;
    target.mRvDirect = null;
    target.mLlHouseFitment = null;
    target.mRvFitment = null;
    target.mLlPayType = null;
    target.mRvPayType = null;
    target.mTvOperation = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep.
    tvOperationView.setOnClickListener(null);
    tvOperationView = null;
  }
}
