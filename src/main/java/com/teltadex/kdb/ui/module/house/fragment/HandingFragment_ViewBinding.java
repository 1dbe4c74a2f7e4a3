/*
 * Binds the result, reply and state image views of HandingFragment by id and clears them on
 * unbind, throwing if unbind runs twice.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HandingFragment_ViewBinding implements Unbinder {
  private HandingFragment target;

  @UiThread
  public HandingFragment_ViewBinding(HandingFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time when the id is absent or names a view of another type.
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mImgComplainState = Utils.findRequiredViewAsType(source, R.id.img_complain_state, "field 'mImgComplainState'", ImageView.class);
  }

  @Override
  public void unbind() {
    HandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvResult = null;
    target.mTvReply = null;
    target.mImgComplainState = null;
  }
}
