/*
 * Uses ButterKnife to look up three views of RecommendManyDetailActivity by id and store them in
 * its fields, then nulls them again on unbind. unbind clears target first, so a second call throws
 * IllegalStateException instead of running silently.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendManyDetailActivity_ViewBinding implements Unbinder {
  private RecommendManyDetailActivity target;

  public RecommendManyDetailActivity_ViewBinding(RecommendManyDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the ids must exist in the activity's
    // content layout once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendManyDetailActivity_ViewBinding(RecommendManyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name only appears in that error message.
    target.recyclerRecommends = Utils.findRequiredViewAsType(source, R.id.recycler_recommends, "field 'recyclerRecommends'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommendManyDetailActivity target = this.target;
    // This guard makes unbind usable exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRecommends = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
  }
}
