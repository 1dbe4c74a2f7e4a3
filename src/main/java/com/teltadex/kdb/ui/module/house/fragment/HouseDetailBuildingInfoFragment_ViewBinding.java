/*
 * A ButterKnife Unbinder that connects the fragment to its inflated layout. The constructor looks
 * up five views by id, assigns them to the fragment's package-private fields, and wires the
 * building detail link to navigateToBuildingDetail. unbind reverses all of this and may run only
 * once per binding.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseDetailBuildingInfoFragment_ViewBinding implements Unbinder {
  private HouseDetailBuildingInfoFragment target;

  private View mTvBuildingDetail;

  public HouseDetailBuildingInfoFragment_ViewBinding(final HouseDetailBuildingInfoFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has the wrong type.
    target.mTvLabelBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_label_building, "field 'mTvLabelBuildingName'", TextView.class);
    target.mTvAverageUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_average_unit_price, "field 'mTvAverageUnitPrice'", TextView.class);
    target.mTvComparedToLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_compared_to_last_month, "field 'mTvComparedToLastMonth'", TextView.class);
    target.mTvComparedToLastYear = Utils.findRequiredViewAsType(source, R.id.tv_compared_to_last_year, "field 'mTvComparedToLastYear'", TextView.class);
    target.mLayoutBuildingPrice = Utils.findRequiredViewAsType(source, R.id.layout_building_price, "field 'mLayoutBuildingPrice'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_building_detail, "method 'navigateToBuildingDetail'");
    // Kept so that unbind can remove the click listener later.
    mTvBuildingDetail = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released, so rapid repeated taps do not each start a navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Before navigating, the click is reported to BuriedPointManager. The clicked view then
        // gets, under key 0xFF000001, the string form of its parent's tag under that same key; a
        // missing parent tag becomes the text "null".
        p0.setTag(0xFF000001,String.valueOf(((View)p0.getParent()).getTag(0xFF000001)));
        target.navigateToBuildingDetail();
      }
    });
  }

  @Override
  public void unbind() {
    HouseDetailBuildingInfoFragment target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLabelBuildingName = null;
    target.mTvAverageUnitPrice = null;
    target.mTvComparedToLastMonth = null;
    target.mTvComparedToLastYear = null;
    target.mLayoutBuildingPrice = null;

    // Removing the listener drops its reference to the fragment, so the detached view no longer
    // holds the fragment.
    mTvBuildingDetail.setOnClickListener(null);
    mTvBuildingDetail = null;
  }
}
