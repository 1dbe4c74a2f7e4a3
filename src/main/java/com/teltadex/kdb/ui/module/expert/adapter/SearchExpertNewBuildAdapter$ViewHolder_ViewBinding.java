/*
 * Binds the view holder's single build-name TextView to the R.id.tv_build_name view and clears it
 * again on unbind. Binding happens once in the constructor, and unbind may run only once
 * afterwards, because the target reference doubles as the "still bound" flag.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class SearchExpertNewBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null here means the bindings were already
   * released.
   */
  private SearchExpertNewBuildAdapter.ViewHolder target;

  @UiThread
  public SearchExpertNewBuildAdapter$ViewHolder_ViewBinding(SearchExpertNewBuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looks the view up under the given source and casts it to TextView; ButterKnife throws if the
    // id is absent, using the quoted field name in the message.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchExpertNewBuildAdapter.ViewHolder target = this.target;
    // A second unbind() fails loudly rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
  }
}
