/*
 * Connects HouseInfoEditActivity's fields to the views in its layout and routes seven clickable
 * views to activity methods, using Butter Knife's lookup helpers. The constructor runs every
 * lookup and listener setup in one pass. Each click handler runs the same three steps: report the
 * click to BuriedPointManager, copy a tag from the clicked view's parent onto the view, then call
 * the activity method. unbind reverses all of this exactly once. It nulls the activity's fields,
 * detaches each listener and drops the stored views.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.UnitEditText;

public class HouseInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; a null value marks the binding as already cleared, which unbind uses
   * to reject a second call.
   */
  private HouseInfoEditActivity target;

  /**
   * Each of these seven fields keeps a view that received a click listener, so unbind can detach
   * that listener later; views bound only to fields are not kept here.
   */
  private View view2131299048;

  private View view2131299042;

  private View view2131299044;

  private View view2131299040;

  private View view2131299041;

  private View view2131297327;

  private View view2131296520;

  /**
   * Searches from the window's decor view, so every view in the activity's window is reachable;
   * the window content must already be set, or the required lookups below fail.
   */
  public HouseInfoEditActivity_ViewBinding(HouseInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in the given source. The description strings only serve the error a
   * required lookup raises when an id is missing from source, naming the field or method that
   * needed it.
   */
  public HouseInfoEditActivity_ViewBinding(final HouseInfoEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTvBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
    target.mTvHouseUsage = Utils.findRequiredViewAsType(source, R.id.tv_hosse_usage, "field 'mTvHouseUsage'", TextView.class);
    // A view that is both a field and a click target is fetched once, type-checked by castView as
    // a TextView, stored for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_select_orientation, "field 'mTvSelectOrietation' and method 'selectHouseOrientation'");
    target.mTvSelectOrietation = Utils.castView(view, R.id.tv_select_orientation, "field 'mTvSelectOrietation'", TextView.class);
    view2131299048 = view;
    // Butter Knife's debouncing listener drops further clicks until the current one is handled, so
    // a quick double tap calls selectHouseOrientation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View c) {
        // Reporting happens before the tag copy and the activity call, so the report sees the view
        // before its tag is overwritten.
        BuriedPointManager.distributePoint(c);
        // The parent must be a View for the cast. If the parent has no tag under this key,
        // String.valueOf(null) stores the four-character text "null" rather than a null tag.
        c.setTag(-16777215, String.valueOf(((View)c.getParent()).getTag(-16777215)));
        target.selectHouseOrientation();
      }
    });
    // From here, lookups without a method only fill activity fields and get no listener.
    target.mFragmentOrientation = Utils.findRequiredViewAsType(source, R.id.fragment_orientation, "field 'mFragmentOrientation'", LinearLayout.class);
    target.mTvHouseCurrentFloorOptional = Utils.findRequiredViewAsType(source, R.id.tv_house_current_floor_optional, "field 'mTvHouseCurrentFloorOptional'", TextView.class);
    target.mFragmentFloor = Utils.findRequiredViewAsType(source, R.id.fragment_floor, "field 'mFragmentFloor'", LinearLayout.class);
    target.mEditHouseFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_floor, "field 'mEditHouseFloor'", UnitEditText.class);
    target.mViewSplitFloor = Utils.findRequiredView(source, R.id.view_split_floor, "field 'mViewSplitFloor'");
    target.mEditHouseFloors = Utils.findRequiredViewAsType(source, R.id.edit_house_floors, "field 'mEditHouseFloors'", UnitEditText.class);
    target.mFragmentLadder = Utils.findRequiredViewAsType(source, R.id.fragment_ladder, "field 'mFragmentLadder'", LinearLayout.class);
    target.mEditHouseLadder = Utils.findRequiredViewAsType(source, R.id.edit_house_ladder, "field 'mEditHouseLadder'", UnitEditText.class);
    target.mEditHouseFamily = Utils.findRequiredViewAsType(source, R.id.edit_house_family, "field 'mEditHouseFamily'", UnitEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_fitment, "field 'mTvSelectFitment' and method 'selectHouseFitment'");
    target.mTvSelectFitment = Utils.castView(view, R.id.tv_select_fitment, "field 'mTvSelectFitment'", TextView.class);
    view2131299042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View c) {
        BuriedPointManager.distributePoint(c);
        c.setTag(-16777215, String.valueOf(((View)c.getParent()).getTag(-16777215)));
        target.selectHouseFitment();
      }
    });
    target.mFragmentFitment = Utils.findRequiredViewAsType(source, R.id.fragment_fitment, "field 'mFragmentFitment'", LinearLayout.class);
    target.mFragmentPropertyRight = Utils.findRequiredViewAsType(source, R.id.fragment_property_right, "field 'mFragmentPropertyRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_house_property_right, "field 'mTvSelectHousePropertyRight' and method 'setSelectHousePropertyRight'");
    target.mTvSelectHousePropertyRight = Utils.castView(view, R.id.tv_select_house_property_right, "field 'mTvSelectHousePropertyRight'", TextView.class);
    view2131299044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View c) {
        BuriedPointManager.distributePoint(c);
        c.setTag(-16777215, String.valueOf(((View)c.getParent()).getTag(-16777215)));
        target.setSelectHousePropertyRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_building_type, "field 'mTvSelectBuildingType' and method 'setSelectBuildingType'");
    target.mTvSelectBuildingType = Utils.castView(view, R.id.tv_select_building_type, "field 'mTvSelectBuildingType'", TextView.class);
    view2131299040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View c) {
        BuriedPointManager.distributePoint(c);
        c.setTag(-16777215, String.valueOf(((View)c.getParent()).getTag(-16777215)));
        target.setSelectBuildingType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_building_years, "field 'mTvSelectBuildingYears' and method 'setSelectBuildingYears'");
    target.mTvSelectBuildingYears = Utils.castView(view, R.id.tv_select_building_years, "field 'mTvSelectBuildingYears'", TextView.class);
    view2131299041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View c) {
        BuriedPointManager.distributePoint(c);
        c.setTag(-16777215, String.valueOf(((View)c.getParent()).getTag(-16777215)));
        target.setSelectBuildingYears();
      }
    });
    target.mFramentBuildType = Utils.findRequiredViewAsType(source, R.id.fragment_build_type, "field 'mFramentBuildType'", LinearLayout.class);
    target.mFramentBuildYear = Utils.findRequiredViewAsType(source, R.id.fram_build_year, "field 'mFramentBuildYear'", LinearLayout.class);
    // The close area is bound only to a method, so no activity field is set; only the stored view
    // remembers it for unbind.
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'closeDialogFragment'");
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View c) {
        BuriedPointManager.distributePoint(c);
        c.setTag(-16777215, String.valueOf(((View)c.getParent()).getTag(-16777215)));
        target.closeDialogFragment();
      }
    });
    // The submit button is also method-only; a tap runs the same report-and-tag steps before
    // submitData.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitData'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View c) {
        BuriedPointManager.distributePoint(c);
        c.setTag(-16777215, String.valueOf(((View)c.getParent()).getTag(-16777215)));
        target.submitData();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before anything else, so a repeated
    // unbind hits the exception instead of clearing twice.
    HouseInfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbinding.
    target.mTvBuildingName = null;
    target.mTvHouseUsage = null;
    target.mTvSelectOrietation = null;
    target.mFragmentOrientation = null;
    target.mTvHouseCurrentFloorOptional = null;
    target.mFragmentFloor = null;
    target.mEditHouseFloor = null;
    target.mViewSplitFloor = null;
    target.mEditHouseFloors = null;
    target.mFragmentLadder = null;
    target.mEditHouseLadder = null;
    target.mEditHouseFamily = null;
    target.mTvSelectFitment = null;
    target.mFragmentFitment = null;
    target.mFragmentPropertyRight = null;
    target.mTvSelectHousePropertyRight = null;
    target.mTvSelectBuildingType = null;
    target.mTvSelectBuildingYears = null;
    target.mFramentBuildType = null;
    target.mFramentBuildYear = null;

    // Each anonymous listener captures the final target, so the listeners are removed before the
    // stored views are dropped; this way a view that outlives unbinding does not keep the activity
    // reachable.
    view2131299048.setOnClickListener(null);
    view2131299048 = null;
    view2131299042.setOnClickListener(null);
    view2131299042 = null;
    view2131299044.setOnClickListener(null);
    view2131299044 = null;
    view2131299040.setOnClickListener(null);
    view2131299040 = null;
    view2131299041.setOnClickListener(null);
    view2131299041 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
  }
}
