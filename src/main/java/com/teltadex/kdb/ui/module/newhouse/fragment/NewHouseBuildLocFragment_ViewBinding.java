/*
 * Binds the location fragment's map, name text, address text and address row by id when
 * ButterKnife.bind runs, and nulls them again on unbind.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.teltadex.kdb.R;

public class NewHouseBuildLocFragment_ViewBinding implements Unbinder {
  private NewHouseBuildLocFragment target;

  public NewHouseBuildLocFragment_ViewBinding(NewHouseBuildLocFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.mViewBuildingMap = Utils.findRequiredViewAsType(source, R.id.view_building_map, "field 'mViewBuildingMap'", TextureMapView.class);
    target.mTvBuildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_building_address, "field 'mTvBuildingAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.linearAddress = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linearAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewHouseBuildLocFragment target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBuildingMap = null;
    target.mTvBuildingAddress = null;
    target.tvAddress = null;
    target.linearAddress = null;
  }
}
