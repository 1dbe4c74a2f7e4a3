/*
 * Binds the holder's one text field to the tv_content view of the row layout, and unbind sets it
 * back to null. A binding can be unbound only once.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class SmallStoreVisitorListDetalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmallStoreVisitorListDetalAdapter.ViewHolder target;

  @UiThread
  public SmallStoreVisitorListDetalAdapter$ViewHolder_ViewBinding(
      SmallStoreVisitorListDetalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallStoreVisitorListDetalAdapter.ViewHolder target = this.target;
    // The first unbind set target to null, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
