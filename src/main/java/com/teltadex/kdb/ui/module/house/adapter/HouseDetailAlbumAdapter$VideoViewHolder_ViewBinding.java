/*
 * Binds a HouseDetailAlbumAdapter.VideoViewHolder to its page view. The constructor looks up the
 * preview ImageView by id img_house_video_preview and throws if it is missing or of another type.
 * unbind nulls that field and throws when the bindings were already cleared.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseDetailAlbumAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  private HouseDetailAlbumAdapter.VideoViewHolder target;

  @UiThread
  public HouseDetailAlbumAdapter$VideoViewHolder_ViewBinding(
      HouseDetailAlbumAdapter.VideoViewHolder target, View source) {
    this.target = target;

    target.mImgHouseVideoPreview = Utils.findRequiredViewAsType(source, R.id.img_house_video_preview, "field 'mImgHouseVideoPreview'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseDetailAlbumAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHouseVideoPreview = null;
  }
}
