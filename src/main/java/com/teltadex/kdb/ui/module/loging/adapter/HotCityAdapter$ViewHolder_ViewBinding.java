/*
 * Finds the tv_name TextView in the item view and stores it in the holder's mTvName, failing at
 * once if it is missing or of another type; unbind clears that field.
 */
package com.teltadex.kdb.ui.module.loging.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

@SuppressWarnings("UncheckedCall")
public class HotCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotCityAdapter.ViewHolder target;

  public HotCityAdapter$ViewHolder_ViewBinding(HotCityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HotCityAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
