/*
 * Binds the thumbnail ImageView of a VideoThumbAdapter row by looking up R.id.iv_thumb, and unbind
 * releases it again. A second unbind throws because target is already null.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class VideoThumbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoThumbAdapter.ViewHolder target;

  @UiThread
  public VideoThumbAdapter$ViewHolder_ViewBinding(VideoThumbAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view must exist and be an ImageView, or binding fails with the field name in the
    // message.
    target.mIvThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'mIvThumb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoThumbAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvThumb = null;
  }
}
