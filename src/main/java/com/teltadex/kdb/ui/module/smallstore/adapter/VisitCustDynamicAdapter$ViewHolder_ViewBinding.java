/*
 * Fills the view fields of a VisitCustDynamicAdapter.ViewHolder by looking each one up by resource
 * id in the inflated item view, and clears them again on unbind. The constructor does every lookup
 * at once, so a layout missing any of these ids fails when the binding is built. unbind may run
 * only once; after it the holder's view fields are null.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class VisitCustDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitCustDynamicAdapter.ViewHolder target;

  public VisitCustDynamicAdapter$ViewHolder_ViewBinding(VisitCustDynamicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mViewPoint stays a plain View, so only its presence is checked; the other lookups also check
    // the view against the given class.
    target.mViewPoint = Utils.findRequiredView(source, R.id.view_point, "field 'mViewPoint'");
    target.mTvTrackTime = Utils.findRequiredViewAsType(source, R.id.tv_track_time, "field 'mTvTrackTime'", TextView.class);
    target.mImgBrokerAvatar = Utils.findRequiredViewAsType(source, R.id.img_broker_avatar, "field 'mImgBrokerAvatar'", ImageView.class);
    target.mTvTrackContent = Utils.findRequiredViewAsType(source, R.id.tv_track_content, "field 'mTvTrackContent'", TextView.class);
    target.mLine = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine'", TextView.class);
    target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mLine2'", TextView.class);
    target.mIvAxbPhone = Utils.findRequiredViewAsType(source, R.id.iv_axb_phone, "field 'mIvAxbPhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    VisitCustDynamicAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPoint = null;
    target.mTvTrackTime = null;
    target.mImgBrokerAvatar = null;
    target.mTvTrackContent = null;
    target.mLine = null;
    target.mLine2 = null;
    target.mIvAxbPhone = null;
  }
}
