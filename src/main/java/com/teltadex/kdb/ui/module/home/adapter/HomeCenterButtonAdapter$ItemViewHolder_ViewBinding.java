/*
 * Looks up the row's igv_bg ImageView in the inflated item view and stores it in the holder's
 * mIgvBg. unbind clears that field and throws if called a second time.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HomeCenterButtonAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeCenterButtonAdapter.ItemViewHolder target;

  public HomeCenterButtonAdapter$ItemViewHolder_ViewBinding(
      HomeCenterButtonAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if igv_bg is missing from the row layout or is not an ImageView.
    target.mIgvBg = Utils.findRequiredViewAsType(source, R.id.igv_bg, "field 'mIgvBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeCenterButtonAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIgvBg = null;
  }
}
