/*
 * Binds the seven view fields of a NewHomeExpertAdapter row holder to their views in the row
 * layout, and clears them again. Each lookup is required, so a missing id or a view of the wrong
 * type throws an error naming the quoted field. unbind clears the target before the fields, so
 * calling it twice throws IllegalStateException.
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

public class NewHomeExpertAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are bound. It becomes null after unbind.
   */
  private NewHomeExpertAdapter.ViewHolder target;

  @UiThread
  public NewHomeExpertAdapter$ViewHolder_ViewBinding(NewHomeExpertAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mFlHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'mFlHead'", FrameLayout.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvExpertName = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'mTvExpertName'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeExpertAdapter.ViewHolder target = this.target;
    // A second unbind ends here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mFlHead = null;
    target.mTvBuildName = null;
    target.mTvExpertName = null;
    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mTvTime = null;
  }
}
