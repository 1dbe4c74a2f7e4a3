/*
 * Binds the hot-city row of the city picker. It looks up the nested RecyclerView (recycle) and its
 * label TextView in the item view and stores them in the holder's two fields, throwing if either
 * is missing or of the wrong type. unbind drops both references and can run only once per binding.
 */
package com.teltadex.kdb.ui.module.loging.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

@SuppressWarnings("UncheckedCall")
public class SeletcCityAdapter$HotViewHolder_ViewBinding implements Unbinder {
  private SeletcCityAdapter.HotViewHolder target;

  public SeletcCityAdapter$HotViewHolder_ViewBinding(SeletcCityAdapter.HotViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvHotnCityLable = Utils.findRequiredViewAsType(source, R.id.tv_hot_city_lable, "field 'mTvHotnCityLable'", TextView.class);
  }

  @Override
  public void unbind() {
    SeletcCityAdapter.HotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvHotnCityLable = null;
  }
}
