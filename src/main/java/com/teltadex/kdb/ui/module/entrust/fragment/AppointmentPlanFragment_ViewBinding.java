/*
 * Looks up the views of an AppointmentPlanFragment's layout by id and stores them in the
 * fragment's fields, then clears those fields again on unbind. The constructor must be given the
 * inflated root view, and unbind may run only once per binding.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppointmentPlanFragment_ViewBinding implements Unbinder {
  private AppointmentPlanFragment target;

  public AppointmentPlanFragment_ViewBinding(AppointmentPlanFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, and the
    // message names the field, so a layout change fails at bind time rather than later.
    target.mRvStatistical = Utils.findRequiredViewAsType(source, R.id.rv_statistical, "field 'mRvStatistical'", RecyclerView.class);
    target.recyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recyclerRecord'", RecyclerView.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", MultipleStatusView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.frameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'frameNoContent'", FrameLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.linNoNet = Utils.findRequiredViewAsType(source, R.id.lin_no_net, "field 'linNoNet'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentPlanFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvStatistical = null;
    target.recyclerRecord = null;
    target.layoutStatus = null;
    target.tvNoContent = null;
    target.frameNoContent = null;
    target.tvError = null;
    target.linNoNet = null;
    target.layoutRefresh = null;
  }
}
