/*
 * Binds the name text and the content layout of a section-list row holder to views found by id,
 * and sets them to null on unbind. The first unbind clears the target reference, so a second call
 * throws.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ChooseSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseSectionAdapter.ViewHolder target;

  @UiThread
  public ChooseSectionAdapter$ViewHolder_ViewBinding(ChooseSectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The name field uses the tv_select_region_name id, so the section row layout must define a
    // TextView with that id.
    target.mTvSelectRegionName = Utils.findRequiredViewAsType(source, R.id.tv_select_region_name, "field 'mTvSelectRegionName'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectRegionName = null;
    target.mLinearContent = null;
  }
}
