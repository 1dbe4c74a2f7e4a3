/*
 * Connects a ChooseSTWYAdapter row holder to its layout by finding the text view with id
 * tv_content, throwing if it is missing or not a TextView. unbind clears the field, and a second
 * unbind throws.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ChooseSTWYAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseSTWYAdapter.ViewHolder target;

  @UiThread
  public ChooseSTWYAdapter$ViewHolder_ViewBinding(ChooseSTWYAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseSTWYAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
