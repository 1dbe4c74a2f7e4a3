/*
 * Binds the current-location header row. It stores the tv_location_name and tv_location_city_lable
 * views from the item layout in the holder's two fields, throwing if either is absent or not a
 * TextView. unbind clears the target first and then both fields, so a repeated call throws
 * IllegalStateException.
 */
package com.teltadex.kdb.ui.module.loging.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

@SuppressWarnings("UncheckedCall")
public class SeletcCityAdapter$LocationViewHolder_ViewBinding implements Unbinder {
  private SeletcCityAdapter.LocationViewHolder target;

  public SeletcCityAdapter$LocationViewHolder_ViewBinding(SeletcCityAdapter.LocationViewHolder target, View source) {
    this.target = target;

    target.mLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'mLocationName'", TextView.class);
    target.mTvLocationCityLable = Utils.findRequiredViewAsType(source, R.id.tv_location_city_lable, "field 'mTvLocationCityLable'", TextView.class);
  }

  @Override
  public void unbind() {
    SeletcCityAdapter.LocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationName = null;
    target.mTvLocationCityLable = null;
  }
}
