/*
 * Looks up img_photo in a VR photo row and assigns it to the ViewHolder's imgPhoto when the holder
 * is built; unbind nulls it and throws if called a second time.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseScanCodeVrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseScanCodeVrAdapter.ViewHolder target;

  public HouseScanCodeVrAdapter$ViewHolder_ViewBinding(HouseScanCodeVrAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseScanCodeVrAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any repeat unbind fail the null check above.
    this.target = null;

    target.imgPhoto = null;
  }
}
