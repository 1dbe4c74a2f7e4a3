/*
 * Binds IMFragment's mCoverUnread to the layout's cover_unread view as a DropCover and nulls it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.netease.nim.uikit.common.ui.drop.DropCover;

public class IMFragment_ViewBinding implements Unbinder {
  private IMFragment target;

  public IMFragment_ViewBinding(IMFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a DropCover.
    target.mCoverUnread = Utils.findRequiredViewAsType(source, R.id.cover_unread, "field 'mCoverUnread'", DropCover.class);
  }

  @Override
  public void unbind() {
    IMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverUnread = null;
  }
}
