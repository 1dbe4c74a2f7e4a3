/*
 * Connects a SmallStoreListAdapter.ViewHolder to its item layout. The constructor looks up each
 * view by id and stores it in the matching holder field, and unbind() later drops those
 * references. The binding keeps hold of the holder until unbind runs, and unbind may run only
 * once.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.google.android.flexbox.FlexboxLayout;

public class SmallStoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmallStoreListAdapter.ViewHolder target;

  public SmallStoreListAdapter$ViewHolder_ViewBinding(SmallStoreListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view has the wrong type, so a layout change shows up at bind time.
    target.mHouseItemImage = Utils.findRequiredViewAsType(source, R.id.house_item_image, "field 'mHouseItemImage'", ImageView.class);
    target.mHouseItemVideo = Utils.findRequiredViewAsType(source, R.id.house_item_video, "field 'mHouseItemVideo'", ImageView.class);
    target.mHouseItemVr = Utils.findRequiredViewAsType(source, R.id.house_item_vr, "field 'mHouseItemVr'", ImageView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mCvImage = Utils.findRequiredViewAsType(source, R.id.cv_image, "field 'mCvImage'", CardView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallStoreListAdapter.ViewHolder target = this.target;
    // A second unbind is rejected, not ignored. The target is set to null first, so the binding no
    // longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each holder field releases the views the holder referenced.
    target.mHouseItemImage = null;
    target.mHouseItemVideo = null;
    target.mHouseItemVr = null;
    target.mTvHouseInfo = null;
    target.mCvImage = null;
    target.mTvTitle = null;
    target.mLayoutHouseTags = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mTvBuildName = null;
  }
}
