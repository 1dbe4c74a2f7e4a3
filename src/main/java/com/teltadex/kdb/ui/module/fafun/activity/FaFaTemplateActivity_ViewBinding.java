/*
 * Looks up the template screen's RecyclerView, status view and refresh layout in the inflated
 * layout and assigns them to the activity's fields. unbind sets those fields back to null and may
 * be called only once.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaFaTemplateActivity_ViewBinding implements Unbinder {
  private FaFaTemplateActivity target;

  public FaFaTemplateActivity_ViewBinding(FaFaTemplateActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public FaFaTemplateActivity_ViewBinding(FaFaTemplateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class.
    target.mRecyclerTemplate = Utils.findRequiredViewAsType(source, R.id.recycler_template, "field 'mRecyclerTemplate'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FaFaTemplateActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTemplate = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
  }
}
