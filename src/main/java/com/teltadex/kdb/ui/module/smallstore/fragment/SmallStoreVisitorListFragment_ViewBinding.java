/*
 * Binds the fragment's @BindView fields to views in the inflated layout and routes taps on
 * tv_refresh to target.refresh(). The constructor throws if a required view is missing or has the
 * wrong type. unbind nulls every bound field and detaches the click listener, which is why the
 * fragment null-checks its views. A second unbind throws IllegalStateException.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallStoreVisitorListFragment_ViewBinding implements Unbinder {
  private SmallStoreVisitorListFragment target;

  private View tvRefreshView;

  @UiThread
  public SmallStoreVisitorListFragment_ViewBinding(final SmallStoreVisitorListFragment target,
      View source) {
    this.target = target;

    target.mRecyleList = Utils.findRequiredViewAsType(source, R.id.recyle_list, "field 'mRecyleList'", RecyclerView.class);
    target.mLinearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'mLinearEmpty'", LinearLayout.class);
    target.mTvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'mTvErr'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'refresh'");
    target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    tvRefreshView = view;
    // The debouncing listener drops a click that arrives right after another one. So a double tap
    // starts only one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under the same key onto the clicked view, as a string. If the
        // parent has no tag, the string becomes "null". The parent must be a View, or the cast
        // throws.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.refresh();
      }
    });
    target.mLinearError = Utils.findRequiredViewAsType(source, R.id.linear_error, "field 'mLinearError'", LinearLayout.class);
    target.mLayoutSmallStoreRefresh = Utils.findRequiredViewAsType(source, R.id.layout_small_store_refresh, "field 'mLayoutSmallStoreRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SmallStoreVisitorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyleList = null;
    target.mLinearEmpty = null;
    target.mTvErr = null;
    target.mTvRefresh = null;
    target.mLinearError = null;
    target.mLayoutSmallStoreRefresh = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
