/*
 * Links a VideoMultiImageAdapter.ViewHolder to its row: image_view and iv_lock are looked up as
 * ImageViews in the source view and stored on the holder, and unbind clears both fields. A second
 * unbind finds target null and throws IllegalStateException.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class VideoMultiImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoMultiImageAdapter.ViewHolder target;

  public VideoMultiImageAdapter$ViewHolder_ViewBinding(
      VideoMultiImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mIvLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'mIvLock'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoMultiImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mIvLock = null;
  }
}
