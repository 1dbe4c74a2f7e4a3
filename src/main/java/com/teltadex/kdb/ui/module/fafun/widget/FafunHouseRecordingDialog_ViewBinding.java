/*
 * Binds FafunHouseRecordingDialog's progressView to the RoundProgressBar with id progressView.
 * Lookup fails if that view is missing or of another type, and unbind clears the field again.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.RoundProgressBar;

public class FafunHouseRecordingDialog_ViewBinding implements Unbinder {
  private FafunHouseRecordingDialog target;

  public FafunHouseRecordingDialog_ViewBinding(FafunHouseRecordingDialog target) {
    // The window's decor view is the lookup root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FafunHouseRecordingDialog_ViewBinding(FafunHouseRecordingDialog target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    FafunHouseRecordingDialog target = this.target;
    // A second unbind raises an error instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
  }
}
