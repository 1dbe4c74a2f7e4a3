/*
 * Binds the views of HouseRegisterBaseInfoFragment to its fields and wires the build-year click.
 * The constructor looks up each view by id in source and fails if one is missing or of the wrong
 * type. It also attaches a debounced listener that records a buried point and copies a tag from
 * the parent before calling onViewClicked. unbind reverses all of this and may be called only
 * once.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.MyOperationView;

public class HouseRegisterBaseInfoFragment_ViewBinding implements Unbinder {
  private HouseRegisterBaseInfoFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view7f090900;

  public HouseRegisterBaseInfoFragment_ViewBinding(final HouseRegisterBaseInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRvHouseRight = Utils.findRequiredViewAsType(source, R.id.rv_house_right, "field 'mRvHouseRight'", RecyclerView.class);
    target.mLlHouseRight = Utils.findRequiredViewAsType(source, R.id.ll_house_right, "field 'mLlHouseRight'", LinearLayout.class);
    // One lookup serves both the field and the click listener: the view is found once, then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.mov_build_year, "field 'mMovBuildYear' and method 'onViewClicked'");
    target.mMovBuildYear = Utils.castView(view, R.id.mov_build_year, "field 'mMovBuildYear'", MyOperationView.class);
    view7f090900 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable callback runs, so
    // a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under key -0xffffff onto the clicked view as a string; if the
        // parent has no such tag, String.valueOf turns the null into the text "null".
        p0.setTag(-0xffffff, String.valueOf(((View)p0.getParent()).getTag(-0xffffff)));
        target.onViewClicked();
      }
    });
    target.mVBuildYearLine = Utils.findRequiredView(source, R.id.v_build_year_line, "field 'mVBuildYearLine'");
    target.mRvBuildType = Utils.findRequiredViewAsType(source, R.id.rv_build_type, "field 'mRvBuildType'", RecyclerView.class);
    target.mLlBuildType = Utils.findRequiredViewAsType(source, R.id.ll_build_type, "field 'mLlBuildType'", LinearLayout.class);
    target.mRvHouseOrientation = Utils.findRequiredViewAsType(source, R.id.rv_house_orientation, "field 'mRvHouseOrientation'", RecyclerView.class);
    target.mLlHouseOrientation = Utils.findRequiredViewAsType(source, R.id.ll_house_orientation, "field 'mLlHouseOrientation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HouseRegisterBaseInfoFragment target = this.target;
    // A second unbind fails fast instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHouseRight = null;
    target.mLlHouseRight = null;
    target.mMovBuildYear = null;
    target.mVBuildYearLine = null;
    target.mRvBuildType = null;
    target.mLlBuildType = null;
    target.mRvHouseOrientation = null;
    target.mLlHouseOrientation = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    view7f090900.setOnClickListener(null);
    view7f090900 = null;
  }
}
