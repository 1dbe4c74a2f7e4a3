/*
 * Wires a row holder of the building-only search result adapter to its views and releases them
 * again. The constructor looks up the four text views in the row by id and stores them in the
 * holder's fields. unbind clears this object's reference first and then nulls those fields, so it
 * can run only once.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseSearchResultOnlyBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseSearchResultOnlyBuildAdapter.ViewHolder target;

  @UiThread
  public HouseSearchResultOnlyBuildAdapter$ViewHolder_ViewBinding(
      HouseSearchResultOnlyBuildAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name goes into that error message.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvBuildRegion = Utils.findRequiredViewAsType(source, R.id.tv_build_region, "field 'mTvBuildRegion'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvEarnFd = Utils.findRequiredViewAsType(source, R.id.tv_earn_fd, "field 'mTvEarnFd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSearchResultOnlyBuildAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mTvBuildRegion = null;
    target.mTvType = null;
    target.mTvEarnFd = null;
  }
}
