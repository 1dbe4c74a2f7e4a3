/*
 * Binds CooperationRecordActivity's views and click handlers by resource id, and releases them
 * again. The constructor looks up nine views and assigns them to the activity's fields. It wires
 * three filter rows (time, status, source) to debounced listeners that first pass the view to
 * BuriedPointManager, then copy the parent's tag onto it, then call the activity's handler. unbind
 * reverses all of this exactly once: it nulls the fields, detaches the listeners, and throws if
 * called a second time.
 */
package com.teltadex.kdb.ui.module.cooperation.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CooperationRecordActivity_ViewBinding implements Unbinder {
  private CooperationRecordActivity target;

  /**
   * The three clickable rows are kept here so unbind can detach their listeners even after the
   * activity's fields are nulled.
   */
  private View view2131297505;

  private View view2131297504;

  private View view2131297502;

  /**
   * Uses the window's decor view as the search root, so each bound id must exist somewhere in the
   * activity's current view hierarchy.
   */
  public CooperationRecordActivity_ViewBinding(CooperationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperationRecordActivity_ViewBinding(final CooperationRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // the method in that error message.
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'selectTime'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    view2131297505 = view;
    // A debounced listener, so a rapid burst of taps on the row does not run selectTime
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Copies the parent's tag stored under key -16777215 onto the clicked view as a String. If
        // the parent has no such tag, the view gets the text "null". This runs after
        // distributePoint, so that call still sees the view's previous tag.
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.selectTime();
      }
    });
    target.mTvSelectStatusSort = Utils.findRequiredViewAsType(source, R.id.tv_select_status_sort, "field 'mTvSelectStatusSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_status_sort, "field 'mLinearSelectStatusSort' and method 'selectStatus'");
    target.mLinearSelectStatusSort = Utils.castView(view, R.id.linear_select_status_sort, "field 'mLinearSelectStatusSort'", LinearLayout.class);
    view2131297504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Same tag copy as for the time row, done before selectStatus runs.
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.selectStatus();
      }
    });
    target.mTvSelectSourceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_source_sort, "field 'mTvSelectSourceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_source_sort, "field 'mLinearSelectSourceSort' and method 'selectSource'");
    target.mLinearSelectSourceSort = Utils.castView(view, R.id.linear_select_source_sort, "field 'mLinearSelectSourceSort'", LinearLayout.class);
    view2131297502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Same tag copy again, done before selectSource runs.
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.selectSource();
      }
    });
    // These three views get no listener, so unbind only has to null their fields.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first means a second unbind throws instead of nulling fields on an activity
    // that is already cleared.
    CooperationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectStatusSort = null;
    target.mLinearSelectStatusSort = null;
    target.mTvSelectSourceSort = null;
    target.mLinearSelectSourceSort = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // Setting each listener to null drops the row's reference to the anonymous listener, which
    // holds the activity.
    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
  }
}
