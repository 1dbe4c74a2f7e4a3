/*
 * Binds the four child views of a video row to the holder's fields on construction and nulls them
 * on unbind. ButterKnife's Utils.findRequiredViewAsType throws when a view is missing or of
 * another type.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.RoundProgressBar;

public class HouseRegistryUploadVideoAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  private HouseRegistryUploadVideoAdapter.VideoViewHolder target;

  public HouseRegistryUploadVideoAdapter$VideoViewHolder_ViewBinding(HouseRegistryUploadVideoAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // The thumbnail is looked up by the same img_photo id that photo rows use for their image.
    target.mImgHouseVideo = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHouseVideo'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    HouseRegistryUploadVideoAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHouseVideo = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
  }
}
