/*
 * Binds an EntrustCustomerFragment's views from an inflated layout, wires two click handlers, and
 * undoes both in unbind. The constructor looks up each required view by id and stores it in the
 * fragment's field. For the type and sort text views it also keeps the view in a private field, so
 * unbind can detach its listener later. Each click first reports the view through
 * BuriedPointManager, then copies the parent's tag under the same key onto the view, and only then
 * calls the fragment's handler.
 */
package com.teltadex.kdb.ui.module.im.fragment;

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

public class EntrustCustomerFragment_ViewBinding implements Unbinder {
  private EntrustCustomerFragment target;

  /**
   * Holds the type view only so unbind can clear its click listener after the fragment's field is
   * nulled.
   */
  private View view2131299162;

  private View view2131299086;

  public EntrustCustomerFragment_ViewBinding(final EntrustCustomerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent; the text names both the
    // field and the method so the error points at either.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'selectType'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    view2131299162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tracking call and tag copy run before selectType, so the handler sees an already
        // tagged view. String.valueOf turns a missing parent tag into the text "null" rather than
        // null, and the cast assumes the parent is a View.
        BuriedPointManager.distributePoint(v);v.setTag(-0xffffff, String.valueOf(((View) v.getParent()).getTag(-0xffffff)));
        target.selectType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'mTvSort' and method 'selectSort'");
    target.mTvSort = Utils.castView(view, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    view2131299086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);v.setTag(-0xffffff, String.valueOf(((View) v.getParent()).getTag(-0xffffff)));
        target.selectSort();
      }
    });
    // These three views get no listeners, so unbind only nulls their fields.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EntrustCustomerFragment target = this.target;
    // target is nulled on the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvSort = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    view2131299162.setOnClickListener(null);
    view2131299162 = null;
    view2131299086.setOnClickListener(null);
    view2131299086 = null;
  }
}
