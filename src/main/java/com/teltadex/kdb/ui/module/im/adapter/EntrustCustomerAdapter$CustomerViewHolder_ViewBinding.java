/*
 * Looks up each annotated view of a customer row inside the inflated row view, stores it in the
 * holder's fields, and clears those fields again on unbind. The constructor runs on the UI thread
 * and uses Utils.findRequiredViewAsType, which throws if an id is absent or its view has another
 * class. unbind works only once per binding. It drops the target reference before nulling the
 * fields, so a second call throws IllegalStateException.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.entrust.widget.StatusBar;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class EntrustCustomerAdapter$CustomerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that is how a repeated unbind is detected.
   */
  private EntrustCustomerAdapter.CustomerViewHolder target;

  @UiThread
  public EntrustCustomerAdapter$CustomerViewHolder_ViewBinding(
      EntrustCustomerAdapter.CustomerViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message when the view for this id is
    // missing or of the wrong class.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
    target.mTvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'mTvBudget'", TextView.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBar.class);
    target.mImgOrderState = Utils.findRequiredViewAsType(source, R.id.img_order_state, "field 'mImgOrderState'", ImageView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mCsbOperate = Utils.findRequiredViewAsType(source, R.id.csb_operate, "field 'mCsbOperate'", CommonShapeButton.class);
    target.mImgCommissionMark = Utils.findRequiredViewAsType(source, R.id.img_commission_mark, "field 'mImgCommissionMark'", ImageView.class);
    target.mImgCommissionRefund = Utils.findRequiredViewAsType(source, R.id.img_commission_refund, "field 'mImgCommissionRefund'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustCustomerAdapter.CustomerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails the null check above.
    this.target = null;

    target.mTvBuildName = null;
    target.mTvCommission = null;
    target.mTvBuildInfo = null;
    target.mTvBudget = null;
    target.mStatusBar = null;
    target.mImgOrderState = null;
    target.mImgHead = null;
    target.mTvUserName = null;
    target.mTvNotice = null;
    target.mCsbOperate = null;
    target.mImgCommissionMark = null;
    target.mImgCommissionRefund = null;
  }
}
