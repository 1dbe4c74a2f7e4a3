/*
 * Binds the eight view fields of a HomeExpertAdapter row holder to their views in the row layout,
 * and clears them again. The constructor uses ButterKnife's required lookup for each id under the
 * source view, so a missing id or a view of the wrong type throws an error that carries the quoted
 * field name. unbind clears the target before it nulls the fields, so a second call throws
 * IllegalStateException.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HomeExpertAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private HomeExpertAdapter.ViewHolder target;

  @UiThread
  public HomeExpertAdapter$ViewHolder_ViewBinding(HomeExpertAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field names appear only in the exception thrown when a lookup fails.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mFlHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'mFlHead'", FrameLayout.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'mTvExpertName'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSwitchPos = Utils.findRequiredViewAsType(source, R.id.tv_switch_pos, "field 'mTvSwitchPos'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target and then clears it before touching any field. Any later call then sees null
    // and throws.
    HomeExpertAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mFlHead = null;
    target.mTvBuildName = null;
    target.mTvExpertName = null;
    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mTvTime = null;
    target.mTvSwitchPos = null;
  }
}
