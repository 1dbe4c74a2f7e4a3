/*
 * Fills the mImgHousePhoto field of a HouseDetailAlbumAdapter.PhotoViewHolder with the ImageView
 * found by id img_house_photo in the page view, throwing when that view is absent or has another
 * type. unbind sets the field to null and throws if repeated.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseDetailAlbumAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private HouseDetailAlbumAdapter.PhotoViewHolder target;

  @UiThread
  public HouseDetailAlbumAdapter$PhotoViewHolder_ViewBinding(
      HouseDetailAlbumAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_house_photo, "field 'mImgHousePhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseDetailAlbumAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
  }
}
