/*
 * Looks up the views of a HouseNewInfoEditActivity's layout by resource id and stores them in its
 * fields. It also attaches one shared click flow to three of them: the close button, the
 * build-year row and the operation text. Each click is recorded through BuriedPointManager, then
 * the parent view's tag is copied onto the clicked view, then the click is passed to
 * target.onViewClicked. The three clickable views are kept in fields so that unbind can detach
 * their listeners. After unbind has nulled every bound field, a second call is refused.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.MyOperationView;

public class HouseNewInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag. It is non-null from construction until unbind, and unbind
   * throws once it is null.
   */
  private HouseNewInfoEditActivity target;

  /**
   * This field and the next two are kept only so unbind can remove the click listeners. They are
   * never read anywhere else.
   */
  private View view2131297327;

  private View view2131297547;

  private View view2131298936;

  /**
   * Uses the window's decor view as the search root. The activity's content view must therefore
   * already be set, or the first required lookup fails.
   */
  public HouseNewInfoEditActivity_ViewBinding(HouseNewInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseNewInfoEditActivity_ViewBinding(final HouseNewInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // of the given class. The quoted string names the field in that error.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    // Clickable views are fetched untyped first and then cast, so the same View object can be both
    // stored in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'mLayoutClose' and method 'onViewClicked'");
    target.mLayoutClose = Utils.castView(view, R.id.layout_close, "field 'mLayoutClose'", LinearLayout.class);
    view2131297327 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
		// The point is recorded before the tag copy below, so distributePoint sees the clicked
		// view's previous tag value.
		BuriedPointManager.distributePoint(p0);
		// Copies the parent's tag under the same key as a String. With no parent tag, the clicked
		// view gets the four-letter text "null". The cast assumes the parent is a View.
		p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
         // The clicked view is passed on, so one onViewClicked method can tell the three sources
         // apart by id.
         target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, since only its visibility or layout is needed
    // through this field.
    target.mLineDivide = Utils.findRequiredView(source, R.id.line_divide, "field 'mLineDivide'");
    target.mLayoutToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar_actionbar, "field 'mLayoutToolbarActionbar'", FrameLayout.class);
    target.mMovBuild = Utils.findRequiredViewAsType(source, R.id.mov_build, "field 'mMovBuild'", MyOperationView.class);
    target.mLlBuildBar = Utils.findRequiredViewAsType(source, R.id.ll_build_bar, "field 'mLlBuildBar'", LinearLayout.class);
    target.mMovUsage = Utils.findRequiredViewAsType(source, R.id.mov_usage, "field 'mMovUsage'", MyOperationView.class);
    target.mLlUsageBar = Utils.findRequiredViewAsType(source, R.id.ll_usage_bar, "field 'mLlUsageBar'", LinearLayout.class);
    target.mRvFitment = Utils.findRequiredViewAsType(source, R.id.rv_fitment, "field 'mRvFitment'", RecyclerView.class);
    target.mLlFitmentBar = Utils.findRequiredViewAsType(source, R.id.ll_fitment_bar, "field 'mLlFitmentBar'", LinearLayout.class);
    target.mTvFloorNotice = Utils.findRequiredViewAsType(source, R.id.tv_floor_notice, "field 'mTvFloorNotice'", TextView.class);
    target.mEtAllFloorNum = Utils.findRequiredViewAsType(source, R.id.et_all_floor_num, "field 'mEtAllFloorNum'", EditText.class);
    target.mLlAllFloor = Utils.findRequiredViewAsType(source, R.id.ll_all_floor, "field 'mLlAllFloor'", LinearLayout.class);
    target.mVFloorInterval = Utils.findRequiredView(source, R.id.v_floor_interval, "field 'mVFloorInterval'");
    target.mEtFloorNum = Utils.findRequiredViewAsType(source, R.id.et_floor_num, "field 'mEtFloorNum'", EditText.class);
    target.mLlFloor = Utils.findRequiredViewAsType(source, R.id.ll_floor, "field 'mLlFloor'", LinearLayout.class);
    target.mLlHouseFloorBar = Utils.findRequiredViewAsType(source, R.id.ll_house_floor_bar, "field 'mLlHouseFloorBar'", LinearLayout.class);
    target.mEtHouseNum = Utils.findRequiredViewAsType(source, R.id.et_house_num, "field 'mEtHouseNum'", EditText.class);
    target.mLlHouseNum = Utils.findRequiredViewAsType(source, R.id.ll_house_num, "field 'mLlHouseNum'", LinearLayout.class);
    target.mVElevatorHouseInterval = Utils.findRequiredView(source, R.id.v_elevator_house_interval, "field 'mVElevatorHouseInterval'");
    target.mEtElevatorNum = Utils.findRequiredViewAsType(source, R.id.et_elevator_num, "field 'mEtElevatorNum'", EditText.class);
    target.mLlElevatorNum = Utils.findRequiredViewAsType(source, R.id.ll_elevator_num, "field 'mLlElevatorNum'", LinearLayout.class);
    target.mLlElevatorNumHouseNumBar = Utils.findRequiredViewAsType(source, R.id.ll_elevator_num_house_num_bar, "field 'mLlElevatorNumHouseNumBar'", LinearLayout.class);
    target.mRvHouseRight = Utils.findRequiredViewAsType(source, R.id.rv_house_right, "field 'mRvHouseRight'", RecyclerView.class);
    target.mLlHouseRight = Utils.findRequiredViewAsType(source, R.id.ll_house_right, "field 'mLlHouseRight'", LinearLayout.class);
    target.mMovBuildYear = Utils.findRequiredViewAsType(source, R.id.mov_build_year, "field 'mMovBuildYear'", MyOperationView.class);
    // The whole build-year row is the click target, not the MyOperationView inside it that is
    // bound just above.
    view = Utils.findRequiredView(source, R.id.ll_build_year_bar, "field 'mLlBuildYearBar' and method 'onViewClicked'");
    target.mLlBuildYearBar = Utils.castView(view, R.id.ll_build_year_bar, "field 'mLlBuildYearBar'", LinearLayout.class);
    view2131297547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
		BuriedPointManager.distributePoint(p0);
		p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
         target.onViewClicked(p0);
      }
    });
    target.mRvBuildType = Utils.findRequiredViewAsType(source, R.id.rv_build_type, "field 'mRvBuildType'", RecyclerView.class);
    target.mLlBuildType = Utils.findRequiredViewAsType(source, R.id.ll_build_type, "field 'mLlBuildType'", LinearLayout.class);
    target.mRvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.rv_house_orientation, "field 'mRvHouseOrientation'", RecyclerView.class);
    target.mLlHouseOrientation = Utils.findRequiredViewAsType(source, R.id.ll_house_orientation, "field 'mLlHouseOrientation'", LinearLayout.class);
    // The third and last clickable view, wired with the same record, copy tag and forward sequence
    // as the other two.
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation' and method 'onViewClicked'");
    target.mTvOperation = Utils.castView(view, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
    view2131298936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
		BuriedPointManager.distributePoint(p0);
		p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
         target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings once, so the activity's fields and listeners do not outlive its views.
   */
  @Override
  public void unbind() {
    HouseNewInfoEditActivity target = this.target;
    // A second unbind is rejected here rather than silently repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding counts as released even if a later line
    // throws.
    this.target = null;

    // Every field set in the constructor is nulled, including the ones with click listeners.
    target.mScrollView = null;
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mLayoutClose = null;
    target.mLineDivide = null;
    target.mLayoutToolbarActionbar = null;
    target.mMovBuild = null;
    target.mLlBuildBar = null;
    target.mMovUsage = null;
    target.mLlUsageBar = null;
    target.mRvFitment = null;
    target.mLlFitmentBar = null;
    target.mTvFloorNotice = null;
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
    target.mRvHouseRight = null;
    target.mLlHouseRight = null;
    target.mMovBuildYear = null;
    target.mLlBuildYearBar = null;
    target.mRvBuildType = null;
    target.mLlBuildType = null;
    target.mRvHouseOrientation = null;
    target.mLlHouseOrientation = null;
    target.mTvOperation = null;

    // Removing the listener drops the anonymous class, which holds target, from each clickable
    // view before the view references are cleared.
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
    view2131298936.setOnClickListener(null);
    view2131298936 = null;
  }
}
