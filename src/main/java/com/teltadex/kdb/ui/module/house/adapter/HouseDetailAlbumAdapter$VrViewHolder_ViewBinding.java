/*
 * Binds a HouseDetailAlbumAdapter.VrViewHolder to its page view, finding img_house_photo as a
 * VrImageView and iv_panorama as an ImageView. unbind nulls both fields and throws if called
 * again.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.VrImageView;

public class HouseDetailAlbumAdapter$VrViewHolder_ViewBinding implements Unbinder {
  private HouseDetailAlbumAdapter.VrViewHolder target;

  @UiThread
  public HouseDetailAlbumAdapter$VrViewHolder_ViewBinding(
      HouseDetailAlbumAdapter.VrViewHolder target, View source) {
    this.target = target;

    // This id is looked up as a VrImageView here, so the layout behind this holder must use that
    // widget for img_house_photo or the lookup throws.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_house_photo, "field 'mImgHousePhoto'", VrImageView.class);
    target.mIvPanorama = Utils.findRequiredViewAsType(source, R.id.iv_panorama, "field 'mIvPanorama'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseDetailAlbumAdapter.VrViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mIvPanorama = null;
  }
}
