/*
 * Connects a HouseDetailAlbumAdapter.EmptyViewHolder to its page view by finding the image with id
 * img_house_photo, throwing if it is missing or not an ImageView. unbind clears the field, and
 * calling unbind twice throws.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseDetailAlbumAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private HouseDetailAlbumAdapter.EmptyViewHolder target;

  @UiThread
  public HouseDetailAlbumAdapter$EmptyViewHolder_ViewBinding(
      HouseDetailAlbumAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_house_photo, "field 'mImgHousePhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseDetailAlbumAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
  }
}
