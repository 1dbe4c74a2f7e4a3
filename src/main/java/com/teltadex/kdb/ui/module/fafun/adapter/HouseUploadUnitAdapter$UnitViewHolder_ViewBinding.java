/*
 * Looks up the four views of a HouseUploadUnitAdapter.UnitViewHolder by ID in the row's root view
 * and stores them in the holder's fields, then clears those fields on unbind. The constructor
 * binds at once. The binding can be cleared only once, because unbind nulls its own target
 * reference first and a second call throws.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.RoundProgressBar;

public class HouseUploadUnitAdapter$UnitViewHolder_ViewBinding implements Unbinder {
  private HouseUploadUnitAdapter.UnitViewHolder target;

  @UiThread
  public HouseUploadUnitAdapter$UnitViewHolder_ViewBinding(HouseUploadUnitAdapter.UnitViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not of the given class, and the quoted
    // field name goes into that error.
    target.mImgHousePhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgHousePhoto'", ImageView.class);
    target.mLayoutProgressStatus = Utils.findRequiredViewAsType(source, R.id.layout_progress_status, "field 'mLayoutProgressStatus'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_progress, "field 'mProgressBar'", RoundProgressBar.class);
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'mBtnDelete'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseUploadUnitAdapter.UnitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer points at the inflated views.
    target.mImgHousePhoto = null;
    target.mLayoutProgressStatus = null;
    target.mProgressBar = null;
    target.mBtnDelete = null;
  }
}
