/*
 * Binds the views of ConfirmBookDetailActivity's layout to the activity's fields by looking up
 * each id under a root view, and releases them again in unbind. A binding must be created after
 * the activity has set its content view. unbind may run only once per binding.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ConfirmBookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null in unbind, which marks the bindings as cleared.
   */
  private ConfirmBookDetailActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found,
   * provided setContentView has already run.
   */
  public ConfirmBookDetailActivity_ViewBinding(ConfirmBookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmBookDetailActivity_ViewBinding(ConfirmBookDetailActivity target, View source) {
    this.target = target;

    // Each ButterKnife required lookup throws if the id is missing or the view has a different
    // type, and the quoted field description appears in that error message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", LinearLayout.class);
    target.tvCustomerHint = Utils.findRequiredViewAsType(source, R.id.tv_customer_hint, "field 'tvCustomerHint'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.imgSelectPhone = Utils.findRequiredViewAsType(source, R.id.img_select_phone, "field 'imgSelectPhone'", ImageView.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
    target.tvHouseHint = Utils.findRequiredViewAsType(source, R.id.tv_house_hint, "field 'tvHouseHint'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'btnEnsure'", TextView.class);
    target.linSelectTime = Utils.findRequiredViewAsType(source, R.id.lin_select_time, "field 'linSelectTime'", LinearLayout.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmBookDetailActivity target = this.target;
    // A second unbind call fails here instead of nulling fields on an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views once the binding is
    // released.
    target.imgIcon = null;
    target.llHint = null;
    target.tvCustomerHint = null;
    target.etName = null;
    target.llName = null;
    target.tvIdCard = null;
    target.etPhone = null;
    target.imgSelectPhone = null;
    target.llCustomer = null;
    target.tvHouseHint = null;
    target.tvHouse = null;
    target.recyclerView = null;
    target.btnEnsure = null;
    target.linSelectTime = null;
    target.tvSelectTime = null;
  }
}
