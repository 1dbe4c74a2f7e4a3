/*
 * Looks up the five views of CancelAppointmentDialog by id, stores them in its fields, and clears
 * them again on unbind. Each lookup throws an exception naming the field if the id is missing or
 * the view has a different type.
 */
package com.teltadex.kdb.ui.module.entrust.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.HeightFixGridView;
import com.teltadex.kdb.ui.widget.LimitEditView;

public class CancelAppointmentDialog_ViewBinding implements Unbinder {
  private CancelAppointmentDialog target;

  @UiThread
  public CancelAppointmentDialog_ViewBinding(CancelAppointmentDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAppointmentDialog_ViewBinding(CancelAppointmentDialog target, View source) {
    this.target = target;

    target.btnDetermine = Utils.findRequiredViewAsType(source, R.id.btn_determine, "field 'btnDetermine'", ImageButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", HeightFixGridView.class);
    target.editDesc = Utils.findRequiredViewAsType(source, R.id.edit_desc, "field 'editDesc'", LimitEditView.class);
    target.cbSave = Utils.findRequiredViewAsType(source, R.id.cb_save, "field 'cbSave'", CommonShapeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAppointmentDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDetermine = null;
    target.txtTitle = null;
    target.grid = null;
    target.editDesc = null;
    target.cbSave = null;
  }
}
