/*
 * Copies the title row's one TextView from its inflated layout into
 * ReleaseListAdapter.TitleViewHolder, then clears that field on unbind, so the field is valid only
 * between construction and unbind.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ReleaseListAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ReleaseListAdapter.TitleViewHolder target;

  public ReleaseListAdapter$TitleViewHolder_ViewBinding(ReleaseListAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    target.mTVSitesType = Utils.findRequiredViewAsType(source, R.id.tv_sites_type, "field 'mTVSitesType'", TextView.class);
  }

  @Override
  public void unbind() {
    ReleaseListAdapter.TitleViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTVSitesType = null;
  }
}
