/*
 * Binds the seven view fields of a plot row holder to views in the row layout by id and clears
 * them on unbind. The fields are the photo, the building name, the address, the price, the sale
 * and rent counts, and mImgEarnFd. Each lookup is required and checked against its expected class,
 * so a layout without one of these ids fails when the row is bound, not later through a null
 * field.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ManageMyPlotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManageMyPlotAdapter.ViewHolder target;

  @UiThread
  public ManageMyPlotAdapter$ViewHolder_ViewBinding(ManageMyPlotAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIgvMyPlot = Utils.findRequiredViewAsType(source, R.id.igv_my_plot, "field 'mIgvMyPlot'", ImageView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mTvSaleNum'", TextView.class);
    target.mTvLeaseNum = Utils.findRequiredViewAsType(source, R.id.tv_lease_num, "field 'mTvLeaseNum'", TextView.class);
    target.mImgEarnFd = Utils.findRequiredViewAsType(source, R.id.img_earn_fd, "field 'mImgEarnFd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageMyPlotAdapter.ViewHolder target = this.target;
    // The target is dropped before the fields are cleared, so a repeated unbind fails at once with
    // IllegalStateException and never touches a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIgvMyPlot = null;
    target.mTvBuildName = null;
    target.mTvAddress = null;
    target.mTvPrice = null;
    target.mTvSaleNum = null;
    target.mTvLeaseNum = null;
    target.mImgEarnFd = null;
  }
}
