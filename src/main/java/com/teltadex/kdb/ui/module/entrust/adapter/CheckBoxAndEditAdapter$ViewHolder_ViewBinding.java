/*
 * Binds and unbinds the checkbox field of CheckBoxAndEditAdapter.ViewHolder. The constructor looks
 * the view up in the row, and unbind later clears the field.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class CheckBoxAndEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckBoxAndEditAdapter.ViewHolder target;

  @UiThread
  public CheckBoxAndEditAdapter$ViewHolder_ViewBinding(CheckBoxAndEditAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws if the row has no R.id.checkbox view, so any custom layout passed to the
    // adapter must contain one.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CheckBoxAndEditAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
