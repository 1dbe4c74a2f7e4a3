/*
 * Looks up the three views a price row needs in the inflated row and stores them on the holder.
 * Unbind nulls those fields and can run only once, throwing if it is called again.
 */
package com.teltadex.kdb.ui.module.newhouse.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseListSelectPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseListSelectPriceAdapter.ViewHolder target;

  public HouseListSelectPriceAdapter$ViewHolder_ViewBinding(HouseListSelectPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvPriceOrArea = Utils.findRequiredViewAsType(source, R.id.tv_price_or_area, "field 'mTvPriceOrArea'", TextView.class);
    // This view is fetched as a plain View, so no type check is made on it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HouseListSelectPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPriceOrArea = null;
    target.view = null;
    target.mLinearContent = null;
  }
}
