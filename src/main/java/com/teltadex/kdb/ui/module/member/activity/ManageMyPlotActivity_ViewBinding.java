/*
 * Finds the activity's four views by id under a root view and stores them in its fields. Debounced
 * click listeners are attached to the status view and the right toolbar text; each one reports the
 * click to BuriedPointManager, copies a tag from the clicked view's parent, then calls refreshData
 * or onclick. A missing view or a view of the wrong type fails in the constructor. unbind clears
 * the fields and listeners and can run only once per binding.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManageMyPlotActivity_ViewBinding implements Unbinder {
  private ManageMyPlotActivity target;

  private View layoutStatusView;

  private View toolbarRightTextView;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set.
   */
  public ManageMyPlotActivity_ViewBinding(ManageMyPlotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageMyPlotActivity_ViewBinding(final ManageMyPlotActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus' and method 'refreshData'");
    target.mLayoutStatus = Utils.castView(view, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    layoutStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Stores the parent's tag under the same key as a String; a parent with no tag gives the
        // text "null".
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.refreshData();
      }
    });
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'mRightText' and method 'onclick'");
    target.mRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'mRightText'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageMyPlotActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleList = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mRightText = null;

    // Removes the click listeners so they no longer call into the activity.
    layoutStatusView.setOnClickListener(null);
    layoutStatusView = null;
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
