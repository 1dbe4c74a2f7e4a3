/*
 * Connects a HouseListSelectMorePopupWindow to the views under a given root view, then later
 * disconnects it. The constructor looks up each required view by ID and stores it in a field of
 * the target. It also attaches listeners that forward checkbox changes, text edits and clicks to
 * the target's handler methods. Every view that gets a listener is also kept in a field of this
 * binding, and so is each TextWatcher, so that unbind can remove exactly those listeners.
 * Construction happens once, and unbind may succeed only once, because a second call throws.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

/**
 * Implements Butterknife's Unbinder, so the owner keeps this object and calls unbind when the
 * popup's views are no longer used.
 */
public class HouseListSelectMorePopupWindow_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses it as its "already cleared" flag.
   */
  private HouseListSelectMorePopupWindow target;

  /**
   * The switch view, kept so unbind can remove its checked-change listener.
   */
  private View view2131298264;

  private View view2131296760;

  /**
   * Kept because removeTextChangedListener only removes the same instance that was added, and a
   * new watcher would not match.
   */
  private TextWatcher view2131296760TextWatcher;

  private View view2131296758;

  private TextWatcher view2131296758TextWatcher;

  private View view2131296723;

  private TextWatcher view2131296723TextWatcher;

  private View view2131296724;

  private TextWatcher view2131296724TextWatcher;

  private View view2131296752;

  private TextWatcher view2131296752TextWatcher;

  private View view2131296735;

  private TextWatcher view2131296735TextWatcher;

  private View view2131296746;

  private TextWatcher view2131296746TextWatcher;

  /**
   * The reset, confirm and mask views that follow are kept only so unbind can clear their click
   * listeners.
   */
  private View view2131299004;

  private View view2131298573;

  private View view2131296678;

  /**
   * Requires that source contains every ID used below, with the expected view types. For any
   * missing or mistyped view, Butterknife throws, and the description string names the field and
   * method that needed it.
   */
  public HouseListSelectMorePopupWindow_ViewBinding(final HouseListSelectMorePopupWindow target,
      View source) {
    this.target = target;

    View view;
    // Fetched first as a plain View, because the same object both fills the field and gets the
    // listener; castView then checks that it really is a CheckBox.
    view = Utils.findRequiredView(source, R.id.switch_true_flag, "field 'mSwitchTrueFlag' and method 'onSwitchTrueFlag'");
    target.mSwitchTrueFlag = Utils.castView(view, R.id.switch_true_flag, "field 'mSwitchTrueFlag'", CheckBox.class);
    view2131298264 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also fires when the target calls setChecked in code, so restoring a saved state through
        // setChecked reaches onSwitchTrueFlag too.
        target.onSwitchTrueFlag(buttonView, isChecked);
      }
    });
    // Views that receive no listener are looked up and typed in one step, and no copy is kept here
    // since unbind has nothing to detach from them.
    target.mLayoutTrueHouse = Utils.findRequiredViewAsType(source, R.id.layout_true_house, "field 'mLayoutTrueHouse'", RelativeLayout.class);
    target.mLinTime = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'mLinTime'", LinearLayout.class);
    target.mLinScope = Utils.findRequiredViewAsType(source, R.id.lin_scope, "field 'mLinScope'", LinearLayout.class);
    target.mLlIsRealHouse = Utils.findRequiredViewAsType(source, R.id.ll_is_real_house, "field 'mLlIsRealHouse'", LinearLayout.class);
    target.mLlHouseValidity = Utils.findRequiredViewAsType(source, R.id.ll_house_validity, "field 'mLlHouseValidity'", LinearLayout.class);
    target.mRecyclerHouseUsage = Utils.findRequiredViewAsType(source, R.id.recycler_house_usage, "field 'mRecyclerHouseUsage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_min_area, "field 'mEditMinArea' and method 'minAreaAfterTextChanged'");
    target.mEditMinArea = Utils.castView(view, R.id.edit_min_area, "field 'mEditMinArea'", EditText.class);
    view2131296760 = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty but required by
    // the interface.
    view2131296760TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The handler gets the live Editable, and changing it inside minAreaAfterTextChanged fires
        // this watcher again, so the handler must guard against its own recursion.
        target.minAreaAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296760TextWatcher);
    // Same pattern as the minimum-area field, with maxAreaAfterTextChanged as the handler.
    view = Utils.findRequiredView(source, R.id.edit_max_area, "field 'mEditMaxArea' and method 'maxAreaAfterTextChanged'");
    target.mEditMaxArea = Utils.castView(view, R.id.edit_max_area, "field 'mEditMaxArea'", EditText.class);
    view2131296758 = view;
    view2131296758TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Fires once per edit, including when the target sets the text in code, not only on
        // typing.
        target.maxAreaAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296758TextWatcher);
    // Looked up without a listener, like the other layout and list containers.
    target.mLinearCustomArea = Utils.findRequiredViewAsType(source, R.id.linear_custom_area, "field 'mLinearCustomArea'", LinearLayout.class);
    target.mRecyclerHouseArea = Utils.findRequiredViewAsType(source, R.id.recycler_house_area, "field 'mRecyclerHouseArea'", RecyclerView.class);
    target.mRecyclerHouseOrientation = Utils.findRequiredViewAsType(source, R.id.recycler_house_orientation, "field 'mRecyclerHouseOrientation'", RecyclerView.class);
    target.mRecyclerHouseFitment = Utils.findRequiredViewAsType(source, R.id.recycler_house_fitment, "field 'mRecyclerHouseFitment'", RecyclerView.class);
    // Follows the same watcher pattern, with houseFloorAfterTextChanged as the handler.
    view = Utils.findRequiredView(source, R.id.edit_floor, "field 'mEditFloor' and method 'houseFloorAfterTextChanged'");
    target.mEditFloor = Utils.castView(view, R.id.edit_floor, "field 'mEditFloor'", EditText.class);
    view2131296723 = view;
    view2131296723TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.houseFloorAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296723TextWatcher);
    // Same pattern again, with houseFloorsAfterTextChanged as the handler.
    view = Utils.findRequiredView(source, R.id.edit_floors, "field 'mEditFloors' and method 'houseFloorsAfterTextChanged'");
    target.mEditFloors = Utils.castView(view, R.id.edit_floors, "field 'mEditFloors'", EditText.class);
    view2131296724 = view;
    view2131296724TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.houseFloorsAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296724TextWatcher);
    // Same pattern, with houseRidgepoleAfterTextChanged as the handler.
    view = Utils.findRequiredView(source, R.id.edit_house_ridgepole, "field 'mEditHouseRidgepole' and method 'houseRidgepoleAfterTextChanged'");
    target.mEditHouseRidgepole = Utils.castView(view, R.id.edit_house_ridgepole, "field 'mEditHouseRidgepole'", EditText.class);
    view2131296752 = view;
    view2131296752TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.houseRidgepoleAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296752TextWatcher);
    // Same pattern, with houseElementAfterTextChanged as the handler.
    view = Utils.findRequiredView(source, R.id.edit_house_element, "field 'mEditHouseElement' and method 'houseElementAfterTextChanged'");
    target.mEditHouseElement = Utils.castView(view, R.id.edit_house_element, "field 'mEditHouseElement'", EditText.class);
    view2131296735 = view;
    view2131296735TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.houseElementAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296735TextWatcher);
    target.mTvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'mTvView'", TextView.class);
    // The last text field with a watcher; its handler is houseNumberAfterTextChanged.
    view = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber' and method 'houseNumberAfterTextChanged'");
    target.mEditHouseNumber = Utils.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'", EditText.class);
    view2131296746 = view;
    view2131296746TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.houseNumberAfterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296746TextWatcher);
    target.mLinearHouseNum = Utils.findRequiredViewAsType(source, R.id.linear_house_num, "field 'mLinearHouseNum'", LinearLayout.class);
    target.mLinearHouseBuildingBlock = Utils.findRequiredViewAsType(source, R.id.linear_house_building_block, "field 'mLinearHouseBuildingBlock'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // The reset view gets a DebouncingOnClickListener, which can drop a click that arrives right
    // after another, so rapid taps do not reach onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view2131299004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // BuriedPointManager.distributePoint receives the clicked view before the handler runs.
        BuriedPointManager.distributePoint(clicked);
        // Copies the parent's tag under the same key onto the clicked view as a String. A null
        // parent tag becomes the text "null" through the + "" concatenation, and the clicked view
        // must have a View parent, or the cast fails.
        clicked.setTag(-16777215, ((View) clicked.getParent()).getTag(-16777215) + "");
        // Reset, confirm and the mask all call this one method, so onViewClicked must tell them
        // apart from the view it receives.
        target.onViewClicked(clicked);
      }
    });
    // Confirm runs the same three steps as reset, in the same order.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131298573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-16777215, ((View) clicked.getParent()).getTag(-16777215) + "");
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerHouseTime = Utils.findRequiredViewAsType(source, R.id.recycler_house_time, "field 'mRecyclerHouseTime'", RecyclerView.class);
    target.mRecyclerHouseScope = Utils.findRequiredViewAsType(source, R.id.recycler_house_scope, "field 'mRecyclerHouseScope'", RecyclerView.class);
    target.mLlOrientation = Utils.findRequiredViewAsType(source, R.id.ll_orientation, "field 'mLlOrientation'", LinearLayout.class);
    target.mLlFitment = Utils.findRequiredViewAsType(source, R.id.ll_fitment, "field 'mLlFitment'", LinearLayout.class);
    target.mLlFloor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'mLlFloor'", LinearLayout.class);
    target.mRecyclerIsRealHouse = Utils.findRequiredViewAsType(source, R.id.recycler_is_real_house, "field 'mRecyclerIsRealHouse'", RecyclerView.class);
    target.mRecyclerHouseValidity = Utils.findRequiredViewAsType(source, R.id.recycler_house_validity, "field 'mRecyclerHouseValidity'", RecyclerView.class);
    // The mask field is declared as a plain View, so no castView type check is needed here.
    view = Utils.findRequiredView(source, R.id.dialogMask, "field 'mDialogMask' and method 'onViewClicked'");
    target.mDialogMask = view;
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-16777215, ((View) clicked.getParent()).getTag(-16777215) + "");
        // A click on the mask behind the popup goes to the same onViewClicked as the buttons.
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the target first, then nulls its view fields, then detaches every listener this binding
   * added.
   */
  @Override
  public void unbind() {
    HouseListSelectMorePopupWindow target = this.target;
    // A second call finds target already null and throws, which enforces the single-unbind rule.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a repeated call fails even if a later step in this
    // call throws.
    this.target = null;

    // Nulling the target's fields drops its references to the views; the listeners are still
    // attached at this point.
    target.mSwitchTrueFlag = null;
    target.mLayoutTrueHouse = null;
    target.mLinTime = null;
    target.mLinScope = null;
    target.mLlIsRealHouse = null;
    target.mLlHouseValidity = null;
    target.mRecyclerHouseUsage = null;
    target.mEditMinArea = null;
    target.mEditMaxArea = null;
    target.mLinearCustomArea = null;
    target.mRecyclerHouseArea = null;
    target.mRecyclerHouseOrientation = null;
    target.mRecyclerHouseFitment = null;
    target.mEditFloor = null;
    target.mEditFloors = null;
    target.mEditHouseRidgepole = null;
    target.mEditHouseElement = null;
    target.mTvView = null;
    target.mEditHouseNumber = null;
    target.mLinearHouseNum = null;
    target.mLinearHouseBuildingBlock = null;
    target.mScrollView = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mRecyclerHouseTime = null;
    target.mRecyclerHouseScope = null;
    target.mLlOrientation = null;
    target.mLlFitment = null;
    target.mLlFloor = null;
    target.mRecyclerIsRealHouse = null;
    target.mRecyclerHouseValidity = null;
    target.mDialogMask = null;

    ((CompoundButton) view2131298264).setOnCheckedChangeListener(null);
    // Cleared only after the listener is removed, because the removal needs this reference.
    view2131298264 = null;
    ((TextView) view2131296760).removeTextChangedListener(view2131296760TextWatcher);
    // Each watcher is removed from its view before its own field is nulled; reversing those two
    // steps would leave the watcher attached.
    view2131296760TextWatcher = null;
    view2131296760 = null;
    ((TextView) view2131296758).removeTextChangedListener(view2131296758TextWatcher);
    view2131296758TextWatcher = null;
    view2131296758 = null;
    ((TextView) view2131296723).removeTextChangedListener(view2131296723TextWatcher);
    view2131296723TextWatcher = null;
    view2131296723 = null;
    ((TextView) view2131296724).removeTextChangedListener(view2131296724TextWatcher);
    view2131296724TextWatcher = null;
    view2131296724 = null;
    ((TextView) view2131296752).removeTextChangedListener(view2131296752TextWatcher);
    view2131296752TextWatcher = null;
    view2131296752 = null;
    ((TextView) view2131296735).removeTextChangedListener(view2131296735TextWatcher);
    view2131296735TextWatcher = null;
    view2131296735 = null;
    ((TextView) view2131296746).removeTextChangedListener(view2131296746TextWatcher);
    view2131296746TextWatcher = null;
    view2131296746 = null;
    // Click listeners need no stored instance; setting null replaces whatever listener is on the
    // view.
    view2131299004.setOnClickListener(null);
    view2131299004 = null;
    view2131298573.setOnClickListener(null);
    view2131298573 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
