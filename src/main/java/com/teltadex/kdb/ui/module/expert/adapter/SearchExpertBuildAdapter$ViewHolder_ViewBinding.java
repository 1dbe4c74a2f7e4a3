/*
 * Binds the build-name text, the earn text and a plain View container of a
 * SearchExpertBuildAdapter row holder, and clears them again. llToEarn uses the untyped required
 * lookup because its field is a plain View. A missing id throws an error naming the quoted field,
 * and a second unbind throws IllegalStateException.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class SearchExpertBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchExpertBuildAdapter.ViewHolder target;

  @UiThread
  public SearchExpertBuildAdapter$ViewHolder_ViewBinding(SearchExpertBuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvEarnFd = Utils.findRequiredViewAsType(source, R.id.tv_earn_fd, "field 'mTvEarnFd'", TextView.class);
    target.llToEarn = Utils.findRequiredView(source, R.id.ll_to_earn, "field 'llToEarn'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchExpertBuildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mTvEarnFd = null;
    target.llToEarn = null;
  }
}
