/*
 * Connects a ChooseApiDialog row holder to its layout: the constructor finds the pop_text view in
 * the row, requires it to be a TextView and stores it in the holder's mPopText, and unbind later
 * clears that field and drops the holder.
 */
package com.teltadex.kdb.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ChooseApiDialog$MyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseApiDialog.MyAdapter.ViewHolder target;

  @UiThread
  public ChooseApiDialog$MyAdapter$ViewHolder_ViewBinding(ChooseApiDialog.MyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mPopText = Utils.findRequiredViewAsType(source, R.id.pop_text, "field 'mPopText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseApiDialog.MyAdapter.ViewHolder target = this.target;
    // A second unbind finds the holder already dropped and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopText = null;
  }
}
