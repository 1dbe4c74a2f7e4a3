/*
 * Binds the name label and the clickable container of a house-type filter row onto its holder.
 * Unbind clears both fields and throws if the bindings were already cleared.
 */
package com.teltadex.kdb.ui.module.newhouse.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseTypeFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseTypeFilterAdapter.ViewHolder target;

  public HouseTypeFilterAdapter$ViewHolder_ViewBinding(HouseTypeFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Both lookups throw if the row layout lacks the id, so the layout and the holder must stay in
    // step.
    target.mRelaContent = Utils.findRequiredViewAsType(source, R.id.rela_content, "field 'mRelaContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HouseTypeFilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mRelaContent = null;
  }
}
