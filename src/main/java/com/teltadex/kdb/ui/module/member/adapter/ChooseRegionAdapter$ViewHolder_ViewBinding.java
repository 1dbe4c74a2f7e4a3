/*
 * Binds the four view fields of a region-list row holder to views found by id in the row layout,
 * and clears them again on unbind. The constructor fills every field at once. unbind works only
 * once: the first call clears the target, so a second call throws.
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

public class ChooseRegionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseRegionAdapter.ViewHolder target;

  @UiThread
  public ChooseRegionAdapter$ViewHolder_ViewBinding(ChooseRegionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a missing id or a view of another class fails
    // here, with the field name in the message.
    target.mTvSelectRegionName = Utils.findRequiredViewAsType(source, R.id.tv_select_region_name, "field 'mTvSelectRegionName'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    target.mLineSelect = Utils.findRequiredViewAsType(source, R.id.line_select, "field 'mLineSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRegionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectRegionName = null;
    target.mTvNumber = null;
    target.mLinearContent = null;
    target.mLineSelect = null;
  }
}
