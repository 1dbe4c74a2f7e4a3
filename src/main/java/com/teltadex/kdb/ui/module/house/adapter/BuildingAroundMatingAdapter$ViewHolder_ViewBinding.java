/*
 * Connects one BuildingAroundMatingAdapter row holder to the views of its inflated layout. The
 * constructor looks up five views by id and stores them in the holder's fields, and unbind clears
 * those fields again so the holder no longer refers to the views.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.LabelFlowLayout;

public class BuildingAroundMatingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuildingAroundMatingAdapter.ViewHolder target;

  @UiThread
  public BuildingAroundMatingAdapter$ViewHolder_ViewBinding(
      BuildingAroundMatingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when source lacks the id or the view has a
    // different type, so the row layout must contain all five ids.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLinearStationInfo = Utils.findRequiredViewAsType(source, R.id.linear_station_info, "field 'mLinearStationInfo'", LinearLayout.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mFlowLayoutInfo = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayoutInfo'", LabelFlowLayout.class);
  }

  @Override
  public void unbind() {
    BuildingAroundMatingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mLinearStationInfo = null;
    target.mTvAddress = null;
    target.mTvDistance = null;
    target.mFlowLayoutInfo = null;
  }
}
