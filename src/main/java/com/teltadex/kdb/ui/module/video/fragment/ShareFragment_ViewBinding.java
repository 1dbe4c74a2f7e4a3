/*
 * Binds the template grid fragment's single grid field to its view in the inflated layout and
 * releases it on unbind.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  /**
   * The lookup throws with the field name if the id is missing or the view is not a RecyclerView.
   */
  @UiThread
  public ShareFragment_ViewBinding(ShareFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * A second unbind throws, because the target is cleared before the field is set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
