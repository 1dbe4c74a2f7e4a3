/*
 * Wires the subject, address and send-button views of a CustomerMatchedHouseAdapter row into its
 * ViewHolder by id and clears them in unbind. Every lookup is required and typed, so binding fails
 * if one of the four ids is missing, or if btn_send_to_customer is not a CommonShapeButton.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class CustomerMatchedHouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerMatchedHouseAdapter.ViewHolder target;

  @UiThread
  public CustomerMatchedHouseAdapter$ViewHolder_ViewBinding(CustomerMatchedHouseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSubject1 = Utils.findRequiredViewAsType(source, R.id.tv_subject1, "field 'tvSubject1'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvSubject2 = Utils.findRequiredViewAsType(source, R.id.tv_subject2, "field 'tvSubject2'", TextView.class);
    target.btnSendToCustomer = Utils.findRequiredViewAsType(source, R.id.btn_send_to_customer, "field 'btnSendToCustomer'", CommonShapeButton.class);
  }

  @Override
  public void unbind() {
    CustomerMatchedHouseAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubject1 = null;
    target.tvAddr = null;
    target.tvSubject2 = null;
    target.btnSendToCustomer = null;
  }
}
