/*
 * Fills the eleven view fields of UnitedViewHolder from a row inflated from the shared-sale
 * layout, and nulls them again on unbind. Each field is looked up by its id inside the source view
 * and cast to ImageView, TextView, CardView or FlexboxLayout. The binding keeps the holder only
 * until unbind, which can run once. R.id.tv_build_name is also used by the ordinary-row binding.
 * That works because each binding searches only inside its own row's view tree.
 */
package com.teltadex.kdb.ui.module.zhaofun.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.google.android.flexbox.FlexboxLayout;

public class HouseSoSoListIntroAdapter$UnitedViewHolder_ViewBinding implements Unbinder {
  private HouseSoSoListIntroAdapter.UnitedViewHolder target;

  public HouseSoSoListIntroAdapter$UnitedViewHolder_ViewBinding(
      HouseSoSoListIntroAdapter.UnitedViewHolder target, View source) {
    this.target = target;

    target.mHouseItemImage = Utils.findRequiredViewAsType(source, R.id.house_item_image, "field 'mHouseItemImage'", ImageView.class);
    // A lookup throws when the id is absent or the view has another type, so every id listed here
    // must exist in the shared-sale layout.
    target.mHouseItemVideo = Utils.findRequiredViewAsType(source, R.id.house_item_video, "field 'mHouseItemVideo'", ImageView.class);
    target.mHouseItemVr = Utils.findRequiredViewAsType(source, R.id.house_item_vr, "field 'mHouseItemVr'", ImageView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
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
    HouseSoSoListIntroAdapter.UnitedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first turns a second unbind into an IllegalStateException.
    this.target = null;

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
