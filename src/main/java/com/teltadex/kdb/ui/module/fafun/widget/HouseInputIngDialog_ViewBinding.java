/*
 * Binds HouseInputIngDialog's close icon and gradient progress bar by id from the dialog's view
 * tree. Lookup fails if either view is missing or of the wrong type, and unbind nulls both fields.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.GradientProgressBar;

public class HouseInputIngDialog_ViewBinding implements Unbinder {
  private HouseInputIngDialog target;

  public HouseInputIngDialog_ViewBinding(HouseInputIngDialog target) {
    // ButterKnife.bind in onCreate reaches this constructor after setContentView, so the layout
    // views are present under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HouseInputIngDialog_ViewBinding(HouseInputIngDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.gradientProgressBar = Utils.findRequiredViewAsType(source, R.id.gradient_progress_bar, "field 'gradientProgressBar'", GradientProgressBar.class);
  }

  @Override
  public void unbind() {
    HouseInputIngDialog target = this.target;
    // A second unbind raises an error instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.gradientProgressBar = null;
  }
}
