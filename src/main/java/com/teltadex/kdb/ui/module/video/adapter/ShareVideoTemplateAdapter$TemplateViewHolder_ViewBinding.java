/*
 * Wires the two views of a TemplateViewHolder. The constructor looks up iv_photo as a
 * DashedPhotoView and iv_lock as an ImageView in the inflated row and stores them on the holder,
 * and unbind clears them again.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.DashedPhotoView;

public class ShareVideoTemplateAdapter$TemplateViewHolder_ViewBinding implements Unbinder {
  private ShareVideoTemplateAdapter.TemplateViewHolder target;

  public ShareVideoTemplateAdapter$TemplateViewHolder_ViewBinding(
      ShareVideoTemplateAdapter.TemplateViewHolder target, View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", DashedPhotoView.class);
    target.mIvLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'mIvLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareVideoTemplateAdapter.TemplateViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPhoto = null;
    target.mIvLock = null;
  }
}
