/*
 * Finds each view of a house row by id under the row view and assigns it to the matching
 * HouseViewHolder field. unbind later sets every one of those fields back to null.
 * Utils.findRequiredViewAsType throws when an id is not found or its view is not of the requested
 * class, so the layout must contain all twelve ids. Only the first unbind succeeds, because it
 * clears the stored target and later calls find it null.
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

public class EntrustCustomerAdapter$HouseViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. The constructor is the only place that sets it.
   */
  private EntrustCustomerAdapter.HouseViewHolder target;

  @UiThread
  public EntrustCustomerAdapter$HouseViewHolder_ViewBinding(
      EntrustCustomerAdapter.HouseViewHolder target, View source) {
    this.target = target;

    // The third argument is used only to name the field in the error raised for a missing or
    // mistyped view.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_house_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mImgCaseType = Utils.findRequiredViewAsType(source, R.id.img_case_type, "field 'mImgCaseType'", ImageView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPriceCn = Utils.findRequiredViewAsType(source, R.id.tv_price_cn, "field 'mTvPriceCn'", TextView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_build_info, "field 'mTvBuildInfo'", TextView.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBar.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mCsbShiftHouse = Utils.findRequiredViewAsType(source, R.id.csb_shift_house, "field 'mCsbShiftHouse'", CommonShapeButton.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mImgOrderState = Utils.findRequiredViewAsType(source, R.id.img_order_state, "field 'mImgOrderState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustCustomerAdapter.HouseViewHolder target = this.target;
    // Stops a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mImgCaseType = null;
    target.mTvBuildName = null;
    target.mTvPrice = null;
    target.mTvPriceCn = null;
    target.mTvBuildInfo = null;
    target.mStatusBar = null;
    target.mImgHead = null;
    target.mTvUserName = null;
    target.mCsbShiftHouse = null;
    target.mTvNotice = null;
    target.mImgOrderState = null;
  }
}
