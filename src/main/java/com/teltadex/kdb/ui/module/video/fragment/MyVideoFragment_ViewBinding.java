/*
 * Connects the video list fragment's fields to the views of its inflated layout and clears them
 * again on unbind. The constructor looks up five views by id inside the given root and assigns
 * them to the matching fields. After unbind those fields are null, which is why the fragment
 * checks the refresh layout and placeholders for null before touching them.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyVideoFragment_ViewBinding implements Unbinder {
  private MyVideoFragment target;

  /**
   * Each lookup fails with an exception naming the field when the id is missing from the layout or
   * the view has another type, so a layout change shows up as soon as the view is bound.
   */
  @UiThread
  public MyVideoFragment_ViewBinding(MyVideoFragment target, View source) {
    this.target = target;

    target.mRecycleVideoInfo = Utils.findRequiredViewAsType(source, R.id.recycle_video_info, "field 'mRecycleVideoInfo'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mRelaEmpty = Utils.findRequiredViewAsType(source, R.id.rela_empty, "field 'mRelaEmpty'", LinearLayout.class);
    target.mFramNoNet = Utils.findRequiredViewAsType(source, R.id.fram_no_net, "field 'mFramNoNet'", FrameLayout.class);
  }

  /**
   * Clears the target first so that a second unbind throws instead of silently running again, then
   * releases every bound view.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleVideoInfo = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mRelaEmpty = null;
    target.mFramNoNet = null;
  }
}
