/*
 * Connects the view fields of a UnitedViewHolder to the views inside its inflated item layout, and
 * later releases them. The constructor looks up each resource id in the source view and assigns
 * the typed view to the holder field. The types include a CardView and a FlexboxLayout. unbind
 * nulls the same fields again and may succeed only once per instance.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.google.android.flexbox.FlexboxLayout;

public class HomeHouseAdapter$UnitedViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards; that null is how a repeated unbind is detected.
   */
  private HomeHouseAdapter.UnitedViewHolder target;

  public HomeHouseAdapter$UnitedViewHolder_ViewBinding(HomeHouseAdapter.UnitedViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class. The
    // quoted text names the field in that error.
    target.mHouseItemImage = Utils.findRequiredViewAsType(source, R.id.house_item_image, "field 'mHouseItemImage'", ImageView.class);
    target.mHouseItemVideo = Utils.findRequiredViewAsType(source, R.id.house_item_video, "field 'mHouseItemVideo'", ImageView.class);
    target.mHouseItemVr = Utils.findRequiredViewAsType(source, R.id.house_item_vr, "field 'mHouseItemVr'", ImageView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    // tv_build_name is also looked up by the Soso binding, where it fills a differently named
    // field.
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mCvImage = Utils.findRequiredViewAsType(source, R.id.cv_image, "field 'mCvImage'", CardView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mImgHouseUnited = Utils.findRequiredViewAsType(source, R.id.img_house_united, "field 'mImgHouseUnited'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeHouseAdapter.UnitedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above instead of running
    // again.
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views once it is unbound.
    target.mHouseItemImage = null;
    target.mHouseItemVideo = null;
    target.mHouseItemVr = null;
    target.mTvHouseInfo = null;
    target.mTvBuildName = null;
    target.mCvImage = null;
    target.mTvTitle = null;
    target.mLayoutHouseTags = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mImgHouseUnited = null;
  }
}
