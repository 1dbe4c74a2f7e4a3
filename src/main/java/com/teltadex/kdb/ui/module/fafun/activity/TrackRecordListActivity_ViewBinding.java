/*
 * Binds four views of a TrackRecordListActivity (a toolbar, a SmartRefreshLayout, a
 * MultipleStatusView and a RecyclerView) into its fields by resource id, and sets those fields
 * back to null on unbind. The one-argument constructor searches under the activity window's decor
 * view. unbind works only once: it drops the target and throws if called again.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrackRecordListActivity_ViewBinding implements Unbinder {
  private TrackRecordListActivity target;

  public TrackRecordListActivity_ViewBinding(TrackRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackRecordListActivity_ViewBinding(TrackRecordListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must contain all four views.
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mRecyTrackRecord = Utils.findRequiredViewAsType(source, R.id.recy_track_record, "field 'mRecyTrackRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrackRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarActionbar = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;
    target.mRecyTrackRecord = null;
  }
}
