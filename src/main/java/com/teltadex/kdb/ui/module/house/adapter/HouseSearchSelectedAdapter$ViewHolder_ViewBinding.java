/*
 * Binds a selected-item row holder to its label text view and delete image, looking each up by id
 * and failing if one is missing or of the wrong type. unbind drops its reference to the holder
 * before clearing the two fields, so a second call throws rather than running twice.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseSearchSelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseSearchSelectedAdapter.ViewHolder target;

  @UiThread
  public HouseSearchSelectedAdapter$ViewHolder_ViewBinding(HouseSearchSelectedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSearchSelectedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvText = null;
    target.mImgDelete = null;
  }
}
