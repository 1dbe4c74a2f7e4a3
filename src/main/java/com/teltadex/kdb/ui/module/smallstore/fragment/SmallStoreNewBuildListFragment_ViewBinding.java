/*
 * Fills the four view fields of SmallStoreNewBuildListFragment from a root view and clears them on
 * unbind. The constructor looks each id up with ButterKnife's Utils.findRequired* helpers, which
 * throw when the id is missing. unbind sets the fields back to null, and the fragment's null
 * checks then treat those views as gone.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallStoreNewBuildListFragment_ViewBinding implements Unbinder {
  private SmallStoreNewBuildListFragment target;

  @UiThread
  public SmallStoreNewBuildListFragment_ViewBinding(SmallStoreNewBuildListFragment target,
      View source) {
    this.target = target;

    // The typed lookup also checks the view's class, so a layout whose id points to a different
    // widget type fails here rather than later.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.recyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'recyclerHouseIntro'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStoreNewBuildListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references stops the fragment from holding on to a destroyed view hierarchy.
    target.layoutRefresh = null;
    target.recyclerHouseIntro = null;
    target.emptyView = null;
    target.errorView = null;
  }
}
