/*
 * Connects the view fields of a SosoViewHolder to the views inside its inflated item layout, and
 * later releases them. The constructor looks up each resource id in the source view and assigns
 * the typed view to the matching holder field. unbind nulls those fields and may succeed only once
 * per instance.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HomeHouseAdapter$SosoViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards; that null is how a repeated unbind is detected.
   */
  private HomeHouseAdapter.SosoViewHolder target;

  public HomeHouseAdapter$SosoViewHolder_ViewBinding(HomeHouseAdapter.SosoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type. The
    // quoted field text only names the field in that error.
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvHouseBuildingName'", TextView.class);
    target.mTvHouseRoomIntro = Utils.findRequiredViewAsType(source, R.id.tv_house_room_intro, "field 'mTvHouseRoomIntro'", TextView.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mTvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
    target.mTvViewTime = Utils.findRequiredViewAsType(source, R.id.tv_view_time, "field 'mTvViewTime'", TextView.class);
    target.mIgvContract = Utils.findRequiredViewAsType(source, R.id.igv_contract, "field 'mIgvContract'", ImageView.class);
    target.mImgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'mImgHousePic'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeHouseAdapter.SosoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call stops at the check above.
    this.target = null;

    // Dropping every view reference keeps the holder from pinning the row's view tree after
    // unbinding.
    target.mTvHouseTitle = null;
    target.mTvHouseBuildingName = null;
    target.mTvHouseRoomIntro = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mTvHouseStatus = null;
    target.mTvViewTime = null;
    target.mIgvContract = null;
    target.mImgHousePic = null;
  }
}
