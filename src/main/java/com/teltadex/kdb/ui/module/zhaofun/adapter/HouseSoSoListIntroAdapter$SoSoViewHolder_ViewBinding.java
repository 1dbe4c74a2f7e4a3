/*
 * Fills the eight shared row views of SoSoViewHolder from an inflated row and later nulls them
 * again. The constructor looks up each view by id inside the source view and stores it in the
 * matching holder field. unbind releases those references once, and it refuses a second call. The
 * subclass binding for ImageViewHolder calls this constructor and this unbind around its own extra
 * field.
 */
package com.teltadex.kdb.ui.module.zhaofun.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseSoSoListIntroAdapter$SoSoViewHolder_ViewBinding implements Unbinder {
  private HouseSoSoListIntroAdapter.SoSoViewHolder target;

  public HouseSoSoListIntroAdapter$SoSoViewHolder_ViewBinding(
      HouseSoSoListIntroAdapter.SoSoViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside the row and casts it to the requested class. A
    // missing or wrongly typed view throws, and the message names the quoted field, so the layout
    // ids must match these.
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseBuildingName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvHouseBuildingName'", TextView.class);
    target.mTvHouseRoomIntro = Utils.findRequiredViewAsType(source, R.id.tv_house_room_intro, "field 'mTvHouseRoomIntro'", TextView.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
    target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
    target.mTvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'mTvHouseStatus'", TextView.class);
    target.mTvViewTime = Utils.findRequiredViewAsType(source, R.id.tv_view_time, "field 'mTvViewTime'", TextView.class);
    target.mIgvContract = Utils.findRequiredViewAsType(source, R.id.igv_contract, "field 'mIgvContract'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseSoSoListIntroAdapter.SoSoViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind throws instead of silently
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHouseTitle = null;
    target.mTvHouseBuildingName = null;
    target.mTvHouseRoomIntro = null;
    target.mTvHouseTotalPrice = null;
    target.mTvHouseUnitPrice = null;
    target.mTvHouseStatus = null;
    target.mTvViewTime = null;
    target.mIgvContract = null;
  }
}
