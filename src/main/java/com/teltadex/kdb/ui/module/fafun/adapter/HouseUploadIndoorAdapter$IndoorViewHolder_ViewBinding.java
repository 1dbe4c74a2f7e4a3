/*
 * Attaches the five views of an indoor-photo row to IndoorViewHolder's fields: the photo, the
 * first-figure badge, the delete button, the progress overlay and its RoundProgressBar.
 * ButterKnife.bind in IndoorViewHolder's constructor runs this constructor, so the fields are set
 * before the adapter binds data. unbind nulls all five once and throws on a repeat call.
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

public class HouseUploadIndoorAdapter$IndoorViewHolder_ViewBinding implements Unbinder {
  private HouseUploadIndoorAdapter.IndoorViewHolder target;

  public HouseUploadIndoorAdapter$IndoorViewHolder_ViewBinding(
      HouseUploadIndoorAdapter.IndoorViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds another view type, so all five fields are
    // non-null afterwards.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mImgFirstFigure = Utils.findRequiredViewAsType(source, R.id.img_first_figure, "field 'mImgFirstFigure'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    HouseUploadIndoorAdapter.IndoorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mImgFirstFigure = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
  }
}
