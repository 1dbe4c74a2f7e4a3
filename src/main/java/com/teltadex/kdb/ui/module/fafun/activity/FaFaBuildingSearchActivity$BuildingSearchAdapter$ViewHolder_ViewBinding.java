/*
 * Binds the two views of one building-list row into a ViewHolder and clears them again. The
 * constructor finds the name text view and the view with id view inside the row's source view, and
 * unbind nulls both fields.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class FaFaBuildingSearchActivity$BuildingSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaFaBuildingSearchActivity.BuildingSearchAdapter.ViewHolder target;

  @UiThread
  public FaFaBuildingSearchActivity$BuildingSearchAdapter$ViewHolder_ViewBinding(
      FaFaBuildingSearchActivity.BuildingSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FaFaBuildingSearchActivity.BuildingSearchAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind call reaches this
    // check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildName = null;
    target.mView = null;
  }
}
