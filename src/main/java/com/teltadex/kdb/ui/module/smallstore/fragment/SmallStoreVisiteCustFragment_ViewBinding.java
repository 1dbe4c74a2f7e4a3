/*
 * Fills the six view fields of SmallStoreVisiteCustFragment from a root view and clears them on
 * unbind. Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which throws when an id is
 * missing or the view is of the wrong class, so a layout mismatch shows up as soon as the view is
 * bound. After unbind the fields are null again, and that is the state the fragment's null checks
 * on mLayoutSmallStoreRefresh, mLinearError and mLinearEmpty guard against.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallStoreVisiteCustFragment_ViewBinding implements Unbinder {
  private SmallStoreVisiteCustFragment target;

  @UiThread
  public SmallStoreVisiteCustFragment_ViewBinding(SmallStoreVisiteCustFragment target,
      View source) {
    this.target = target;

    target.mRecyleList = Utils.findRequiredViewAsType(source, R.id.recyle_list, "field 'mRecyleList'", RecyclerView.class);
    target.mLinearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'mLinearEmpty'", LinearLayout.class);
    target.mTvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'mTvErr'", TextView.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    target.mLinearError = Utils.findRequiredViewAsType(source, R.id.linear_error, "field 'mLinearError'", LinearLayout.class);
    // The refresh layout is bound last. Every fragment method that touches it checks it for null
    // first.
    target.mLayoutSmallStoreRefresh = Utils.findRequiredViewAsType(source, R.id.layout_small_store_refresh, "field 'mLayoutSmallStoreRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStoreVisiteCustFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call before any
    // field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's references are dropped so that it keeps none of the destroyed hierarchy and
    // later callbacks see null.
    target.mRecyleList = null;
    target.mLinearEmpty = null;
    target.mTvErr = null;
    target.mTvRefresh = null;
    target.mLinearError = null;
    target.mLayoutSmallStoreRefresh = null;
  }
}
