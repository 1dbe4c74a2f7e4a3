/*
 * Binds BuildingLocationFragment's map view, address text and category radio group from a root
 * view, and clears them again in unbind. No click listeners are attached here, so unbind only
 * nulls the three fields.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.teltadex.kdb.R;

public class BuildingLocationFragment_ViewBinding implements Unbinder {
  private BuildingLocationFragment target;

  public BuildingLocationFragment_ViewBinding(BuildingLocationFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException naming the quoted field.
    target.mViewBuildingMap = Utils.findRequiredViewAsType(source, R.id.view_building_map, "field 'mViewBuildingMap'", TextureMapView.class);
    target.mTvBuildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_building_address, "field 'mTvBuildingAddress'", TextView.class);
    target.radioPoiType = Utils.findRequiredViewAsType(source, R.id.radio_poi_type, "field 'radioPoiType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BuildingLocationFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBuildingMap = null;
    target.mTvBuildingAddress = null;
    target.radioPoiType = null;
  }
}
