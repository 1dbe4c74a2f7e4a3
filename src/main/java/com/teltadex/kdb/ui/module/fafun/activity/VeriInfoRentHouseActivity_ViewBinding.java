/*
 * Binds VeriInfoRentHouseActivity's three text views (number, checker and time) by resource id,
 * and sets them back to null on unbind. When only the activity is passed, the lookups search its
 * window's decor view. Each lookup throws if its view is missing or has another type, and a second
 * unbind throws.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class VeriInfoRentHouseActivity_ViewBinding implements Unbinder {
  private VeriInfoRentHouseActivity target;

  public VeriInfoRentHouseActivity_ViewBinding(VeriInfoRentHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VeriInfoRentHouseActivity_ViewBinding(VeriInfoRentHouseActivity target, View source) {
    this.target = target;

    target.tvNO = Utils.findRequiredViewAsType(source, R.id.tvNO, "field 'tvNO'", TextView.class);
    target.tvChecker = Utils.findRequiredViewAsType(source, R.id.tvChecker, "field 'tvChecker'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VeriInfoRentHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNO = null;
    target.tvChecker = null;
    target.tvTime = null;
  }
}
