/*
 * Binds the four views of a VisiteCustAdapter.ViewHolder by resource id, checking each view's
 * type, and nulls them on unbind. A layout lacking any of the ids fails when the binding is built.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class VisiteCustAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisiteCustAdapter.ViewHolder target;

  public VisiteCustAdapter$ViewHolder_ViewBinding(VisiteCustAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    VisiteCustAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mImgHead = null;
    target.mTvUserName = null;
    target.mTvContent = null;
  }
}
