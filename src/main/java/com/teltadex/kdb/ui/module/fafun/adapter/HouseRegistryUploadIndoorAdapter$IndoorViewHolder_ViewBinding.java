/*
 * Binds the five child views of an indoor photo row to the holder's fields on construction and
 * clears them on unbind. Each lookup by id goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws if the view is absent or of another type, naming the
 * field in the message.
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

public class HouseRegistryUploadIndoorAdapter$IndoorViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private HouseRegistryUploadIndoorAdapter.IndoorViewHolder target;

  public HouseRegistryUploadIndoorAdapter$IndoorViewHolder_ViewBinding(HouseRegistryUploadIndoorAdapter.IndoorViewHolder target,
      View source) {
    this.target = target;

    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mImgFirstFigure = Utils.findRequiredViewAsType(source, R.id.img_first_figure, "field 'mImgFirstFigure'", ImageView.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
  }

  @Override
  public void unbind() {
    HouseRegistryUploadIndoorAdapter.IndoorViewHolder target = this.target;
    // unbind works once per binding, and a repeat call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePhoto = null;
    target.mImgFirstFigure = null;
    target.mBtnDelete = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
  }
}
