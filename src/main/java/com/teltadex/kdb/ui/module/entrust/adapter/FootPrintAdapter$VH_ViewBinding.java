/*
 * Binds the eight views of a FootPrintAdapter.VH row from the row layout. unbind sets every field
 * back to null.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class FootPrintAdapter$VH_ViewBinding implements Unbinder {
  private FootPrintAdapter.VH target;

  @UiThread
  public FootPrintAdapter$VH_ViewBinding(FootPrintAdapter.VH target, View source) {
    this.target = target;

    // Each lookup throws if its ID is missing from the layout, so item_customer_foot_print must
    // contain all eight views.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mCardCover = Utils.findRequiredViewAsType(source, R.id.card_cover, "field 'mCardCover'", CardView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    FootPrintAdapter.VH target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mCardCover = null;
    target.mTvTitle = null;
    target.mTvBuildName = null;
    target.mTvPrice = null;
    target.mTvUnitPrice = null;
    target.mIvCover = null;
    target.mTvInfo = null;
  }
}
