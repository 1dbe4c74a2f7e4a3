/*
 * Connects a ParmSelectAdapter row holder to its row view: the constructor stores the view with id
 * checkbox, typed as TextView, in the holder's label, and unbind releases it.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ParmSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParmSelectAdapter.ViewHolder target;

  @UiThread
  public ParmSelectAdapter$ViewHolder_ViewBinding(ParmSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParmSelectAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails at once instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
  }
}
