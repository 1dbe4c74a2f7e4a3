/*
 * Looks up the building-name and region labels of a building row and stores them on its holder.
 * Unbind nulls both fields and throws on a second call.
 */
package com.teltadex.kdb.ui.module.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class NewHouseChooseBuildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewHouseChooseBuildAdapter.ViewHolder target;

  public NewHouseChooseBuildAdapter$ViewHolder_ViewBinding(NewHouseChooseBuildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvBuildRegion = Utils.findRequiredViewAsType(source, R.id.tv_build_region, "field 'mTvBuildRegion'", TextView.class);
  }

  @Override
  public void unbind() {
    NewHouseChooseBuildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mTvBuildRegion = null;
  }
}
