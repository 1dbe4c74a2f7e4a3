/*
 * Binds and clears the single view that ImageViewHolder adds to its parent holder. The parent
 * binding's constructor looks up the eight shared row views first, and then the house picture is
 * looked up by R.id.img_house_pic. Unbinding clears the picture before the parent clears its own
 * fields.
 */
package com.teltadex.kdb.ui.module.zhaofun.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseSoSoListIntroAdapter$ImageViewHolder_ViewBinding extends HouseSoSoListIntroAdapter$SoSoViewHolder_ViewBinding {
  private HouseSoSoListIntroAdapter.ImageViewHolder target;

  public HouseSoSoListIntroAdapter$ImageViewHolder_ViewBinding(
      HouseSoSoListIntroAdapter.ImageViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.mImgHousePic = Utils.findRequiredViewAsType(source, R.id.img_house_pic, "field 'mImgHousePic'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseSoSoListIntroAdapter.ImageViewHolder target = this.target;
    // Clearing target first makes unbind work only once: a second call throws here before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHousePic = null;

    super.unbind();
  }
}
