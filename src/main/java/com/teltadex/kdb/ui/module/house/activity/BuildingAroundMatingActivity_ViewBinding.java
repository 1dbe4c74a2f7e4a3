/*
 * Binds the map screen's view fields to views found in a layout by resource id, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any given root view. Each lookup is required, so a missing id or a
 * view of the wrong class makes Butter Knife's Utils throw during construction. After unbind the
 * binding holds no target, and a second unbind throws IllegalStateException.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.teltadex.kdb.R;

public class BuildingAroundMatingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and serves as the marker that bindings are still
   * active.
   */
  private BuildingAroundMatingActivity target;

  public BuildingAroundMatingActivity_ViewBinding(BuildingAroundMatingActivity target) {
    // The decor view only contains the layout once setContentView has run, so this constructor
    // must be called after the content is set.
    this(target, target.getWindow().getDecorView());
  }

  public BuildingAroundMatingActivity_ViewBinding(BuildingAroundMatingActivity target,
      View source) {
    this.target = target;

    // The quoted field description appears in the exception message when the view is absent or not
    // a TextView, which names the field to check.
    target.mTvSelectPlotLength = Utils.findRequiredViewAsType(source, R.id.tv_select_plot_length, "field 'mTvSelectPlotLength'", TextView.class);
    target.mTvSelectPlotName = Utils.findRequiredViewAsType(source, R.id.tv_select_plot_name, "field 'mTvSelectPlotName'", TextView.class);
    target.mTvSelectPlotAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_plot_address, "field 'mTvSelectPlotAddress'", TextView.class);
    // The Baidu MapView is bound like any other view here, and this binding does nothing about its
    // lifecycle.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.radioPoiType = Utils.findRequiredViewAsType(source, R.id.radio_poi_type, "field 'radioPoiType'", RadioGroup.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRelaEmptyList = Utils.findRequiredViewAsType(source, R.id.rela_empty_list, "field 'mRelaEmptyList'", RelativeLayout.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", TextView.class);
    target.mFragmentPoiData = Utils.findRequiredViewAsType(source, R.id.fragment_poi_data, "field 'mFragmentPoiData'", FrameLayout.class);
    target.layoutScroll = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'layoutScroll'", HorizontalScrollView.class);
    // Looked up without a class check, so any view type with this id is accepted.
    target.mRlSelectPlot = Utils.findRequiredView(source, R.id.rl_select_plot, "field 'mRlSelectPlot'");
  }

  @Override
  public void unbind() {
    BuildingAroundMatingActivity target = this.target;
    // Guards against double unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a later line failed, a repeat call would
    // still stop at the guard.
    this.target = null;

    // Every field bound in the constructor is nulled here, so a field added there also has to be
    // cleared here to avoid keeping views alive after unbind.
    target.mTvSelectPlotLength = null;
    target.mTvSelectPlotName = null;
    target.mTvSelectPlotAddress = null;
    target.mMapView = null;
    target.radioPoiType = null;
    target.mRecycleView = null;
    target.mRelaEmptyList = null;
    target.mTvEmptyDesc = null;
    target.mFragmentPoiData = null;
    target.layoutScroll = null;
    target.mRlSelectPlot = null;
  }
}
