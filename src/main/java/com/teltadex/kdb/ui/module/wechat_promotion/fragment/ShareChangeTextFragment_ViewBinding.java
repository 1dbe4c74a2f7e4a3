/*
 * A Butter Knife binding that finds the R.id.recycle view as a RecyclerView and assigns it to
 * mRecyclerView when constructed, then nulls that field on unbind.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ShareChangeTextFragment_ViewBinding implements Unbinder {
  private ShareChangeTextFragment target;

  public ShareChangeTextFragment_ViewBinding(ShareChangeTextFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.recycle or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareChangeTextFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
