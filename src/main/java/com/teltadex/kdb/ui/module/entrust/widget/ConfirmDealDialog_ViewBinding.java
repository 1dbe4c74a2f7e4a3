/*
 * Connects each view of a ConfirmDealDialog to its matching field and later releases them. A
 * constructor looks up every view by its layout id under a source view and assigns it to the
 * dialog's field. unbind nulls the same fields and may run only once per binding.
 */
package com.teltadex.kdb.ui.module.entrust.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class ConfirmDealDialog_ViewBinding implements Unbinder {
  private ConfirmDealDialog target;

  /**
   * Searches from the dialog window's decor view, so the dialog's content view must already be set
   * or the required lookups fail.
   */
  public ConfirmDealDialog_ViewBinding(ConfirmDealDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmDealDialog_ViewBinding(ConfirmDealDialog target, View source) {
    this.target = target;

    // Every lookup is required. The quoted field text names the field in the error raised when the
    // id is absent or the view is not of the given class.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    target.tvPriceText = Utils.findRequiredViewAsType(source, R.id.tv_price_text, "field 'tvPriceText'", TextView.class);
    target.editHousePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_price, "field 'editHousePrice'", EditText.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.ediCommission = Utils.findRequiredViewAsType(source, R.id.edi_commission, "field 'ediCommission'", EditText.class);
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_yh, "field 'tvYh'", TextView.class);
    target.linHd = Utils.findRequiredViewAsType(source, R.id.lin_hd, "field 'linHd'", LinearLayout.class);
    target.cbSave = Utils.findRequiredViewAsType(source, R.id.cb_save, "field 'cbSave'", CommonShapeButton.class);
    target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
    target.tvTipZx = Utils.findRequiredViewAsType(source, R.id.tv_tip_zx, "field 'tvTipZx'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmDealDialog target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvPriceText = null;
    target.editHousePrice = null;
    target.tvPriceUnit = null;
    target.ediCommission = null;
    target.tvYh = null;
    target.linHd = null;
    target.cbSave = null;
    target.tvZx = null;
    target.tvTipZx = null;
  }
}
