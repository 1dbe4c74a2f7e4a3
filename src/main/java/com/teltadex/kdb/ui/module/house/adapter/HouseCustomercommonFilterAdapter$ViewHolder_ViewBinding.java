/*
 * Connects a HouseCustomercommonFilterAdapter row holder to its layout, finding the name text, the
 * clickable content container and the check mark by id and type. unbind sets all three fields back
 * to null.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseCustomercommonFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseCustomercommonFilterAdapter.ViewHolder target;

  @UiThread
  public HouseCustomercommonFilterAdapter$ViewHolder_ViewBinding(
      HouseCustomercommonFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mRelaContent = Utils.findRequiredViewAsType(source, R.id.rela_content, "field 'mRelaContent'", RelativeLayout.class);
    target.mImgChecked = Utils.findRequiredViewAsType(source, R.id.img_checked, "field 'mImgChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseCustomercommonFilterAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any later call ends here with an exception instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mRelaContent = null;
    target.mImgChecked = null;
  }
}
