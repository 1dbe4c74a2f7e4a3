/*
 * ButterKnife binder for the share dialog's grid-item holder: the constructor finds the
 * platform-name TextView in the item view and assigns it to the holder, and unbind clears that
 * field.
 */
package com.teltadex.kdb.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class NewHouseShareAllDialog$ViewHolder_ViewBinding implements Unbinder {
  private NewHouseShareAllDialog.ViewHolder target;

  @UiThread
  public NewHouseShareAllDialog$ViewHolder_ViewBinding(NewHouseShareAllDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvPlatformName = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'mTvPlatformName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseShareAllDialog.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws; each binder can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlatformName = null;
  }
}
